// Stand-in for the integration adapter framework's metadata: a settable property of an adapter's
// class (managed connection factory, connection spec), by name.
package oracle.tip.adapter.api.metadata;

public interface ParameterInfo
{
  String getName();
}

// Stand-in for the integration adapter framework's record element: a named element of a record
// holding its data as a string.
package oracle.tip.adapter.api.record;

public interface RecordElement
{
  String getName();

  String getData();

  void setData(String data);
}

// Stand-in for the integration adapter framework's parameter info factory: makes the parameter
// infos that adapter metadata lists.
package oracle.tip.adapter.fw.metadata;

import oracle.tip.adapter.api.metadata.ParameterInfo;

public class ParameterInfoFactoryImpl
{
  public ParameterInfo createParameterInfo(String name)
  {
    return new ParameterInfoImpl(name);
  }
}

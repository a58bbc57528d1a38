// Stand-in for the integration adapter framework's parameter info: a settable property of an
// adapter's class, by name.
package oracle.tip.adapter.fw.metadata;

import oracle.tip.adapter.api.metadata.ParameterInfo;

public class ParameterInfoImpl implements ParameterInfo
{
  private String m_name;

  public ParameterInfoImpl(String name)
  {
    m_name = name;
  }

  public String getName() { return m_name; }
}

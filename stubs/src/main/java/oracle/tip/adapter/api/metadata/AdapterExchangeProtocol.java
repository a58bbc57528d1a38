// Stand-in for the integration adapter framework's metadata: an exchange protocol (the way an adapter exchanges messages) it supports, by name.
package oracle.tip.adapter.api.metadata;

public class AdapterExchangeProtocol
{
  private String m_name;

  public AdapterExchangeProtocol(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}

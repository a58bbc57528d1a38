// Stand-in for the integration adapter framework's metadata: the description of one interaction an adapter offers, by name.
package oracle.tip.adapter.api.metadata;

public class InteractionDescription
{
  private String m_name;

  public InteractionDescription(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }
}

// Stand-in for the search API (oracle.search) that search data sources implement: a comparison
// operator, its token and its label.
package oracle.search;

public class Operator
{
  private String m_name;
  private String m_displayName;

  public Operator(String name, String displayName)
  {
    m_name = name;
    m_displayName = displayName;
  }

  public String getName() { return m_name; }
  public String getDisplayName() { return m_displayName; }
}

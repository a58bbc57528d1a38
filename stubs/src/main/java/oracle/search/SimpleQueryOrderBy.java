// Stand-in for the search API (oracle.search) that search data sources implement: the plain sort key.
package oracle.search;

public class SimpleQueryOrderBy implements QueryOrderBy
{
  private String m_propertyName;
  private boolean m_descending;

  public String getPropertyName() { return m_propertyName; }
  public void setPropertyName(String name) { m_propertyName = name; }
  public boolean isDescending() { return m_descending; }
  public void setDescending(boolean descending) { m_descending = descending; }
}

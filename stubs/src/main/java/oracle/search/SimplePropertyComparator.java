// Stand-in for the search API (oracle.search) that search data sources implement: the plain comparator.
package oracle.search;

public class SimplePropertyComparator implements PropertyComparator
{
  private String m_propertyName;
  private String m_operatorName;
  private Object m_value;

  public SimplePropertyComparator(String propertyName, String operatorName, Object value)
  {
    m_propertyName = propertyName;
    m_operatorName = operatorName;
    m_value = value;
  }

  public String getPropertyName() { return m_propertyName; }
  public String getOperatorName() { return m_operatorName; }
  public Object getValue() { return m_value; }
}

/* Stand-in for oracle.ldap.util.Property (the directory SDK's attribute of an entry): name and values. */
package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

public class Property
{
  private String m_name;
  private List m_values = new ArrayList();

  Property(String name)
  {
    m_name = name;
  }

  void add(Object value)
  {
    m_values.add(value);
  }

  public String getName() { return m_name; }

  public int size() { return m_values.size(); }

  public Object getValue(int i) { return m_values.get(i); }
}

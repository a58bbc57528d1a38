/* Stand-in for oracle.ldap.util.PropertySet (the directory SDK's entry): its DN and attributes. */
package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

public class PropertySet
{
  private String m_dn;
  private List m_props = new ArrayList();

  PropertySet(String dn)
  {
    m_dn = dn;
  }

  void add(Property p)
  {
    m_props.add(p);
  }

  public String getDN() { return m_dn; }

  public int size() { return m_props.size(); }

  public Property getProperty(int i) { return (Property)m_props.get(i); }
}

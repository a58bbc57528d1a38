/* Stand-in for oracle.ldap.util.PropertySetCollection (the directory SDK's search result): the entries. */
package oracle.ldap.util;

import java.util.ArrayList;
import java.util.List;

public class PropertySetCollection
{
  private List m_sets = new ArrayList();

  void add(PropertySet s)
  {
    m_sets.add(s);
  }

  public int size() { return m_sets.size(); }

  public PropertySet getPropertySet(int i) { return (PropertySet)m_sets.get(i); }
}

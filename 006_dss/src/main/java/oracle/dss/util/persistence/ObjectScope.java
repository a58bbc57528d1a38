package oracle.dss.util.persistence;

import java.util.Hashtable;

/**
 * Named objects that restoring code may look up (such as "migration").
 */
public class ObjectScope
{
  private Hashtable m_objects = new Hashtable();

  public void addObject(String name, Object value)
  {
    // A null value removes the name, so getObject then returns null.
    if (value == null)
      m_objects.remove(name);
    else
      m_objects.put(name, value);
  }

  public Object getObject(String name)
  {
    return m_objects.get(name);
  }
}

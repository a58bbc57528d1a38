package oracle.dss.util;

import java.util.Enumeration;
import java.util.Vector;

/**
 * An ordered set of type names, such as the data or metadata types a source supports or a view
 * needs.
 */
public abstract class AbstractMap implements Cloneable
{
  /**
   * Types are kept in insertion order, never null, empty or duplicated.
   */
  protected Vector m_types = new Vector();

  protected AbstractMap()
  {
  }

  protected AbstractMap(String type)
  {
    addType(type);
  }

  protected AbstractMap(String[] types)
  {
    // A null array gives an empty map.
    if (types != null)
      for (int i = 0; i < types.length; i++)
        addType(types[i]);
  }

  protected AbstractMap(AbstractMap map)
  {
    if (map != null)
      m_types = (Vector)map.m_types.clone();
  }

  /** Adds the type at the end, unless it is there already or is null or empty. */
  public void addType(String type)
  {
    if (type != null && type.length() > 0 && !m_types.contains(type))
      m_types.addElement(type);
  }

  public void removeType(String type)
  {
    m_types.removeElement(type);
  }

  /** Returns the position of the type, or -1. */
  public int containsType(String type)
  {
    return m_types.indexOf(type);
  }

  public int indexOf(String type)
  {
    return m_types.indexOf(type);
  }

  public boolean contains(String type)
  {
    return m_types.contains(type);
  }

  public Enumeration types()
  {
    return m_types.elements();
  }

  public int size()
  {
    return m_types.size();
  }

  public String[] getTypes()
  {
    String[] s = new String[m_types.size()];
    m_types.copyInto(s);
    return s;
  }

  public Object clone()
  {
    try
    {
      AbstractMap m = (AbstractMap)super.clone();
      // The clone needs its own vector, or adding a type to it would change this map.
      m.m_types = (Vector)m_types.clone();
      return m;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o)
  {
    // Equal maps need the same class and the same types in the same order: ["a", "b"] is not ["b",
    // "a"].
    return o != null && o.getClass() == getClass() && ((AbstractMap)o).m_types.equals(m_types);
  }

  public int hashCode()
  {
    return m_types.hashCode();
  }

  public String toString()
  {
    return m_types.toString();
  }
}

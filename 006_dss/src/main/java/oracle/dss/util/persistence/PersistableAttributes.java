/*
 * Keeps a persistable object's descriptive attributes in a Hashtable keyed by name. The typed
 * setters and getters read and write fixed keys through setAttribute and getAttribute, merge
 * overlays another set, and clone gives a separate table.
 */
package oracle.dss.util.persistence;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Descriptive attributes stored with a persistable object (its type, version, title, sub
 * type ...), by name.
 */
public class PersistableAttributes implements Cloneable
{
  public static final String OBJECT_TYPE = "objectType";
  public static final String OBJECT_TYPE_VERSION = "objectTypeVersion";
  public static final String TITLE = "title";
  public static final String COMP_SUBTYPE1 = "comp_subtype1";

  /**
   * A Hashtable cannot hold null values, so setAttribute removes the entry on null; getAttribute
   * returning null therefore means the attribute is absent.
   */
  private Hashtable m_attrs = new Hashtable();

  public void setAttribute(String name, Object value)
  {
    if (value == null)
      m_attrs.remove(name);
    else
      m_attrs.put(name, value);
  }

  public Object getAttribute(String name)
  {
    return m_attrs.get(name);
  }

  public Enumeration getAttributeNames()
  {
    return m_attrs.keys();
  }

  public void setObjectType(String type)
  {
    setAttribute(OBJECT_TYPE, type);
  }

  public String getObjectType()
  {
    // The cast throws ClassCastException if a non-String was stored under this key through
    // setAttribute.
    return (String)getAttribute(OBJECT_TYPE);
  }

  public void setObjectTypeVersion(int version)
  {
    setAttribute(OBJECT_TYPE_VERSION, new Integer(version));
  }

  public void setTitle(String title)
  {
    setAttribute(TITLE, title);
  }

  public String getTitle()
  {
    return (String)getAttribute(TITLE);
  }

  public void setCompSubType1(String subType)
  {
    setAttribute(COMP_SUBTYPE1, subType);
  }

  /** Copies every attribute of attrs into this one, replacing those of the same name. */
  public void merge(PersistableAttributes attrs)
  {
    // A null attrs leaves this set unchanged. On a shared name the value from attrs wins: a title
    // of "A" here and "B" in attrs gives "B".
    if (attrs != null)
      m_attrs.putAll(attrs.m_attrs);
  }

  public Object clone()
  {
    PersistableAttributes pa = new PersistableAttributes();
    // Hashtable.clone copies the table but not its values, so adding or removing attributes on the
    // clone leaves this one unchanged.
    pa.m_attrs = (Hashtable)m_attrs.clone();
    return pa;
  }
}

package oracle.dss.util.format;

import java.awt.Color;
import java.awt.Font;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.TreeSet;

import oracle.dss.rules.Mergeable;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Numbered, named settings with defaults. A setting is "used" once it is set (or marked used);
 * an unused one yields its default. Each change of a value is reported to changed(). XML holds the used
 * settings as typed text ("i:3", "b:true", "c:r,g,b,a", "f:name,style,size", "s:text").
 * A setting may have several keys of one attribute (such as a border setting per side: the
 * attribute name followed by the side).
 */
public abstract class BasePropertyBag implements Mergeable
{
  protected Hashtable m_values = new Hashtable();
  /**
   * m_used can name keys with no stored value (through setPropertyUsed), and getXML then skips
   * them.
   */
  protected Set m_used = new HashSet();

  /** The attribute names; the index of a name is its attribute id. */
  protected abstract String[] getAttributeNames();

  /** The default value of an attribute key, or null. */
  protected abstract Object getDefault(String key);

  /** Told of every change of a setting's value. */
  protected void changed(int id, String key, Object oldValue, Object newValue)
  {
  }

  public int idOf(String key)
  {
    String[] n = getAttributeNames();
    // A key matches an attribute when it equals the name or is the name plus a digit, and the
    // first match in array order wins. With names {"border"}, "border2" gives 0 but "borderColor"
    // gives -1.
    for (int i = 0; i < n.length; i++)
      if (key.startsWith(n[i]) && (key.length() == n[i].length() || Character.isDigit(key.charAt(n[i].length()))))
        return i;
    return -1;
  }

  public Object getProperty(String key)
  {
    Object v = m_values.get(key);
    // A stored value wins over the default whether or not it is marked used.
    return v != null ? v : getDefault(key);
  }

  /** Sets a setting and marks it used; null makes it unused again. */
  public void setProperty(String key, Object value)
  {
    // old is read before the change, so changed() sees the value that was in effect, default
    // included.
    Object old = getProperty(key);
    if (value == null)
    {
      m_values.remove(key);
      m_used.remove(key);
    }
    else
    {
      m_values.put(key, value);
      m_used.add(key);
    }
    // Reported only when the effective value changes, so clearing a setting equal to its default
    // is silent. newValue is the value passed, which is null on clearing, not the default now in
    // effect.
    if (old == null ? getProperty(key) != null : !old.equals(getProperty(key)))
      changed(idOf(key), key, old, value);
  }

  public boolean isPropertyUsed(String key)
  {
    return m_used.contains(key);
  }

  public void setPropertyUsed(String key, boolean used)
  {
    if (used)
      m_used.add(key);
    else
      m_used.remove(key);
  }

  public Enumeration getPropertyNames()
  {
    // Names are sorted for a stable order; only keys with stored values are listed, not used-only
    // keys.
    return java.util.Collections.enumeration(new TreeSet(m_values.keySet()));
  }

  /** The keys of the used settings. */
  public Set getPropertyUsedFlags()
  {
    // A copy, so callers cannot alter the bag's flags through it.
    return new HashSet(m_used);
  }

  public void setPropertyUsedFlags(Set used)
  {
    // Copied in, so later changes to the caller's set do not reach the bag.
    m_used = new HashSet(used);
  }

  public boolean isAnythingOverridden()
  {
    // Any used key counts, even one marked used without a value.
    return !m_used.isEmpty();
  }

  /** The attribute ids whose settings differ between a and b. */
  public static BitSet differences(BasePropertyBag a, BasePropertyBag b)
  {
    BitSet bs = new BitSet();
    Set keys = new HashSet(a.m_values.keySet());
    keys.addAll(b.m_values.keySet());
    for (Iterator i = keys.iterator(); i.hasNext(); )
    {
      String k = (String)i.next();
      // Effective values are compared, so a value equal to the other bag's default is no
      // difference. Keys set in neither bag are not compared at all.
      Object x = a.getProperty(k), y = b.getProperty(k);
      if (x == null ? y != null : !x.equals(y))
      {
        int id = a.idOf(k);
        // Keys that name no attribute are left out of the result.
        if (id >= 0)
          bs.set(id);
      }
    }
    return bs;
  }

  /** Makes every setting of attribute id unused (-1: all of them), so the defaults apply. */
  public void resetToDefault(int id)
  {
    // The keys are copied to an array first, since setProperty removes from m_values inside the
    // loop. Used flags of keys with no value stay set.
    Object[] keys = m_values.keySet().toArray();
    for (int i = 0; i < keys.length; i++)
      if (id == -1 || idOf((String)keys[i]) == id)
        setProperty((String)keys[i], null);
  }

  /** Takes every setting that other (a bag of the same kind) uses. */
  public void merge(Object other)
  {
    if (other instanceof BasePropertyBag)
    {
      BasePropertyBag b = (BasePropertyBag)other;
      for (Iterator i = b.m_used.iterator(); i.hasNext(); )
      {
        String k = (String)i.next();
        // other's effective value is taken. For a key other only marks used, that is its default,
        // and a null default clears the key here.
        setProperty(k, b.getProperty(k));
      }
    }
  }

  /** Takes the settings that defaults uses and this one does not. */
  public void mergeDefaults(BasePropertyBag defaults)
  {
    if (defaults != null)
      for (Iterator i = defaults.m_used.iterator(); i.hasNext(); )
      {
        String k = (String)i.next();
        // Settings this bag already uses are kept.
        if (!m_used.contains(k))
          setProperty(k, defaults.getProperty(k));
      }
  }

  protected int getInt(String key)
  {
    Object o = getProperty(key);
    return o instanceof Number ? ((Number)o).intValue() : 0;
  }

  protected boolean getBoolean(String key)
  {
    return Boolean.TRUE.equals(getProperty(key));
  }

  protected String getString(String key)
  {
    Object o = getProperty(key);
    return o == null ? null : o.toString();
  }

  protected void setInt(String key, int value)
  {
    setProperty(key, new Integer(value));
  }

  protected void setBoolean(String key, boolean value)
  {
    setProperty(key, Boolean.valueOf(value));
  }

  public Object clone()
  {
    try
    {
      BasePropertyBag b = (BasePropertyBag)super.clone();
      // Hashtable.clone is shallow: the values themselves are shared, not copied.
      b.m_values = (Hashtable)m_values.clone();
      b.m_used = new HashSet(m_used);
      return b;
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  public boolean equals(Object o)
  {
    // The same class is required, so bags of different kinds are never equal even with equal
    // settings.
    return o != null && o.getClass() == getClass() && ((BasePropertyBag)o).m_values.equals(m_values)
      && ((BasePropertyBag)o).m_used.equals(m_used);
  }

  public int hashCode()
  {
    // Only the values are hashed; equal bags have equal values, so this agrees with equals.
    return m_values.hashCode();
  }

  /** The used settings (all set ones when all is true) as a node; null when there are none. */
  public ObjectNode getXML(String nodeName, boolean all)
  {
    // Sorted keys give a stable property order in the output.
    Set keys = new TreeSet(all ? m_values.keySet() : m_used);
    if (keys.isEmpty() && !all)
      return null;
    ObjectNode node = new ObjectNode(nodeName);
    for (Iterator i = keys.iterator(); i.hasNext(); )
    {
      String k = (String)i.next();
      Object v = m_values.get(k);
      // Used keys without a value, and values of types encode does not know, are left out.
      if (v != null && encode(v) != null)
        node.addProperty(k, encode(v));
    }
    return node;
  }

  /** Reads the settings written by getXML over the current ones, marking them used. */
  public void setXML(ObjectNode node)
  {
    for (Enumeration e = node.getProperties(); e.hasMoreElements(); )
    {
      PropertyNode p = (PropertyNode)e.nextElement();
      // Text without a type prefix is kept as a String, and every key read becomes used.
      Object v = decode(p.getValueAsString());
      if (v != null)
        setProperty(p.getName(), v);
    }
  }

  static String encode(Object v)
  {
    if (v instanceof Integer)
      return "i:" + v;
    if (v instanceof Boolean)
      return "b:" + v;
    if (v instanceof Double)
      return "d:" + v;
    if (v instanceof Color)
    {
      Color c = (Color)v;
      return "c:" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + "," + c.getAlpha();
    }
    if (v instanceof Font)
    {
      Font f = (Font)v;
      return "f:" + f.getName() + "," + f.getStyle() + "," + f.getSize();
    }
    // A Character is written as "s:" and reads back as a String.
    if (v instanceof String || v instanceof Character)
      return "s:" + v;
    return null;
  }

  static Object decode(String s)
  {
    // Text that is too short, or has no ':' at index 1, is returned unchanged.
    if (s == null || s.length() < 2 || s.charAt(1) != ':')
      return s;
    String v = s.substring(2);
    switch (s.charAt(0))
    {
      // A malformed number throws NumberFormatException out of setXML.
      case 'i': return Integer.valueOf(v);
      case 'b': return Boolean.valueOf(v);
      case 'd': return Double.valueOf(v);
      case 'c':
      {
        String[] p = v.split(",");
        // A missing alpha means opaque (255): "c:255,0,0" is opaque red.
        return new Color(Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]),
                         p.length > 3 ? Integer.parseInt(p[3]) : 255);
      }
      case 'f':
      {
        // Splits at the last two commas, so a font name holding commas survives. Example:
        // "f:Dialog,1,12" gives name Dialog, style 1, size 12.
        int a = v.lastIndexOf(','), b = v.lastIndexOf(',', a - 1);
        return new Font(v.substring(0, b), Integer.parseInt(v.substring(b + 1, a)),
                        Integer.parseInt(v.substring(a + 1)));
      }
      // An unknown prefix yields the text after it, with the prefix dropped.
      default: return v;
    }
  }
}

package oracle.dss.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Hashtable;

import oracle.dss.util.persistence.AggregateInfo;
import oracle.dss.util.persistence.BIPersistenceException;
import oracle.dss.util.persistence.Persistable;
import oracle.dss.util.persistence.PersistableAttributes;

/**
 * A saved style of a view (its style XML), with a title and the style it is based on. It is
 * stored beside the view as one of its persistable components.
 */
public class CustomStyle implements Persistable
{
  private String m_xml;
  private String m_title;
  private CustomStyle m_baseStyle;
  private PersistableAttributes m_attrs;

  public CustomStyle()
  {
  }

  public CustomStyle(String xml)
  {
    m_xml = xml;
  }

  public CustomStyle(CustomStyle style)
  {
    if (style != null)
    {
      m_xml = style.m_xml;
      m_title = style.m_title;
      // The base style is shared, not copied, and the persistable attributes are not taken.
      m_baseStyle = style.m_baseStyle;
    }
  }

  /** Reads the style XML from the class path resource path (relative to cls). */
  public CustomStyle(Class cls, String path)
  {
    // A path without a leading "/" is looked up in cls's package.
    InputStream in = cls.getResourceAsStream(path);
    if (in == null)
      throw new IllegalArgumentException("style not found: " + path);
    try
    {
      Reader r = new InputStreamReader(in, "UTF-8");
      StringBuffer sb = new StringBuffer();
      char[] buf = new char[4096];
      // Reading stops at end of stream, which read reports as -1.
      for (int n; (n = r.read(buf)) > 0; )
        sb.append(buf, 0, n);
      r.close();
      m_xml = sb.toString();
    }
    catch (IOException e)
    {
      // A read failure becomes unchecked, and the message names the path.
      throw new IllegalArgumentException(path + ": " + e.getMessage());
    }
  }

  public String getTitle() { return m_title; }
  public void setTitle(String title) { m_title = title; }
  public CustomStyle getBaseStyle() { return m_baseStyle; }
  public void setBaseStyle(CustomStyle style) { m_baseStyle = style; }

  /** The object type the style is stored as (such as "GraphStyle"). */
  public void setPersistableObjectType(String type)
  {
    // The attributes are made on first use.
    if (m_attrs == null)
      m_attrs = new PersistableAttributes();
    m_attrs.setObjectType(type);
  }

  public String getXMLAsString()
  {
    return m_xml;
  }

  public boolean setXMLAsString(String xml)
  {
    m_xml = xml;
    return true;
  }

  public void initialize(Hashtable settings)
  {
  }

  /** The base style, when there is one. */
  public AggregateInfo[] getPersistableComponents()
  {
    // The base style is stored as component 0, and null is returned when there is none.
    return m_baseStyle == null ? null : new AggregateInfo[] {new AggregateInfo(m_baseStyle, 0)};
  }

  public void setPersistableComponents(AggregateInfo[] components)
  {
    // Only a CustomStyle in the first slot is taken; anything else leaves the base style as it
    // was.
    if (components != null && components.length > 0 && components[0].getPersistable() instanceof CustomStyle)
      m_baseStyle = (CustomStyle)components[0].getPersistable();
  }

  public PersistableAttributes getPersistableAttributes(PersistableAttributes attrs)
  {
    // Merging goes into a copy, so this style's own attributes stay unchanged. The style's title
    // wins over the passed one.
    PersistableAttributes a = m_attrs == null ? new PersistableAttributes() : (PersistableAttributes)m_attrs.clone();
    a.merge(attrs);
    if (m_title != null)
      a.setTitle(m_title);
    return a;
  }

  public void setPersistableAttributes(PersistableAttributes attrs)
  {
    // The title is replaced only when the attributes carry one.
    m_attrs = attrs;
    if (attrs != null && attrs.getTitle() != null)
      m_title = attrs.getTitle();
  }
}

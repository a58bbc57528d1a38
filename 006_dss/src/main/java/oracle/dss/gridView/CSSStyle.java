/*
 * Holds a named set of CSS properties with lowercase names and string values, and renders them
 * either as an inline declaration list or as a named rule block. Values live in an ArrayMap-backed
 * array. Every setProperty clears both cached renderings, so toInlineString and toBlockString
 * rebuild them on the next call. clone and merge copy properties one at a time through
 * setProperty.
 */
package oracle.dss.gridView;

import java.util.Enumeration;

import oracle.bali.share.collection.ArrayMap;

public class CSSStyle
{
  /**
   * Null until the first property is set; equals treats null as having no properties.
   */
  protected Object[] m_cssStyles;

  private static final int _DEFAULT_BUFFER_SIZE = 100;
  /**
   * Cached outputs of toInlineString and toBlockString, reset to null by setProperty.
   */
  private String _inline;
  private String _block;
  private String m_name;

  public CSSStyle()
  {
  }

  public CSSStyle(String name)
  {
    this();
    setName(name);
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  /**
   * The copy gets the same properties and name; its caches start empty and are built on demand.
   */
  public Object clone()
  {
    CSSStyle style = new CSSStyle();
    Enumeration propertyNames = this.getPropertyNames();
    String name;

    while((propertyNames != null) && propertyNames.hasMoreElements())
    {
      name = (String)propertyNames.nextElement();
      style.setProperty(name, this.getProperty(name));
    }
    style.setName(this.getName());

    return style;
  }

  /**
   * Properties of style overwrite same-named ones here; a null style changes nothing.
   */
  public void merge(CSSStyle style)
  {
    if(style != null)
    {
      Enumeration propertyNames = style.getPropertyNames();
      String name;
      while((propertyNames != null) && propertyNames.hasMoreElements())
      {
        name = (String)propertyNames.nextElement();
        this.setProperty(name, style.getProperty(name));
      }
    }
  }

  /**
   * Overloads rather than overrides Object.equals, so equals(Object) and collections do not use
   * it. A null argument counts as equal only when this style has no properties.
   */
  public boolean equals(CSSStyle style)
  {
    if(style == null)
      return m_cssStyles == null ? true : false;

    // styles without any properties are only equal to each other
    if(m_cssStyles == null || style.m_cssStyles == null)
      return m_cssStyles == style.m_cssStyles;

    // if have one properties but not the other, then super or substyle
    if(m_cssStyles.length != style.m_cssStyles.length)
      return false;

    Enumeration propertyNames = this.getPropertyNames();
    String name;
    String value;
    while((propertyNames != null) && propertyNames.hasMoreElements())
    {
      name = (String)propertyNames.nextElement();
      value = this.getProperty(name);
      if(value == null)
        return false;
      if(!value.equals(style.getProperty(name)))
        return false;
    }

    return true;
  }

  /**
   * The name is lowercased, so COLOR and color are one property; a null value removes it.
   */
  public void setProperty(String name, String value)
  {
    name = name.toLowerCase();

    synchronized(this)
  	{
          m_cssStyles = ArrayMap.remove(m_cssStyles, name);
          if (value != null)
            m_cssStyles = ArrayMap.put(m_cssStyles, name, value);
          _inline = null;
          _block = null;
    }
  }

  /**
   * The lookup name is lowercased too, so any case finds the value.
   */
  public String getProperty(String name)
  {
    return (String)ArrayMap.get(m_cssStyles, name.toLowerCase());
  }

  public Enumeration getPropertyNames()
  {
    return ArrayMap.getKeys(m_cssStyles);
  }

  /**
   * Joins name:value pairs with semicolons and no trailing one, e.g. color:red;font-size:10pt, and
   * gives an empty string when there are no properties. The result is cached until the next
   * setProperty.
   */
  public String toInlineString()
  {
    String str = _inline;
    if(str != null)
      return str;

    Enumeration propertyNames = this.getPropertyNames();
    StringBuffer sb = new StringBuffer(_DEFAULT_BUFFER_SIZE);
    String name;
    String value;
    boolean first = true;

    if(propertyNames != null)
    {
      while(propertyNames.hasMoreElements())
      {
        if(first)
          first = false;
        else
          sb.append(";");

        name = (String)propertyNames.nextElement();
        value = this.getProperty(name);
        sb.append(name);
        sb.append(":");
        sb.append(value);
      }
    }

    str = sb.toString();
    synchronized(this)
    {
      _inline = str;
    }
    
    return str;
  }

  /**
   * Writes the name, or dummy when unnamed, then a braced block with one indented name:value; line
   * per property; a style .x with color red gives .x, an opening brace, a color:red; line and a
   * closing brace.
   */
  public String toBlockString()
  {
    String str = _block;    
    if(str != null)
      return str;

    Enumeration propertyNames = this.getPropertyNames();
    StringBuffer sb = new StringBuffer(_DEFAULT_BUFFER_SIZE);
    String name;
    String value;
    boolean first = true;

    if(this.getName() != null)
      sb.append(this.getName());
    else
      sb.append("dummy");
    sb.append(" {\n");

    if(propertyNames != null)
    {
      while(propertyNames.hasMoreElements())
      {
        name = (String)propertyNames.nextElement();
        value = this.getProperty(name);
        sb.append("  ");
        sb.append(name);
        sb.append(":");
        sb.append(value);
        sb.append(";\n");
      }
    }
    sb.append("}\n");

    str = sb.toString();
    synchronized(this)
    {
      _block = str;
    }
    return str;
  }

}

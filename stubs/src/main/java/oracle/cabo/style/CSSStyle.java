// Stand-in for the HTML UI toolkit (oracle.cabo): a style set property by property, written as
// the value of an HTML style attribute.
package oracle.cabo.style;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CSSStyle extends Style
{
  private Map m_properties = new LinkedHashMap();

  public CSSStyle()
  {
  }

  /** A copy of the style's properties. */
  public CSSStyle(Style style)
  {
    if (style != null)
      for (Enumeration e = style.getPropertyNames(); e.hasMoreElements(); )
      {
        String name = (String)e.nextElement();
        setProperty(name, style.getProperty(name));
      }
  }

  /** Sets the property; null removes it. */
  public void setProperty(String name, String value)
  {
    if (value == null)
      m_properties.remove(name);
    else
      m_properties.put(name, value);
  }

  public String getProperty(String name) { return (String)m_properties.get(name); }

  public Enumeration getPropertyNames() { return Collections.enumeration(m_properties.keySet()); }

  /** "name:value;name:value" */
  public String toInlineString()
  {
    StringBuffer sb = new StringBuffer();
    for (Iterator i = m_properties.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry e = (Map.Entry)i.next();
      if (sb.length() > 0)
        sb.append(';');
      sb.append(e.getKey()).append(':').append(e.getValue());
    }
    return sb.toString();
  }

  public String toString() { return toInlineString(); }
}

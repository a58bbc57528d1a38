/*
 * Keeps HTML attribute name/value pairs in a Hashtable and renders them as the attribute text of a
 * tag, each pair preceded by a space.
 */
package oracle.portal.wcs.common.html;

import java.util.Enumeration;
import java.util.Hashtable;

public class AttributeSet implements Cloneable {

  /**
   * Hashtable rejects null names and values, so addAttribute throws NullPointerException on
   * either.
   */
  protected Hashtable m_ht;

  public AttributeSet() {
     m_ht = new Hashtable();
  }


  public void addAttribute(Object name, Object value) {
     m_ht.put(name, value);
  }


  public Object getAttribute(Object name) {
    return m_ht.get(name);
  }


  public int getAttributeCount() {
    return m_ht.size();
  }


  public Enumeration getAttributeNames() {
    return m_ht.keys();
  }


  public Object removeAttribute(Object name) {
     return m_ht.remove(name);
  }

  public boolean isDefined(Object name) {
     return m_ht.containsKey(name);
  }


  /**
   * The index is ignored, so this is a plain put.
   */
  public void insert(Object name, Object value, int index) {
    addAttribute(name, value);
  }


  public boolean containsAttribute(Object name, Object value) {
    boolean bRet = false;
    Object obj = getAttribute(name);
    if ( value.equals(obj) ) {
      bRet = true;
    }

    return bRet;
  }

  /**
   * Names are cast to String and come out in Hashtable order, not in the order they were added. A
   * blank value yields just the name. A value that holds a double quote is written without added
   * quotes: a b gives title="a b", while "x" (quotes included) gives title="x".
   */
  public String toString() {
    StringBuffer sb = new StringBuffer();
    Enumeration enumeration = m_ht.keys();
    String szName;
    String szValue;
    while ( enumeration.hasMoreElements() ) {
      szName = (String)enumeration.nextElement();
      szValue = m_ht.get(szName).toString();
      sb.append(" ");
      sb.append(szName);
      if (szValue.trim().length() > 0) {
        if (szValue.indexOf("\"") < 0) {
          sb.append("=\"").append(szValue).append("\"");
        } else {
          sb.append("=").append(szValue);
        }
      }
    }

    return sb.toString();
  }

}

/*
 * Stand-in for the JSP container's typed JML value JmlString (oracle.jsp.jml.JmlString): a mutable
 * String held in a JSP scope, set from request text by the JML tags.
 */
package oracle.jsp.jml;

import java.io.Serializable;

public class JmlString implements Serializable
{
  private String m_value;

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}

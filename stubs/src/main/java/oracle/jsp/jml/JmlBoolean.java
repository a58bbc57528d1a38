/*
 * Stand-in for the JSP container's typed JML value JmlBoolean (oracle.jsp.jml.JmlBoolean): a mutable
 * boolean held in a JSP scope, set from request text by the JML tags.
 */
package oracle.jsp.jml;

import java.io.Serializable;

public class JmlBoolean implements Serializable
{
  private boolean m_value;

  public boolean getValue()
  {
    return m_value;
  }

  public void setValue(boolean value)
  {
    m_value = value;
  }

  /** "true" in any case is true, other text false. */
  public void setTypedValue(String value)
  {
    m_value = Boolean.valueOf(value.trim()).booleanValue();
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}

/*
 * Stand-in for the JSP container's typed JML value JmlNumber (oracle.jsp.jml.JmlNumber): a mutable
 * int held in a JSP scope, set from request text by the JML tags.
 */
package oracle.jsp.jml;

import java.io.Serializable;

public class JmlNumber implements Serializable
{
  private int m_value;

  public int getValue()
  {
    return m_value;
  }

  public void setValue(int value)
  {
    m_value = value;
  }

  /** Text must be an integer, else NumberFormatException. */
  public void setTypedValue(String value)
  {
    m_value = Integer.parseInt(value.trim());
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}

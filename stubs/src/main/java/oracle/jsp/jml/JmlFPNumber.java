/*
 * Stand-in for the JSP container's typed JML value JmlFPNumber (oracle.jsp.jml.JmlFPNumber): a mutable
 * double held in a JSP scope, set from request text by the JML tags.
 */
package oracle.jsp.jml;

import java.io.Serializable;

public class JmlFPNumber implements Serializable
{
  private double m_value;

  public double getValue()
  {
    return m_value;
  }

  public void setValue(double value)
  {
    m_value = value;
  }

  /** Text must be a number, else NumberFormatException. */
  public void setTypedValue(String value)
  {
    m_value = Double.parseDouble(value.trim());
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}

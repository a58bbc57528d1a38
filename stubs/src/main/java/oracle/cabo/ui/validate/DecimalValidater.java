// Stand-in for the HTML UI toolkit (oracle.cabo): checks in the browser that a field holds a
// number within the bounds set (at most so many digits, so many of them after the point, at
// least the minimum); a field that does not is reported and refocused.
package oracle.cabo.ui.validate;

public class DecimalValidater
{
  private int m_maxPrecision = -1;
  private int m_maxScale = -1;
  private Double m_minValue;

  public void setMaxPrecision(int digits) { m_maxPrecision = digits; }
  public void setMaxScale(int digits) { m_maxScale = digits; }
  public void setMinValue(double value) { m_minValue = new Double(value); }

  /** The script that checks the field "this" when it loses the focus. */
  public String getScript()
  {
    StringBuffer s = new StringBuffer("var v=this.value;if(v!=''){var ok=/^-?[0-9]*([.][0-9]*)?$/.test(v)");
    if (m_maxScale >= 0)
      s.append("&&(v.indexOf('.')<0||v.length-v.indexOf('.')-1<=").append(m_maxScale).append(")");
    if (m_maxPrecision >= 0)
      s.append("&&v.replace(/[^0-9]/g,'').length<=").append(m_maxPrecision);
    if (m_minValue != null)
      s.append("&&parseFloat(v)>=").append(m_minValue.doubleValue());
    s.append(";if(!ok){alert('Invalid number: '+v);this.focus();}}");
    return s.toString();
  }
}

// Stand-in for the UI toolkit's integer spin box (oracle.bali.ewt.spinBox.NumericSpinBox).
package oracle.bali.ewt.spinBox;

import javax.swing.JTextField;

/**
 * A spin box over the integers from min to max, typed in or stepped by one.
 */
public class NumericSpinBox extends SpinBox
{
  private Range m_range;
  private Field m_field;

  public NumericSpinBox(int min, int max)
  {
    m_range = new Range(min, max);
    m_field = new Field();
    setSpinBuddy(m_field);
    setModel(m_range);
    setIntValue(min);
  }

  /** The value typed or stepped to, kept within min and max. */
  public int getIntValue()
  {
    try
    {
      m_range.m_value = m_range.clamp(Integer.parseInt(m_field.getText().trim()));
    }
    catch (NumberFormatException e)
    {
      // keeps the last valid value
    }
    return m_range.m_value;
  }

  public void setIntValue(int value)
  {
    m_range.m_value = m_range.clamp(value);
    m_field.setValue(new Integer(m_range.m_value));
  }

  public void spinButtonSpinning(SpinButtonEvent e)
  {
    getIntValue();
    super.spinButtonSpinning(e);
  }

  /** Drops the listeners of the box. */
  public void cleanUp()
  {
    java.util.EventListener[] ls = listenerList.getListeners(javax.swing.event.ChangeListener.class);
    for (int i = 0; i < ls.length; i++)
      removeChangeListener((javax.swing.event.ChangeListener)ls[i]);
  }

  private static class Field extends JTextField implements SpinBuddy
  {
    Field()
    {
      super(4);
      setHorizontalAlignment(RIGHT);
    }

    public void setValue(Object value)
    {
      setText(String.valueOf(value));
    }
  }

  private static class Range implements SpinBoxModel
  {
    private int m_min, m_max, m_value;
    private boolean m_forward = true;

    Range(int min, int max)
    {
      m_min = min;
      m_max = max;
      m_value = min;
    }

    int clamp(int v)
    {
      return Math.max(m_min, Math.min(m_max, v));
    }

    public boolean hasMoreElements()
    {
      return m_forward ? m_value < m_max : m_value > m_min;
    }

    public Object nextElement()
    {
      return skip(1);
    }

    public void setIteratingForward(boolean forward) { m_forward = forward; }

    public boolean isIteratingForward() { return m_forward; }

    public Object skip(int count)
    {
      m_value = clamp(m_forward ? m_value + count : m_value - count);
      return new Integer(m_value);
    }

    public int remainingElements(int cursorOffset)
    {
      return m_forward ? m_max - m_value : m_value - m_min;
    }
  }
}

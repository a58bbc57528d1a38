// Stand-in for the UI toolkit's numeric text field (oracle.bali.ewt.text.NumberTextField), a Swing
// JTextField that accepts only the characters of a number.
package oracle.bali.ewt.text;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field for a number: digits, a minus sign if signed and a decimal point if decimal.
 */
public class NumberTextField extends JTextField
{
  private boolean m_signed = true;
  private boolean m_decimal = true;
  private Class m_dataType = Double.class;

  public NumberTextField()
  {
    setDocument(new PlainDocument()
    {
      public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
      {
        if (str == null)
          return;
        for (int i = 0; i < str.length(); i++)
        {
          char c = str.charAt(i);
          if (!Character.isDigit(c) && !(m_signed && c == '-') && !(m_decimal && c == '.'))
            return;
        }
        super.insertString(offs, str, a);
      }
    });
  }

  public void setSigned(boolean signed)
  {
    m_signed = signed;
  }

  public void setDecimal(boolean decimal)
  {
    m_decimal = decimal;
  }

  /** The class of the numbers getNumber gives: Double (the default), BigDecimal, Integer or Long. */
  public void setDataType(Class dataType)
  {
    m_dataType = dataType;
  }

  /** The number typed, of the data type, or null if the text is empty or no number. */
  public Number getNumber()
  {
    String text = getText().trim();
    try
    {
      if (m_dataType == java.math.BigDecimal.class)
        return new java.math.BigDecimal(text);
      if (m_dataType == Integer.class)
        return Integer.valueOf(text);
      if (m_dataType == Long.class)
        return Long.valueOf(text);
      return Double.valueOf(text);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}

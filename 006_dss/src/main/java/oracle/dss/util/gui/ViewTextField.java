package oracle.dss.util.gui;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * The text field of the views' title dialogs: it shows its text underlined and/or struck through,
 * as the title it edits will be drawn.
 */
public class ViewTextField extends JTextField
{
  private boolean m_underline;
  private boolean m_strikeThrough;

  public ViewTextField(String text)
  {
    super(text);
  }

  public ViewTextField(Document doc, String text, int columns)
  {
    super(doc, text, columns);
  }

  public void setUnderline(boolean underline)
  {
    m_underline = underline;
    setFont(getFont());
  }

  public boolean isUnderline()
  {
    return m_underline;
  }

  public void setStrikeThrough(boolean strikeThrough)
  {
    m_strikeThrough = strikeThrough;
    setFont(getFont());
  }

  public boolean isStrikeThrough()
  {
    return m_strikeThrough;
  }

  /** Sets the font with this field's underline and strike-through added. */
  public void setFont(Font font)
  {
    // Runs for every font set on the field. Calls from JTextField's constructor come before the
    // flags are set, so they get no decoration.
    super.setFont(decorate(font, m_underline, m_strikeThrough));
  }

  static Font decorate(Font font, boolean underline, boolean strikeThrough)
  {
    if (font == null)
      return null;
    Map attributes = new HashMap();
    // -1 is the attribute's "no underline" value. Setting it, and false for strike-through, clears
    // a decoration the given font already carries.
    attributes.put(TextAttribute.UNDERLINE, underline ? TextAttribute.UNDERLINE_ON : Integer.valueOf(-1));
    attributes.put(TextAttribute.STRIKETHROUGH, Boolean.valueOf(strikeThrough));
    return font.deriveFont(attributes);
  }
}

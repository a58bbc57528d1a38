// Stand-in for the UI toolkit's wrapped text (oracle.bali.ewt.text.WrappedText): a text broken
// into lines for a wrap width by a TextWrapper.
package oracle.bali.ewt.text;

import java.awt.FontMetrics;
import java.util.Locale;

public class WrappedText
{
  private String m_text;
  private int m_width;
  private FontMetrics m_fm;
  private String[] m_lines;

  public WrappedText(String text, TextWrapper wrapper, int width, FontMetrics fm, Locale locale,
                     boolean hyphenate)
  {
    m_text = text;
    m_width = width;
    m_fm = fm;
    m_lines = text == null ? new String[0] : wrapper.wrap(text, fm, width);
  }

  public String getText() { return m_text; }
  public int getWrapWidth() { return m_width; }
  public FontMetrics getFontMetrics() { return m_fm; }
  public int getLineCount() { return m_lines.length; }
  public String getLine(int i) { return m_lines[i]; }
}

// Stand-in for the UI toolkit's wrapping label (oracle.bali.ewt.text.MultiLineLabel), a Swing
// component.
package oracle.bali.ewt.text;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * A label whose text is broken into lines by a TextWrapper to fit its width. Its height is given
 * in rows.
 */
public class MultiLineLabel extends JComponent
{
  private int m_alignment;
  private TextWrapper m_wrapper;
  private String m_text;
  private int m_preferredRows = 1, m_minimumRows = 1, m_maximumRows = Integer.MAX_VALUE;

  public MultiLineLabel()
  {
    this(WordWrapper.getTextWrapper(), null);
  }

  public MultiLineLabel(TextWrapper wrapper, String text)
  {
    m_wrapper = wrapper;
    m_text = text;
    // a label's font and colour, as the look and feel gives labels
    setFont(UIManager.getFont("Label.font"));
    setForeground(UIManager.getColor("Label.foreground"));
  }

  public void setTextWrapper(TextWrapper wrapper)
  {
    m_wrapper = wrapper;
    repaint();
  }

  public String getText()
  {
    return m_text;
  }

  public void setText(String text)
  {
    m_text = text;
    revalidate();
    repaint();
  }

  /** How the lines are placed across the width: 2 at the end, 3 centred, else at the start. */
  public void setAlignment(int alignment)
  {
    m_alignment = alignment;
    repaint();
  }

  public void setPreferredRows(int rows) { m_preferredRows = rows; revalidate(); }
  public void setMinimumRows(int rows) { m_minimumRows = rows; revalidate(); }
  public void setMaximumRows(int rows) { m_maximumRows = rows; revalidate(); }

  public Dimension getPreferredSize()
  {
    return isPreferredSizeSet() ? super.getPreferredSize() : size(m_preferredRows);
  }

  public Dimension getMinimumSize()
  {
    return isMinimumSizeSet() ? super.getMinimumSize() : size(m_minimumRows);
  }

  public Dimension getMaximumSize()
  {
    if (isMaximumSizeSet())
      return super.getMaximumSize();
    Dimension d = size(Math.min(m_maximumRows, 1000));
    d.width = Short.MAX_VALUE;
    return d;
  }

  private Dimension size(int rows)
  {
    FontMetrics fm = getFontMetrics(getFont());
    Insets in = getInsets();
    int w = m_text == null ? 0 : fm.stringWidth(m_text) / Math.max(rows, 1);
    return new Dimension(w + in.left + in.right, rows * fm.getHeight() + in.top + in.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    if (m_text == null || getFont() == null)
      return;
    g.setFont(getFont());
    g.setColor(getForeground());
    FontMetrics fm = g.getFontMetrics();
    Insets in = getInsets();
    String[] lines = m_wrapper.wrap(m_text, fm, getWidth() - in.left - in.right);
    int y = in.top + fm.getAscent();
    int room = getWidth() - in.left - in.right;
    for (int i = 0; i < lines.length; i++, y += fm.getHeight())
    {
      int free = room - fm.stringWidth(lines[i]);
      int x = in.left + (m_alignment == 2 ? free : m_alignment == 3 ? free / 2 : 0);
      g.drawString(lines[i], x, y);
    }
  }
}

// Stand-in for the UI toolkit's text painter (oracle.bali.ewt.painter.TextPainter), on
// java.awt.Graphics.
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.bali.ewt.util.ImmInsets;

/**
 * Paints the text held by the paint context under its key (null: the default text), in the
 * context's font and foreground, vertically centered, left aligned.
 */
public class TextPainter extends AbstractPainter
{
  private Object m_key;

  public TextPainter()
  {
  }

  public TextPainter(Object key)
  {
    m_key = key;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String data = getStringData(context);
    if (data == null)
      return;
    if (context.getPaintFont() != null)
      g.setFont(context.getPaintFont());
    if (context.getPaintForeground() != null)
      g.setColor(context.getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    int baseline = y + (height - fm.getHeight()) / 2 + fm.getAscent();
    paintText(context, g, fm, getPaintText(context, data, fm, width), x, baseline, width, 0f, -1);
  }

  /** The key of the context's paint data this painter paints. */
  public Object getDataKey()
  {
    return m_key;
  }

  /** The size of the text in the context's font. */
  public Dimension getMinimumSize(PaintContext context)
  {
    String data = getStringData(context);
    Font f = context.getPaintFont();
    if (data == null || f == null)
      return new Dimension(0, 0);
    FontMetrics fm = context.getFontMetrics(f);
    return new Dimension(fm.stringWidth(data), fm.getHeight());
  }

  /** The text to paint: the context's paint data under this painter's key. */
  protected String getStringData(PaintContext context)
  {
    Object data = context.getPaintData(m_key);
    return (data == null) ? null : data.toString();
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return new ImmInsets(0, 0, 0, 0);
  }

  /** The text as painted in totalWidth: cut and ended with "..." when it is wider. */
  protected String getPaintText(PaintContext context, String text, FontMetrics metrics, int totalWidth)
  {
    if (text == null || metrics.stringWidth(text) <= totalWidth)
      return text;
    int n = text.length();
    while (n > 0 && metrics.stringWidth(text.substring(0, n) + "...") > totalWidth)
      n--;
    return text.substring(0, n) + "...";
  }

  /**
   * Draws text on the baseline y, placed in totalWidth by hAlign (0 left ... 1 right); returns
   * the width drawn. mnemInsertPos is the index of the mnemonic character (-1: none), which is
   * underlined.
   */
  protected int paintText(PaintContext context, Graphics g, FontMetrics metrics, String text,
                          int x, int y, int totalWidth, float hAlign, int mnemInsertPos)
  {
    int w = metrics.stringWidth(text);
    if (hAlign != 0 && w < totalWidth)
      x += (int)(hAlign * (totalWidth - w));
    g.drawString(text, x, y);
    if (mnemInsertPos >= 0 && mnemInsertPos < text.length())
    {
      int mx = x + metrics.stringWidth(text.substring(0, mnemInsertPos));
      g.drawLine(mx, y + 1, mx + metrics.charWidth(text.charAt(mnemInsertPos)), y + 1);
    }
    return w;
  }
}

// Stand-in for the UI toolkit's wrapping text painter (oracle.bali.ewt.painter.WrappingTextPainter):
// paints text broken into lines by a TextWrapper; when the lines do not all fit, the last shown
// line ends with "...".
package oracle.bali.ewt.painter;

import java.awt.FontMetrics;
import java.awt.Graphics;

import oracle.bali.ewt.text.TextWrapper;
import oracle.bali.ewt.util.ImmInsets;

public class WrappingTextPainter implements Painter
{
  private TextWrapper m_wrapper;

  public WrappingTextPainter(TextWrapper wrapper)
  {
    m_wrapper = wrapper;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    String text = getStringData(context);
    if (text == null)
      return;
    if (context.getPaintFont() != null)
      g.setFont(context.getPaintFont());
    if (context.getPaintForeground() != null)
      g.setColor(context.getPaintForeground());
    FontMetrics fm = g.getFontMetrics();
    String[] lines = m_wrapper.wrap(text, fm, width);
    int maxLines = Math.max(1, height / Math.max(1, fm.getHeight()));
    int n = Math.min(lines.length, maxLines);
    for (int i = 0; i < n; i++)
    {
      String line = lines[i];
      if (i == n - 1 && n < lines.length)
      {
        while (line.length() > 0 && fm.stringWidth(line + "...") > width)
          line = line.substring(0, line.length() - 1);
        line = line + "...";
      }
      g.translate(x, 0);
      paintText(context, g, fm, line, y + i * fm.getHeight() + fm.getAscent(), width, 0, context.getInteriorAlignmentX(), -1);
      g.translate(-x, 0);
    }
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return new ImmInsets(0, 0, 0, 0);
  }

  /** The text to paint: the context's paint data. */
  protected String getStringData(PaintContext context)
  {
    Object data = context.getPaintData(null);
    return (data == null) ? null : data.toString();
  }

  /**
   * Paints one line with its baseline at y, placed in textWidth by alignmentX (0 left, 1 right),
   * moved right and down by shadowDelta; at most maxChars characters (all when negative).
   * Returns the line's width.
   */
  protected int paintText(PaintContext context, Graphics g, FontMetrics fm, String text, int y, int textWidth,
                          int shadowDelta, float alignmentX, int maxChars)
  {
    if (maxChars >= 0 && text.length() > maxChars)
      text = text.substring(0, maxChars);
    int w = fm.stringWidth(text);
    int x = (w < textWidth) ? (int)(alignmentX * (textWidth - w)) : 0;
    g.drawString(text, x + shadowDelta, y + shadowDelta);
    return w;
  }
}

// Stand-in for the UI toolkit's separator painter (oracle.bali.ewt.painter.SeparatorBorderPainter).
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.UIManager;

import oracle.bali.ewt.util.ImmInsets;

/**
 * Paints etched separator lines (a shadow line over a highlight line) along the top edge, or
 * along the left edge when vertical, set in by inset at both ends.
 */
public class SeparatorBorderPainter extends AbstractBorderPainter
{
  private int m_lines;
  private boolean m_vertical;
  private int m_inset;

  public SeparatorBorderPainter(int lines, boolean vertical, int inset)
  {
    m_lines = lines;
    m_vertical = vertical;
    m_inset = inset;
  }

  protected void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Color shadow = UIManager.getColor("controlShadow");
    Color highlight = UIManager.getColor("controlHighlight");
    for (int i = 0; i < m_lines; i++)
    {
      int o = 2 * i;
      g.setColor(shadow != null ? shadow : Color.gray);
      if (m_vertical)
        g.drawLine(x + o, y + m_inset, x + o, y + height - 1 - m_inset);
      else
        g.drawLine(x + m_inset, y + o, x + width - 1 - m_inset, y + o);
      g.setColor(highlight != null ? highlight : Color.white);
      if (m_vertical)
        g.drawLine(x + o + 1, y + m_inset, x + o + 1, y + height - 1 - m_inset);
      else
        g.drawLine(x + m_inset, y + o + 1, x + width - 1 - m_inset, y + o + 1);
    }
  }

  public ImmInsets getOwnInsets(PaintContext context)
  {
    int t = 2 * m_lines;
    return m_vertical ? new ImmInsets(0, t, 0, 0) : new ImmInsets(t, 0, 0, 0);
  }
}

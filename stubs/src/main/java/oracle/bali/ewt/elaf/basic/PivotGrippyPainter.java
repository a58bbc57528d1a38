// Stand-in for the UI toolkit's pivot handle grip painter (oracle.bali.ewt.elaf.basic.PivotGrippyPainter).
package oracle.bali.ewt.elaf.basic;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;

/**
 * Paints the grip (rows of dots) by which a pivot handle is dragged, vertical (for row handles)
 * or horizontal.
 */
public class PivotGrippyPainter extends AbstractPainter
{
  private static final PivotGrippyPainter s_horizontal = new PivotGrippyPainter(false);
  private static final PivotGrippyPainter s_vertical = new PivotGrippyPainter(true);

  private boolean m_vertical;

  private PivotGrippyPainter(boolean vertical)
  {
    m_vertical = vertical;
  }

  public static PivotGrippyPainter getPainter(boolean vertical)
  {
    return vertical ? s_vertical : s_horizontal;
  }

  /** Two rows of three dots, 2 pixels apart, with a pixel of room around. */
  public Dimension getMinimumSize(PaintContext context)
  {
    return m_vertical ? new Dimension(6, 12) : new Dimension(12, 6);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Color c = g.getColor();
    g.setColor(Color.gray);
    for (int i = 0; i < 3; i++)
      for (int j = 0; j < 2; j++)
        if (m_vertical)
          g.fillRect(x + 1 + 2 * j, y + 1 + 4 * i, 2, 2);
        else
          g.fillRect(x + 1 + 4 * i, y + 1 + 2 * j, 2, 2);
    g.setColor(c);
  }
}

// Stand-in for the UI toolkit's pivot header cell painter (oracle.bali.ewt.pivot.PivotHeaderPainter).
package oracle.bali.ewt.pivot;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;

/**
 * Paints a cell of a pivot header with the painter it is given, and the border of the cell.
 */
public class PivotHeaderPainter implements Painter
{
  private PivotHeader m_header;
  private Painter m_painter;
  private boolean m_cellBorderVisible = true;

  public PivotHeaderPainter(PivotHeader header)
  {
    m_header = header;
  }

  public PivotHeader getPivotHeader() { return m_header; }

  public void setPainter(Painter painter) { m_painter = painter; }

  /** The painter of the cell's contents (the same for every context). */
  public Painter getWrappedPainter(PaintContext context) { return m_painter; }

  public boolean isCellBorderVisible() { return m_cellBorderVisible; }
  public void setCellBorderVisible(boolean visible) { m_cellBorderVisible = visible; }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Painter p = getWrappedPainter(context);
    if (p != null)
      p.paint(context, g, x, y, width, height);
    if (m_cellBorderVisible)
    {
      Color c = g.getColor();
      g.setColor(Color.gray);
      g.drawRect(x, y, width - 1, height - 1);
      g.setColor(c);
    }
  }

  public ImmInsets getInsets(PaintContext context)
  {
    Painter p = getWrappedPainter(context);
    return p != null ? p.getInsets(context) : new ImmInsets(0, 0, 0, 0);
  }
}

// Stand-in for the UI toolkit's big-cell painter (oracle.bali.ewt.grid.bigCell.BigCellPainter):
// paints a grid cell with the painter it wraps and draws the separators between cells.
package oracle.bali.ewt.grid.bigCell;

import java.awt.Color;
import java.awt.Graphics;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;

public class BigCellPainter implements Painter
{
  private Painter m_painter;
  private boolean m_hSeparators = true;
  private boolean m_vSeparators = true;

  public BigCellPainter(Painter painter)
  {
    m_painter = painter;
  }

  public Painter getWrappedPainter()
  {
    return m_painter;
  }

  public boolean getHorizontalSeparatorsVisible() { return m_hSeparators; }
  public void setHorizontalSeparatorsVisible(boolean v) { m_hSeparators = v; }
  public boolean getVerticalSeparatorsVisible() { return m_vSeparators; }
  public void setVerticalSeparatorsVisible(boolean v) { m_vSeparators = v; }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    m_painter.paint(context, g, x, y, width, height);
    Color c = g.getColor();
    g.setColor(Color.lightGray);
    if (m_hSeparators)
      g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
    if (m_vSeparators)
      g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
    g.setColor(c);
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return m_painter.getInsets(context);
  }
}

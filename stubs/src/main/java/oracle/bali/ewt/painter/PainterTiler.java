// Stand-in for the UI toolkit's tiling painter (oracle.bali.ewt.painter.PainterTiler): repeats a
// painter at its preferred size across the whole area (a background image as wallpaper).
package oracle.bali.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;

public class PainterTiler extends AbstractPainter
{
  private Painter m_painter;

  public PainterTiler(Painter painter)
  {
    m_painter = painter;
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension tile = (m_painter instanceof AbstractPainter) ? ((AbstractPainter)m_painter).getPreferredSize(context) : null;
    if (tile == null || tile.width <= 0 || tile.height <= 0)
    {
      m_painter.paint(context, g, x, y, width, height);
      return;
    }
    Rectangle clip = g.getClipBounds();
    for (int ty = y; ty < y + height; ty += tile.height)
      for (int tx = x; tx < x + width; tx += tile.width)
        if (clip == null || clip.intersects(tx, ty, tile.width, tile.height))
          m_painter.paint(context, g, tx, ty, tile.width, tile.height);
  }
}

// Stand-in for the UI toolkit's empty painter (oracle.bali.ewt.painter.NullPainter): paints
// nothing and takes no room.
package oracle.bali.ewt.painter;

import java.awt.Graphics;

import oracle.bali.ewt.util.ImmInsets;

public class NullPainter implements Painter
{
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return new ImmInsets(0, 0, 0, 0);
  }
}

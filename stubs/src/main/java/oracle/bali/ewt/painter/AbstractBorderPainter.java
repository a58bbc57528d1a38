// Stand-in for the UI toolkit's border painter base (oracle.bali.ewt.painter.AbstractBorderPainter).
package oracle.bali.ewt.painter;

import java.awt.Graphics;

import oracle.bali.ewt.util.ImmInsets;

/**
 * A painter that draws a border; its insets are the room the border takes.
 */
public abstract class AbstractBorderPainter implements Painter
{
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    paintBorder(context, g, x, y, width, height);
  }

  protected abstract void paintBorder(PaintContext context, Graphics g, int x, int y, int width, int height);

  /** The room the border itself takes. */
  public ImmInsets getOwnInsets(PaintContext context)
  {
    return new ImmInsets(0, 0, 0, 0);
  }

  public ImmInsets getInsets(PaintContext context)
  {
    return getOwnInsets(context);
  }

  /** Whether what lies under the border shows through it. */
  protected boolean isBorderTransparent(PaintContext context)
  {
    return false;
  }
}

// Stand-in for the UI toolkit's painter (oracle.bali.ewt.painter.Painter).
package oracle.bali.ewt.painter;

import java.awt.Graphics;

import oracle.bali.ewt.util.ImmInsets;

/**
 * Paints something of a component in a rectangle.
 */
public interface Painter
{
  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);

  /** The room the painter keeps around what is inside it. */
  public ImmInsets getInsets(PaintContext context);
}

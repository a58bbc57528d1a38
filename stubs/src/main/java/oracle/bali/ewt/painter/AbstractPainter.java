// Stand-in for the UI toolkit's painter base (oracle.bali.ewt.painter.AbstractPainter).
package oracle.bali.ewt.painter;

import java.awt.Dimension;

import oracle.bali.ewt.util.ImmInsets;

/**
 * Base of painters: no insets, no size of their own, repainted on any change.
 */
public abstract class AbstractPainter implements Painter
{
  public ImmInsets getInsets(PaintContext context)
  {
    return new ImmInsets(0, 0, 0, 0);
  }

  public Dimension getMinimumSize(PaintContext context)
  {
    return new Dimension(0, 0);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return getMinimumSize(context);
  }

  /** Which state changes need a repaint; -1 for all. */
  public int getRepaintFlags(PaintContext context)
  {
    return -1;
  }
}

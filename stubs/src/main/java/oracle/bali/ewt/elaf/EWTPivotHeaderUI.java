// Stand-in for the UI toolkit's pivot header look (oracle.bali.ewt.elaf.EWTPivotHeaderUI).
package oracle.bali.ewt.elaf;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JComponent;
import javax.swing.UIManager;

import oracle.bali.ewt.elaf.oracle.OracleUIUtils;
import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.painter.AbstractPainter;
import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.util.ImmInsets;

/**
 * Colours of a pivot header: an item that a dragged item would swap with is shown in the
 * selection colours. Also its drill images and the border painter of its items.
 */
public class EWTPivotHeaderUI
{
  public Color getSwapForegroundColor(PivotHeader header, Appearance appearance)
  {
    Color c = appearance == null ? null : appearance.getSelectForeground();
    return c != null ? c : UIManager.getColor("textHighlightText");
  }

  public Color getSwapBackgroundColor(PivotHeader header, Appearance appearance)
  {
    Color c = appearance == null ? null : appearance.getSelectBackground();
    return c != null ? c : UIManager.getColor("textHighlight");
  }

  /** The image of a member that can be drilled into. */
  public Image getDrillImage(JComponent c)
  {
    return OracleUIUtils.getImage("drillTriangle.gif");
  }

  /** The image of a member that is drilled into. */
  public Image getDrilledImage(JComponent c)
  {
    return OracleUIUtils.getImage("drilledTriangle.gif");
  }

  /** The painter of an item's border: a one pixel frame, raised (light top-left) or flat. */
  public AbstractPainter getDefaultHeaderItemPainter(PivotHeader header, final boolean raised)
  {
    return new AbstractPainter()
    {
      public ImmInsets getInsets(PaintContext context) { return new ImmInsets(1, 1, 1, 1); }
      public Dimension getMinimumSize(PaintContext context) { return new Dimension(2, 2); }

      public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
      {
        Color c = g.getColor();
        g.setColor(raised ? Color.white : Color.gray);
        g.drawLine(x, y, x + width - 1, y);
        g.drawLine(x, y, x, y + height - 1);
        g.setColor(Color.gray);
        g.drawLine(x, y + height - 1, x + width - 1, y + height - 1);
        g.drawLine(x + width - 1, y, x + width - 1, y + height - 1);
        g.setColor(c);
      }
    };
  }
}

// Stand-in for the UI toolkit's pivot header look (oracle.bali.ewt.elaf.EWTPivotHeaderUI).
package oracle.bali.ewt.elaf;

import java.awt.Color;

import javax.swing.UIManager;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.pivot.PivotHeader;

/**
 * Colours of a pivot header: an item that a dragged item would swap with is shown in the
 * selection colours.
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
}

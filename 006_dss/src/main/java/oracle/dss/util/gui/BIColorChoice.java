package oracle.dss.util.gui;

import java.awt.Color;

import oracle.bali.ewt.chooser.color.ColorChoice;
import oracle.bali.ewt.model.TwoDModel;

/**
 * The colour choice button of the views' dialogs and toolbars.
 */
public class BIColorChoice extends ColorChoice
{
  public BIColorChoice()
  {
    super();
  }

  /**
   * Whether the palette holds a colour equal to <code>color</code>.
   */
  public static boolean isColorInPalette(TwoDModel palette, Color color)
  {
    if (palette == null || color == null)
      return false;
    // getData takes the column, then the row. Empty cells never match, since Color.equals(null) is
    // false.
    for (int r = 0; r < palette.getRowCount(); r++)
      for (int c = 0; c < palette.getColumnCount(); c++)
        if (color.equals(palette.getData(c, r)))
          return true;
    return false;
  }
}

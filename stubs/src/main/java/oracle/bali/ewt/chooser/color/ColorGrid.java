// Stand-in for the UI toolkit's colour grid (oracle.bali.ewt.chooser.color.ColorGrid): only its
// built-in palette is used.
package oracle.bali.ewt.chooser.color;

import oracle.bali.ewt.model.TwoDModel;

public class ColorGrid
{
  /** A new copy of the standard 40-colour palette (8 columns x 5 rows); only one palette is held. */
  public static TwoDModel getColorPalette(int which)
  {
    return ColorChoice.defaultPalette();
  }
}

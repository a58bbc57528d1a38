package oracle.dss.graph.gui;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Image filter of the toolbar colour buttons: pixels of the marker colour (teal 0,153,153) take the
 * chosen colour, all other pixels pass unchanged; a null colour makes them transparent.
 */
class Filter_Fill extends RGBImageFilter
{
  public Filter_Fill()
  {
    // The result depends only on the pixel value, so an indexed image can have just its palette
    // filtered.
    canFilterIndexColorModel = true;
  }

  public void setColor(Color color)
  {
    // 0 is fully transparent in ARGB, so a null colour clears the marked pixels.
    _color = (color == null) ? 0 : color.getRGB();
  }

  public int filterRGB(int x, int y, int rgb)
  {
    return (rgb == _sCOLOR) ? _color : rgb;
  }

  private int _sCOLOR = new Color(0, 153, 153).getRGB();
  private int _color;
}

package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.image.RGBImageFilter;

/**
 * Image filter that swaps one fixed color for a chosen one; the result depends only on the pixel
 * value, so index color models can be filtered through their palette.
 */
class Filter_Fill extends RGBImageFilter 
{
      public Filter_Fill() {
        canFilterIndexColorModel=true;
      }

      /**
       * Set the color that replaces the teal color.
       **/
      public void setColor(Color color) {
        // A null color maps to 0, which makes matching pixels fully transparent black.
        _color = ((color == null) ? 0 : color.getRGB());
      }

      /** 
       * Filter the specified RGB value;
       **/
      public int filterRGB(int x, int y, int rgb) {
        // Only an exact ARGB match is replaced, so alpha must be opaque too.
        if (rgb == _sCOLOR) 
          return _color;
        else 
          return rgb;
      }

      // Teal color that gets replaced.
      private int _sCOLOR = new Color(0,153,153).getRGB();
      private int _color;
}

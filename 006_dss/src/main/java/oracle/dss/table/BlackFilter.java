package oracle.dss.table;

import java.awt.image.RGBImageFilter;

class BlackFilter extends RGBImageFilter
{
  public BlackFilter()
  {
    // filterRGB ignores x and y, so palette entries can be filtered directly.
    canFilterIndexColorModel = true;
  }

  /**
   * Keeps only alpha. For example, 0x80FF0000 becomes 0x80000000.
   */
  public int filterRGB(int x, int y, int rgb)
  {
    // use the same alpha, but lose the RGB and set to black
    return (rgb & 0xFF000000 | 0);
  }
}

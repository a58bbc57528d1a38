// Stand-in for the UI toolkit's font helpers (oracle.bali.ewt.graphics.FontUtils), on AWT.
package oracle.bali.ewt.graphics;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

/**
 * Font measurements.
 */
public class FontUtils
{
  private static final String SAMPLE = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

  /** The mean width of a letter of font. */
  public static int getAverageWidth(Font font)
  {
    FontMetrics fm = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics().getFontMetrics(font);
    return (fm.stringWidth(SAMPLE) + SAMPLE.length() / 2) / SAMPLE.length();
  }
}

package oracle.dss.util.gui;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * A toolbar icon with a small marker (the drop-down arrow) drawn to its right, centred
 * vertically: one image of the two.
 */
public class ShortcutIcon extends ImageIcon
{
  public ShortcutIcon(ImageIcon icon, ImageIcon marker)
  {
    int w = icon.getIconWidth(), h = icon.getIconHeight();
    // An icon whose image is not loaded reports -1; the marker then counts as 0 and is not drawn.
    int mw = (marker == null) ? 0 : Math.max(0, marker.getIconWidth());
    int mh = (marker == null) ? 0 : Math.max(0, marker.getIconHeight());
    // Wide enough for both, as tall as the taller, and at least 1x1: a 16x16 icon and a 5x3 marker
    // give 21x16, with the marker at y 6.
    BufferedImage image = new BufferedImage(Math.max(1, w + mw), Math.max(1, Math.max(h, mh)), BufferedImage.TYPE_INT_ARGB);
    Graphics g = image.createGraphics();
    if (icon.getImage() != null)
      g.drawImage(icon.getImage(), 0, (image.getHeight() - h) / 2, null);
    if (mw > 0 && marker.getImage() != null)
      g.drawImage(marker.getImage(), w, (image.getHeight() - mh) / 2, null);
    g.dispose();
    setImage(image);
  }
}

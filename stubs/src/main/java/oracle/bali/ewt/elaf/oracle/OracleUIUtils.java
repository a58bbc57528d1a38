// Stand-in for the UI toolkit's look-and-feel helpers (oracle.bali.ewt.elaf.oracle.OracleUIUtils).
package oracle.bali.ewt.elaf.oracle;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * The images of the look and feel, drawn here: "drillTriangle.gif" (a triangle pointing right)
 * and "drilledTriangle.gif" (pointing down); null for other names.
 */
public class OracleUIUtils
{
  public static Image getImage(String name)
  {
    boolean drilled = "drilledTriangle.gif".equals(name);
    if (!drilled && !"drillTriangle.gif".equals(name))
      return null;
    BufferedImage img = new BufferedImage(9, 9, BufferedImage.TYPE_INT_ARGB);
    java.awt.Graphics g = img.getGraphics();
    g.setColor(java.awt.Color.darkGray);
    if (drilled)
      g.fillPolygon(new int[] {0, 8, 4}, new int[] {2, 2, 7}, 3);
    else
      g.fillPolygon(new int[] {2, 2, 7}, new int[] {0, 8, 4}, 3);
    g.dispose();
    return img;
  }
}

package oracle.dss.graph.pfj.draw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Locale;

import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

import org.junit.Test;

public class FillTextRotationTest
{
  /** Paints "____" rotated by the given code through the fill's mask path; returns the red pixels' bounds. */
  private Rectangle fillRotated(int rotation)
  {
    VC vc = new VC(new Dimension(200, 200), new Rectangle(0, 0, 200, 200));
    Perspective pers = new Perspective(vc, Locale.US);
    BufferedImage out = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
    Graphics g = out.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 200, 200);
    TextStyleObj style = new TextStyleObj(null, "Dialog", 0, true, 20, 0, rotation, 0, 0, false, false, false);
    Rectangle area = new Rectangle(10, 10, 30, 150);
    // nDestX 2 sends rotated text through the masked fill of FillObj
    new FillColorObj(Color.red).fillText(g, pers, "____", area, area, Color.black, null, style, vc, Color.white, 2, false);
    g.dispose();
    Rectangle red = null;
    for (int y = 0; y < 200; y++)
      for (int x = 0; x < 200; x++)
        if ((out.getRGB(x, y) & 0xFFFFFF) == 0xFF0000)
        {
          if (red == null) red = new Rectangle(x, y, 1, 1); else red.add(new Rectangle(x, y, 1, 1));
        }
    return red;
  }

  @Test
  public void rotatedTextMaskTurnsWithTheCode()
  {
    Rectangle cw = fillRotated(2), ccw = fillRotated(1);
    Dimension text = new TextStyleObj(null, "Dialog", 0, true, 20, 0, 0, 0, 0, false, false, false)
        .preDraw(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).getGraphics(), "____", new Rectangle(0, 0, 150, 30), null, null);
    // the mask is text-sized and turned a quarter: the underline runs down the area, drawn from its corner
    for (Rectangle r : new Rectangle[] { cw, ccw })
    {
      assertTrue(r.height > 3 * r.width);
      assertTrue(r.y >= 10 && r.y + r.height <= 10 + text.width);
      assertTrue(r.x >= 10 && r.x + r.width <= 10 + text.height);
    }
    // code 2 turns clockwise (the baseline side goes left), code 1 counter-clockwise (it goes right)
    assertTrue(cw.x < 10 + text.height / 2);
    assertTrue(ccw.x >= 10 + text.height / 2);
    assertEquals(cw.height, ccw.height);
  }

  /** A tiled texture fills the given area, not the same size at the origin. */
  @Test
  public void tiledTextureFillsTheAreaAtItsPosition()
  {
    VC vc = new VC(new Dimension(100, 100), new Rectangle(0, 0, 100, 100));
    BufferedImage tile = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
    Graphics tg = tile.getGraphics();
    tg.setColor(Color.red);
    tg.fillRect(0, 0, 10, 10);
    BufferedImage out = new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB);
    Graphics g = out.getGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 100, 100);
    new FillTextureObj(null, tile, FillTextureObj.DISPLAY_TILE, FillTextureObj.FLIP_NORMAL, FillTextureObj.ROTATION_NONE)
        .fillSfxRect(g, new Perspective(vc, Locale.US), 50, 50, 20, 20);
    assertEquals(0xFF0000, out.getRGB(55, 55) & 0xFFFFFF);
    assertEquals(0xFFFFFF, out.getRGB(5, 5) & 0xFFFFFF);
  }
}

/*
 * Encodes a small ARGB image to bytes and decodes it with ImageIO to check that size and pixel
 * colours survive the round trip. It then checks that bad constructor and setter arguments raise
 * PNGInvalidParameterException with distinct error codes.
 */
package oracle.dss.graph.pfj.png;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

public class PNGEncoderTest
{
  @Test
  public void encodesAnImageThatReadsBack() throws Exception
  {
    BufferedImage img = new BufferedImage(30, 20, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = img.createGraphics();
    g.setColor(Color.white);
    g.fillRect(0, 0, 30, 20);
    g.setColor(Color.red);
    g.fillRect(10, 5, 10, 10);
    g.dispose();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PNGEncoder encoder = new PNGEncoder(img, out);
    // A text chunk is written with the image, and the result must still decode.
    encoder.setImageText("chart");
    encoder.encode();

    BufferedImage back = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    assertEquals(30, back.getWidth());
    assertEquals(20, back.getHeight());
    // (15, 10) lies inside the red square spanning x 10 to 19 and y 5 to 14; (2, 2) lies in the
    // white border.
    assertEquals(Color.red.getRGB(), back.getRGB(15, 10));
    assertEquals(Color.white.getRGB(), back.getRGB(2, 2));
  }

  @Test
  public void badArgumentsRaise() throws Exception
  {
    try
    {
      new PNGEncoder(null, new ByteArrayOutputStream());
      fail();
    }
    catch (PNGInvalidParameterException e)
    {
      // A null image gives error code 0 and a message starting "Null Parameter".
      assertEquals(0, e.getErrorCode());
      assertTrue(e.getMessage(), e.getMessage().startsWith("Null Parameter"));
    }
    try
    {
      // An empty chunk type list is rejected at the setter, before any encoding, with error code
      // 1.
      new PNGEncoder(new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB), new ByteArrayOutputStream())
        .setPNGChunkTypes(new Class[0]);
      fail();
    }
    catch (PNGInvalidParameterException e)
    {
      assertEquals(1, e.getErrorCode());
    }
  }
}

/*
 * Renders a threshold gauge into an in-memory image from an attribute map. It checks the colours
 * drawn, the tooltip lines the engine writes back into the same map, and the error raised for a
 * metric outside the range. gauge builds a map for a 0 to 100 range with thresholds 40 and 70 and
 * three band colours; tests change entries before rendering.
 */
package oracle.dss.gauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class GaugeEngineTest
{
  private static Map gauge(double metric)
  {
    Map map = new HashMap();
    map.put(GaugeAttributes.LOCALE, Locale.US);
    map.put(GaugeAttributes.METRIC, Double.valueOf(metric));
    map.put(GaugeAttributes.MIN_VALUE, Double.valueOf(0));
    map.put(GaugeAttributes.MAX_VALUE, Double.valueOf(100));
    map.put(GaugeAttributes.THRESHOLD_VALUES, new double[] {40, 70});
    map.put(GaugeAttributes.THRESHOLD_COLORS, new Color[] {Color.red, Color.yellow, Color.green});
    map.put(GaugeAttributes.INDICATOR_COLOR, Color.blue);
    map.put(GaugeAttributes.BOTTOM_LABEL, "Sales");
    return map;
  }

  private static boolean has(BufferedImage img, Color c)
  {
    // Looks for a pixel whose packed ARGB equals the colour's exactly, alpha included;
    // TYPE_INT_RGB images report every pixel opaque, so opaque colours can match.
    for (int x = 0; x < img.getWidth(); x++)
      for (int y = 0; y < img.getHeight(); y++)
        if (img.getRGB(x, y) == c.getRGB())
          return true;
    return false;
  }

  @Test
  public void rendersThresholdGaugeWithTooltip() throws Exception
  {
    BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setClip(0, 0, 200, 150);
    Map map = gauge(75);
    assertTrue(new GaugeEngine().renderGauge(g, map));
    g.dispose();
    assertTrue(has(img, Color.red));
    assertTrue(has(img, Color.yellow));
    assertTrue(has(img, Color.green));
    // renderGauge stores the tooltip as a String[] under TOOLTIP_TEXT in the map it was passed.
    // For 75 this is the value, the bottom label as the row, and the band from threshold 70 to the
    // maximum 100.
    String[] tip = (String[])map.get(GaugeAttributes.TOOLTIP_TEXT);
    assertEquals(Arrays.asList(new String[] {"Value: 75", "Row: Sales", "Between 70 and 100"}),
                 Arrays.asList(tip));
  }

  /** Three thresholds with the default colours: a metric above them all takes the indicator colour. */
  @Test
  public void metricAboveEveryThresholdWithDefaultColours() throws Exception
  {
    BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    g.setClip(0, 0, 200, 150);
    Map map = gauge(90);
    map.put(GaugeAttributes.THRESHOLD_VALUES, new double[] {30, 50, 70});
    // With both colour entries removed, the engine uses its own colours; 90 lies above 70, the
    // highest threshold.
    map.remove(GaugeAttributes.THRESHOLD_COLORS);
    map.remove(GaugeAttributes.INDICATOR_COLOR);
    assertTrue(new GaugeEngine().renderGauge(g, map));
    g.dispose();
    assertTrue(has(img, Color.blue));
  }

  @Test
  public void metricOutsideTheRangeRaises() throws Exception
  {
    BufferedImage img = new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB);
    Graphics2D g = img.createGraphics();
    try
    {
      // 120 exceeds MAX_VALUE 100; the exception's message must begin with the BIB-22001 code.
      new GaugeEngine().renderGauge(g, gauge(120));
      fail();
    }
    catch (MetricOutOfBoundsException e)
    {
      assertTrue(e.getMessage(), e.getMessage().startsWith("BIB-22001"));
    }
  }
}

/*
 * Drives Graph's image output in three separate cases, each with its own Graph, so no state passes
 * between tests. Tabular rows, or a LocalDataSource, are drawn, and the image map is walked to
 * check that each data cell maps to exactly one region with a tooltip. A PNG export is decoded
 * again to check its size and that it is not blank. The last case reads a Y1 reference line back
 * after resetToDefault and checks that it reports the default value.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;

import javax.imageio.ImageIO;

import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.LocalDataSource;

import org.junit.Test;

public class GraphExportTest
{
  @Test
  public void tabularDataIsDrawnToPNGWithAnImageMap() throws Exception
  {
    Graph graph = new Graph();
    List rows = new ArrayList();
    // Each row is series, group, value, so these four rows make a two-by-two chart: East and West
    // across Q1 and Q2.
    rows.add(new Object[] {"East", "Q1", Double.valueOf(10)});
    rows.add(new Object[] {"East", "Q2", Double.valueOf(20)});
    rows.add(new Object[] {"West", "Q1", Double.valueOf(30)});
    rows.add(new Object[] {"West", "Q2", Double.valueOf(40)});
    // The assertion makes a refused row list fail here, before the pixel and map checks below
    // depend on it.
    assertTrue(graph.setTabularData(rows));
    graph.setImageSize(new Dimension(400, 300));

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    graph.exportToPNG(out);
    // The bytes written by exportToPNG are decoded back with ImageIO, so both the stream's format
    // and the 400x300 set by setImageSize are checked.
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    assertEquals(400, image.getWidth());
    assertEquals(300, image.getHeight());
    // Sampling every fourth pixel both ways gives 100 x 75 = 7500 samples. More than three
    // distinct colours tells a drawn chart from a blank or flat image without comparing exact
    // pixels.
    HashSet colours = new HashSet();
    for (int x = 0; x < 400; x += 4)
      for (int y = 0; y < 300; y += 4)
        colours.add(Integer.valueOf(image.getRGB(x, y)));
    assertTrue(colours.size() > 3);

    // every bar is a region of the image map, with its series and group and a tooltip
    HashSet cells = new HashSet();
    for (Enumeration e = graph.getImagemapEnumeration(1); e.hasMoreElements(); )
    {
      ImagemapComponent c = (ImagemapComponent)e.nextElement();
      // Regions whose handle is not a DataComponentHandle are skipped, so only bars are counted.
      if (c.getComponentHandle() instanceof DataComponentHandle)
      {
        DataComponentHandle h = (DataComponentHandle)c.getComponentHandle();
        // The cells are keyed as "series,group" in a set, so a bar mapped twice counts once, and
        // the size of 4 checks coverage rather than region count.
        cells.add(h.getSeries() + "," + h.getGroup());
        // Three points is the fewest a polygon needs to enclose an area.
        assertTrue(c.getPlacement().npoints >= 3);
        assertNotNull(c.getTooltips());
      }
    }
    assertEquals(4, cells.size());
  }

  /** On a data source's chart each bar is a region whose tooltip names its row, column and value. */
  @Test
  public void dataSourceChartMapsEachBarWithItsTooltip() throws Exception
  {
    LocalDataSource source = new LocalDataSource();
    Graph graph = new Graph();
    graph.setDataSource(source);
    graph.setImageSize(new Dimension(400, 300));
    // Edge 1 gives the series (rows) and edge 0 the groups (columns), matching how getSeries and
    // getGroup are read below.
    int rows = source.getEdgeExtent(1), columns = source.getEdgeExtent(0);
    HashSet cells = new HashSet();
    for (Enumeration e = graph.getImagemapEnumeration(1); e.hasMoreElements(); )
    {
      ImagemapComponent c = (ImagemapComponent)e.nextElement();
      if (!(c.getComponentHandle() instanceof DataComponentHandle))
        continue;
      DataComponentHandle h = (DataComponentHandle)c.getComponentHandle();
      int row = h.getSeries(), column = h.getGroup();
      // Here add must return true: a second region for the same cell fails the test, unlike the
      // first test's set.
      assertTrue(cells.add(row + "," + column));
      // The tooltip lines are joined by List.toString, so the text ends in ']'. For a tip ending
      // "Value: 20.0]", the substring from 7 past "Value: " up to the bracket parses to 20.0.
      String tip = java.util.Arrays.asList(c.getTooltips()).toString();
      assertTrue(tip, tip.indexOf("Series: " + source.getSliceLabel(1, row, "longName")) >= 0);
      assertTrue(tip, tip.indexOf("Group: " + source.getSliceLabel(0, column, "longName")) >= 0);
      double value = ((Number)source.getValue(row, column, "value")).doubleValue();
      // The 0.01 tolerance leaves room for a value shown rounded in the tooltip.
      assertEquals(value, Double.parseDouble(tip.substring(tip.indexOf("Value: ") + 7, tip.length() - 1)), 0.01);
      assertTrue(c.getPlacement().getBounds().height > 0);
    }
    // Every cell of the rows-by-columns grid must have its own region.
    assertEquals(rows * columns, cells.size());
  }

  /** A reference line recreated after a reset by a setter other than setValue reports the value it is drawn at. */
  @Test
  public void referenceLineRecreatedAfterResetReportsTheDefaultValue()
  {
    Graph graph = new Graph();
    Y1ReferenceLine line = graph.getY1ReferenceLine();
    line.setValue(50, 0);
    // The line object is fetched again after resetToDefault, so the setter below acts on what the
    // reset left.
    graph.resetToDefault();
    line = graph.getY1ReferenceLine();
    // Only setLineColor is called on the new line, so the value read back must be the default
    // rather than the 50 set before the reset.
    line.setLineColor(java.awt.Color.red, 0);
    assertEquals(GraphDefaultValues.getReferenceLineValue(), line.getValue(0), 0);
  }
}

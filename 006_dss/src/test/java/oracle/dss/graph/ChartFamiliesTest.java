/*
 * Builds small charts of each family from tabular rows at 400x300 and checks that marks land where
 * the data puts them. Positions come from the graph's image map: regions gathers the polygons of
 * each data point under a series,group key, and box and centre reduce them to rectangles and
 * points. The assertions compare ratios of heights, distances or areas, so they hold at any scale.
 * Colours are checked by sampling the decoded PNG at a region's inside against the series colour.
 * One test drives a real frame with a Robot to watch a tooltip appear and vanish; it is skipped
 * when no display exists.
 */
package oracle.dss.graph;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.SeriesComponentHandle;
import oracle.dss.graph.pfj.ToolTipCallBack;
import oracle.dss.graph.pfj.draw.DetLabel;
import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.IdentObj;

import org.junit.Assume;
import org.junit.Test;

/**
 * Each chart family drawn to an image through its renderer: the marks (read from the image map the
 * drawing leaves, and from the pixels) stand where the data puts them.
 */
public class ChartFamiliesTest
{
  /** A 400x300 chart of type; values[series][group]. */
  private static Graph chart(int type, String[] groups, String[] series, double[][] values)
  {
    Graph graph = new Graph();
    List rows = new ArrayList();
    // Each row is {group, series, value}, added series by series; setTabularData must accept them.
    for (int s = 0; s < series.length; s++)
      for (int g = 0; g < groups.length; g++)
        rows.add(new Object[] {groups[g], series[s], Double.valueOf(values[s][g])});
    assertTrue(graph.setTabularData(rows));
    graph.setGraphType(type);
    graph.setImageSize(new Dimension(400, 300));
    return graph;
  }

  private static BufferedImage draw(Graph graph) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    graph.exportToPNG(out);
    return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
  }

  /** The image map's regions of data points, keyed "series,group" (a 3-D riser has several). */
  private static Map regions(Graph graph)
  {
    Map map = new HashMap();
    for (Enumeration e = graph.getImagemapEnumeration(1); e.hasMoreElements(); )
    {
      ImagemapComponent c = (ImagemapComponent)e.nextElement();
      String key;
      // Data-point regions are keyed by series and group index, whole-series regions such as an
      // area's shape by "series n"; any other part is skipped.
      if (c.getComponentHandle() instanceof DataComponentHandle)
      {
        DataComponentHandle h = (DataComponentHandle)c.getComponentHandle();
        key = h.getSeries() + "," + h.getGroup();
      }
      else if (c.getComponentHandle() instanceof SeriesComponentHandle)
        key = "series " + ((SeriesComponentHandle)c.getComponentHandle()).getSeries();
      else
        continue;
      // A key's list is created the first time the key is seen, and later regions are appended in
      // enumeration order, so get(0) is the first region returned.
      if (!map.containsKey(key))
        map.put(key, new ArrayList());
      ((List)map.get(key)).add(c.getPlacement());
    }
    return map;
  }

  private static Rectangle box(Map regions, String key)
  {
    List polys = (List)regions.get(key);
    // A missing key fails with its name rather than a NullPointerException; the bounds of all the
    // key's polygons are then united.
    assertTrue("no region " + key, polys != null);
    Rectangle r = ((Polygon)polys.get(0)).getBounds();
    for (int i = 1; i < polys.size(); i++)
      r = r.union(((Polygon)polys.get(i)).getBounds());
    return r;
  }

  private static Point centre(Rectangle r)
  {
    // Integer halves round down: a 5x3 box at (10, 20) has centre (12, 21).
    return new Point(r.x + r.width / 2, r.y + r.height / 2);
  }

  private static int colour(Graph graph, int series) throws Exception
  {
    // The series colour as packed ARGB, the form that getRGB of the decoded image returns.
    return graph.getUISeries().getColor(series).getRGB();
  }

  private static double ratio(double a, double b)
  {
    // Division in double; int arguments are widened first, so nothing is truncated.
    return a / b;
  }

  @Test
  public void barLineAndAreaMarksStandAtTheirValues() throws Exception
  {
    String[] groups = {"Q1", "Q2", "Q3"};
    // values[series][group]: A is 10, 40, 20 and B is 20, 30, 0. Relative to A's Q1 bar, A's Q2
    // and Q3 and B's Q1 should be 4, 2 and 2 times as tall, and the bars' bottoms must agree
    // within a pixel.
    double[][] values = {{10, 40, 20}, {20, 30, 0}};
    Graph bar = chart(Graph.BAR_VERT_CLUST, groups, new String[] {"A", "B"}, values);
    BufferedImage image = draw(bar);
    Map r = regions(bar);
    Rectangle a1 = box(r, "0,0"), a2 = box(r, "0,1"), a3 = box(r, "0,2"), b1 = box(r, "1,0");
    // the bars rise from one baseline as high as their values
    assertEquals(a1.y + a1.height, a2.y + a2.height, 1);
    assertEquals(4.0, ratio(a2.height, a1.height), 0.1);
    assertEquals(2.0, ratio(a3.height, a1.height), 0.1);
    assertEquals(2.0, ratio(b1.height, a1.height), 0.1);
    // The middle of a bar must be in the series colour; B is sampled in Q1, where its value is 20.
    assertEquals(colour(bar, 0), image.getRGB(centre(a2).x, centre(a2).y));
    assertEquals(colour(bar, 1), image.getRGB(centre(b1).x, centre(b1).y));

    Graph line = chart(Graph.LINE_VERT_ABS, groups, new String[] {"A"}, new double[][] {values[0]});
    r = regions(line);
    Point p1 = centre(box(r, "0,0")), p2 = centre(box(r, "0,1")), p3 = centre(box(r, "0,2"));
    assertTrue(p1.x < p2.x && p2.x < p3.x);
    // Screen y grows downward. A rises 30 from Q1 to Q2 and 10 from Q1 to Q3, so the vertical
    // offsets stand in ratio 3.
    assertEquals(3.0, ratio(p1.y - p2.y, p1.y - p3.y), 0.15);

    Graph area = chart(Graph.AREA_VERT_ABS, groups, new String[] {"A"}, new double[][] {values[0]});
    image = draw(area);
    Polygon shape = (Polygon)((List)regions(area).get("series 0")).get(0);
    // For each x of the area polygon, keeps the smallest y, the topmost vertex there. The edge is
    // then read at the line chart's point x positions, so both charts must place the groups at the
    // same x.
    Map top = new HashMap();
    for (int i = 0; i < shape.npoints; i++)
    {
      Integer x = Integer.valueOf(shape.xpoints[i]);
      if (!top.containsKey(x) || ((Integer)top.get(x)).intValue() > shape.ypoints[i])
        top.put(x, Integer.valueOf(shape.ypoints[i]));
    }
    // the area's upper edge passes through the three values, in the series colour below it
    int[] ys = {((Integer)top.get(Integer.valueOf(p1.x))).intValue(), ((Integer)top.get(Integer.valueOf(p2.x))).intValue(),
                ((Integer)top.get(Integer.valueOf(p3.x))).intValue()};
    assertEquals(3.0, ratio(ys[0] - ys[1], ys[0] - ys[2]), 0.15);
    // A point five pixels below the upper edge at Q2 must lie inside the filled area.
    assertEquals(colour(area, 0), image.getRGB(p2.x, ys[1] + 5));
  }

  /** Twice the area of a polygon (shoelace). */
  private static double area(Polygon p)
  {
    // Shoelace sum over consecutive vertex pairs, the modulo joining the last vertex to the first.
    // Products are taken in double. Callers divide two such values, so the factor of two cancels.
    double a = 0;
    for (int i = 0; i < p.npoints; i++)
    {
      int j = (i + 1) % p.npoints;
      a += (double)p.xpoints[i] * p.ypoints[j] - (double)p.xpoints[j] * p.ypoints[i];
    }
    return Math.abs(a);
  }

  @Test
  public void pieSlicesTakeTheirShareInTheirColour() throws Exception
  {
    // One group, three series of 10, 30 and 20: B's slice should have 3 times A's area and C's
    // twice.
    Graph pie = chart(Graph.PIE, new String[] {"Q1"}, new String[] {"A", "B", "C"}, new double[][] {{10}, {30}, {20}});
    BufferedImage image = draw(pie);
    Map r = regions(pie);
    Polygon a = (Polygon)((List)r.get("0,0")).get(0), b = (Polygon)((List)r.get("1,0")).get(0),
      c = (Polygon)((List)r.get("2,0")).get(0);
    assertEquals(3.0, area(b) / area(a), 0.15);
    assertEquals(2.0, area(c) / area(a), 0.1);
    for (int s = 0; s < 3; s++)
    {
      Polygon p = (Polygon)((List)r.get(s + ",0")).get(0);
      // The mean of the slice's vertices is the point sampled for its colour; the sums are kept in
      // long.
      long x = 0, y = 0;
      for (int i = 0; i < p.npoints; i++)
      {
        x += p.xpoints[i];
        y += p.ypoints[i];
      }
      assertEquals(colour(pie, s), image.getRGB((int)(x / p.npoints), (int)(y / p.npoints)));
    }
  }

  private static double distance(Point a, Point b)
  {
    return a.distance(b);
  }

  @Test
  public void scatterPolarAndRadarMarkersStandAtTheirCoordinates() throws Exception
  {
    // scatter: each series one point, its x and y in the two groups
    Graph scatter = chart(Graph.SCATTER, new String[] {"X", "Y"}, new String[] {"P1", "P2", "P3"},
                          new double[][] {{10, 10}, {20, 30}, {40, 20}});
    Map r = regions(scatter);
    Point p1 = centre(box(r, "0,0")), p2 = centre(box(r, "1,0")), p3 = centre(box(r, "2,0"));
    // Groups X and Y hold each point's coordinates: P1 (10, 10), P2 (20, 30), P3 (40, 20). The x
    // offsets from P1 are 10 and 30, a ratio of 1/3; the y offsets are 20 and 10, a ratio of 2.
    assertEquals(ratio(10, 30), ratio(p2.x - p1.x, p3.x - p1.x), 0.05);
    assertEquals(2.0, ratio(p1.y - p2.y, p1.y - p3.y), 0.1);

    // polar: angle and distance; the distance is measured from the centre (a point at distance 0)
    Graph polar = chart(Graph.POLAR, new String[] {"Angle", "Distance"}, new String[] {"P1", "P2", "P3"},
                        new double[][] {{90, 0}, {0, 10}, {180, 40}});
    r = regions(polar);
    // P1 at distance 0 sits on the centre, so its marker stands for the centre. P3 at 40 must be
    // four times as far out as P2 at 10.
    Point c = centre(box(r, "0,0"));
    assertEquals(4.0, ratio(distance(c, centre(box(r, "2,0"))), distance(c, centre(box(r, "1,0")))), 0.2);

    // radar: one spoke a group, the value is the distance from the centre
    Graph radar = chart(Graph.RADAR_LINE, new String[] {"A", "B", "C", "D"}, new String[] {"S"},
                        new double[][] {{0, 10, 20, 40}});
    r = regions(radar);
    // Spoke A's value 0 puts its marker on the centre. C at 20 and D at 40 must be 2 and 4 times
    // as far out as B at 10.
    c = centre(box(r, "0,0"));
    assertEquals(2.0, ratio(distance(c, centre(box(r, "0,2"))), distance(c, centre(box(r, "0,1")))), 0.15);
    assertEquals(4.0, ratio(distance(c, centre(box(r, "0,3"))), distance(c, centre(box(r, "0,1")))), 0.2);
  }

  @Test
  public void stockBarsSpanLowToHighWithTheCloseMarked() throws Exception
  {
    // two days of high, low and close
    Graph stock = chart(Graph.STOCK_HILO_CLOSE, new String[] {"H1", "L1", "C1", "H2", "L2", "C2"},
                        new String[] {"S"}, new double[][] {{50, 20, 40, 30, 10, 20}});
    List day1 = (List)regions(stock).get("0,0"), day2 = (List)regions(stock).get("0,1");
    // In each day's regions, the tallest is the high-low bar and the shortest the close mark. Day
    // 1 spans 20 to 50, 30 units, which fixes the unit. Day 2 spans 10 to 30, 20 units, with its
    // top 20 units below day 1's; the close of 40 lies 10 units below day 1's high.
    Rectangle bar1 = tallest(day1), bar2 = tallest(day2);
    double unit = bar1.height / 30.0;
    assertEquals(20 * unit, bar2.height, 2);
    assertEquals(20 * unit, bar2.y - bar1.y, 2);
    Rectangle close1 = shortest(day1);
    assertEquals(10 * unit, centre(close1).y - bar1.y, 2);
  }

  @Test
  public void dualYStockDrawsTheY2SeriesOnItsOwnScale() throws Exception
  {
    // S on Y1 (tens), T on Y2 (hundreds, beyond the Y1 scale)
    Graph stock = chart(Graph.STOCK_HILO_2Y, new String[] {"H1", "L1", "H2", "L2"}, new String[] {"S", "T"},
                        new double[][] {{50, 20, 30, 10}, {500, 300, 600, 500}});
    // Series 1 goes to the second Y axis. Both its days must have regions, and their spans of 200
    // and 100 must give heights in ratio 2.
    stock.getSeries().setAssignedToY2(true, 1);
    Map r = regions(stock);
    assertTrue(r.containsKey("1,0") && r.containsKey("1,1"));
    assertEquals(2.0, ratio(tallest((List)r.get("1,0")).height, tallest((List)r.get("1,1")).height), 0.1);
  }

  /** The tooltips of the image map's data points, keyed "series,group". */
  private static Map tooltips(Graph graph)
  {
    Map map = new HashMap();
    for (Enumeration e = graph.getImagemapEnumeration(1); e.hasMoreElements(); )
    {
      ImagemapComponent c = (ImagemapComponent)e.nextElement();
      if (!(c.getComponentHandle() instanceof DataComponentHandle))
        continue;
      DataComponentHandle h = (DataComponentHandle)c.getComponentHandle();
      // Later regions with the same key replace earlier ones, so each key holds the last region's
      // tooltips as List.toString text.
      map.put(h.getSeries() + "," + h.getGroup(), Arrays.asList(c.getTooltips()).toString());
    }
    return map;
  }

  @Test
  public void scatterBubbleAndStockTooltipsShowThePointsValues() throws Exception
  {
    Graph scatter = chart(Graph.SCATTER, new String[] {"X", "Y"}, new String[] {"P1", "P2"},
                          new double[][] {{10, 15}, {20, 30}});
    // Values print with two decimals; the stock tooltip of the second day, key 0,1, is named after
    // group H2.
    assertEquals("[Series: P2, Group: X, X: 20.00, Y: 30.00]", tooltips(scatter).get("1,0"));
    Graph bubble = chart(Graph.BUBBLE, new String[] {"X", "Y", "Z"}, new String[] {"P1"}, new double[][] {{10, 15, 40}});
    assertEquals("[Series: P1, Group: X, X: 10.00, Y: 15.00, Z: 40.00]", tooltips(bubble).get("0,0"));
    Graph stock = chart(Graph.STOCK_HILO, new String[] {"H1", "L1", "H2", "L2"}, new String[] {"S"},
                        new double[][] {{50, 20, 30, 10}});
    assertEquals("[Series: S, Group: H2, High: 30.00, Low: 10.00]", tooltips(stock).get("0,1"));
  }

  @Test
  public void stockGroupAxisNamesEachDay() throws Exception
  {
    Graph stock = chart(Graph.STOCK_HILO, new String[] {"D1", "L1", "D2", "L2", "D3", "L3"}, new String[] {"S"},
                        new double[][] {{50, 20, 30, 10, 45, 25}});
    draw(stock);
    // the texts drawn as the group axis's labels, left to right
    List labels = new ArrayList();
    // After drawing, the detection list holds the drawn parts; labels with object ID 270 are
    // collected in list order.
    List parts = stock.getPFJ().getDetectiv().getVectorList();
    for (int i = 0; i < parts.size(); i++)
      if (parts.get(i) instanceof DetLabel && ((DetObj)parts.get(i)).getObjectID() == 270)
        labels.add(((DetLabel)parts.get(i)).getLabelString());
    // Six groups make three days, and only the first group name of each pair is expected.
    assertEquals(Arrays.asList(new String[] {"D1", "D2", "D3"}), labels);
  }

  private static Rectangle tallest(List polys)
  {
    // Picks the polygon with the greatest bounding height; on ties the first is kept, and an empty
    // list gives null.
    Rectangle best = null;
    for (int i = 0; i < polys.size(); i++)
    {
      Rectangle r = ((Polygon)polys.get(i)).getBounds();
      if (best == null || r.height > best.height)
        best = r;
    }
    return best;
  }

  private static Rectangle shortest(List polys)
  {
    // Same as tallest, but with the smallest bounding height.
    Rectangle best = null;
    for (int i = 0; i < polys.size(); i++)
    {
      Rectangle r = ((Polygon)polys.get(i)).getBounds();
      if (best == null || r.height < best.height)
        best = r;
    }
    return best;
  }

  @Test
  public void histogramCountsAndParetoAccumulates() throws Exception
  {
    // two values fall in one interval, one in another: the first bar is twice as high
    Graph hist = chart(Graph.HIST_VERT, new String[] {"A", "B", "C"}, new String[] {"S"}, new double[][] {{13, 14, 35}});
    // The histogram's heights are measured from pixels rather than from the image map.
    BufferedImage image = draw(hist);
    int fill = colour(hist, 0);
    List heights = new ArrayList();
    int last = -1;
    // Counts the fill-coloured pixels of each column and records the count whenever it is non-zero
    // and differs from the previous column's. Exactly two entries are expected, the first twice
    // the second.
    for (int x = 0; x < image.getWidth(); x++)
    {
      int h = 0;
      for (int y = 0; y < image.getHeight(); y++)
        if (image.getRGB(x, y) == fill)
          h++;
      if (h > 0 && h != last)
        heights.add(Integer.valueOf(h));
      last = h;
    }
    assertEquals(2, heights.size());
    assertEquals(2.0, ratio(((Integer)heights.get(0)).intValue(), ((Integer)heights.get(1)).intValue()), 0.1);

    // Pareto: bars as high as their values, the line climbs to 100 % in their share
    Graph pareto = chart(Graph.PARETO, new String[] {"A", "B", "C"}, new String[] {"S"}, new double[][] {{10, 40, 20}});
    Map r = regions(pareto);
    // In the Pareto chart, the tallest region of a group is taken as the bar and the shortest as
    // the line's marker; bars 10 and 40 give a ratio of 4.
    Rectangle a = tallest((List)r.get("0,0")), b = tallest((List)r.get("0,1"));
    assertEquals(4.0, ratio(b.height, a.height), 0.1);
    // Marker heights are measured from A's bar base. The running total is 10 of 70 at A and all 70
    // at C, so their heights stand as 10 to 70.
    int base = a.y + a.height;
    Point m1 = centre(shortest((List)r.get("0,0"))), m3 = centre(shortest((List)r.get("0,2")));
    assertEquals(10 / 70.0, ratio(base - m1.y, base - m3.y), 0.03);
  }

  @Test
  public void threeDRisersAndSurfaceRiseWithTheirValues() throws Exception
  {
    Graph bars = chart(Graph.THREED_BAR, new String[] {"A", "B", "C"}, new String[] {"S"}, new double[][] {{10, 20, 40}});
    Map r = regions(bars);
    // a riser's faces span its height plus a depth that is the same for all
    int h1 = box(r, "0,0").height, h2 = box(r, "0,1").height, h3 = box(r, "0,2").height;
    assertEquals(2.0, ratio(h3 - h2, h2 - h1), 0.2);

    Graph surface = chart(Graph.THREED_SURFACE, new String[] {"A", "B", "C"}, new String[] {"S1", "S2"},
                          new double[][] {{40, 0, 0}, {0, 0, 0}});
    // Only S1 at group A is 40; every other cell is 0.
    r = regions(surface);
    String highest = null;
    int top = Integer.MAX_VALUE;
    // Finds the key whose united box reaches highest on screen, the smallest y; on equal tops the
    // first key met in map iteration order wins.
    for (java.util.Iterator it = r.keySet().iterator(); it.hasNext(); )
    {
      String key = (String)it.next();
      if (box(r, key).y < top)
      {
        top = box(r, key).y;
        highest = key;
      }
    }
    // the peak of the first series and group lifts only the cell that starts there
    assertEquals("0,0", highest);
    // The neighbouring cell must start more than 20 px below the peak.
    assertTrue(box(r, "0,1").y > top + 20);
  }

  /** The tip drawn over the chart: the lines of the part it last asked the callback for; null while none is drawn. */
  private static String tipShown(PFJ pfj, IdentObj[] asked) throws Exception
  {
    // The array lets the lambda on the event thread hand back its result. The tooltip state and
    // the user tooltip lookup are read there, for the part recorded in asked[0].
    String[] tip = new String[1];
    SwingUtilities.invokeAndWait(() -> {
      if (pfj.getToolTipDisplay())
        tip[0] = Arrays.asList(pfj.getUserTooltipStrings(pfj.getDetectiv().findNodeOf(asked[0]))).toString();
    });
    return tip[0];
  }

  /**
   * A bar chart in a frame: the mouse resting on a bar draws the bar's tip, with the image map's
   * text, over the chart after the tooltip delay; it goes when the mouse leaves the chart.
   */
  @Test
  public void mouseRestingOnABarShowsItsTip() throws Exception
  {
    Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
    Graph bar = chart(Graph.BAR_VERT_CLUST, new String[] {"Q1", "Q2"}, new String[] {"A"}, new double[][] {{10, 40}});
    // A 2 s delay gives a clear window: the tip must still be absent right after the move and
    // present after 2.5 s.
    bar.setToolTipDelay(2000);
    JFrame frame = new JFrame();
    frame.getContentPane().add(bar);
    frame.setSize(500, 400);
    Robot robot = new Robot();
    // The mouse starts beyond the frame's size before the frame opens.
    robot.mouseMove(frame.getWidth() + 50, frame.getHeight() + 50);
    frame.setVisible(true);
    try
    {
      robot.waitForIdle();
      PFJ pfj = bar.getPFJ();
      // the image map of the chart at its size on screen (read where the chart is drawn)
      Map[] map = new Map[2];
      IdentObj[] asked = new IdentObj[1];
      SwingUtilities.invokeAndWait(() -> {
        // The image map is rebuilt at the chart's on-screen size on the event thread, so region
        // coordinates match the pixels drawn.
        bar.setImageSize(pfj.getSize());
        map[0] = regions(bar);
        map[1] = tooltips(bar);
        // the tip asks the chart's tooltip callback for its text as it is drawn: note the part it asks for
        ToolTipCallBack texts = pfj.getToolTipCallBack();
        // Wraps the existing callback: it records the IdentObj it is asked about and then
        // delegates, so the text is unchanged.
        pfj.setToolTipCallBack((state, all) -> { asked[0] = state.getIdentObj(); return texts.getDynamicToolTip(state, all); });
      });
      Point at = centre(box(map[0], "0,1"));
      String tip = (String)map[1].get("0,1");
      robot.waitForIdle();
      Rectangle screen = new Rectangle(pfj.getLocationOnScreen(), pfj.getSize());
      BufferedImage without = robot.createScreenCapture(screen);

      // Region points are relative to the chart, so they are offset by its position on screen.
      robot.mouseMove(screen.x + at.x, screen.y + at.y);
      robot.waitForIdle();
      assertNull(tipShown(pfj, asked));
      Thread.sleep(2500);
      robot.waitForIdle();
      assertEquals(tip, tipShown(pfj, asked));
      // The capture must differ while the tip is drawn, and must equal the first capture again
      // once the mouse has left.
      assertFalse(same(without, robot.createScreenCapture(screen)));

      robot.mouseMove(screen.x + screen.width + 50, screen.y + screen.height + 50);
      robot.waitForIdle();
      assertNull(tipShown(pfj, asked));
      assertTrue(same(without, robot.createScreenCapture(screen)));
    }
    finally
    {
      // Disposing in finally closes the frame even when an assertion fails.
      frame.dispose();
    }
  }

  private static boolean same(BufferedImage a, BufferedImage b)
  {
    // Reads both images as ARGB arrays over a's width and height; the two captures here share the
    // screen rectangle's size.
    int w = a.getWidth(), h = a.getHeight();
    return Arrays.equals(a.getRGB(0, 0, w, h, null, 0, w), b.getRGB(0, 0, w, h, null, 0, w));
  }
}

/*
 * Starts the application server with port 0 and reads back the port it got, then fetches the Gantt
 * pages over HTTP, checking their HTML and decoding the PNG images they reference. Bars are found
 * by scanning image rows for exact colours and measured in pixels. One day's width is derived from
 * a bar of known length, and the other lengths and gaps are then asserted in days, within 1.5
 * pixels. Dates are compared through the JVM's short date format, so the expected text follows the
 * default locale.
 */
package oracle.dss.gantt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;

/**
 * The Gantt chart's test pages from the start: the interactive chart (a tree table with a row
 * image a task) and the chart as one PNG image, on the test sessions' project plan.
 */
public class GanttPagesTest
{
  /**
   * RGB values without alpha, compared with getRGB masked by 0xffffff: the colours of the task
   * bar, its progress fill and the baseline bar.
   */
  private static final int NORMAL = 0x3366cc;
  private static final int PROGRESS = 0x000066;
  private static final int BASELINE = 0x999999;

  /**
   * Shared by every test in the class: started once before them and stopped once after them.
   */
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("java.awt.headless", "true");
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_server.stop();
  }

  private static byte[] get(String path, String type) throws Exception
  {
    // Requests the path under /thin/ on the local server. It requires status 200 and a content
    // type starting with the given type, then reads the body until end of stream.
    URL url = new URL("http://127.0.0.1:" + Launcher.getPort(s_server) + "/thin/" + path);
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    assertEquals(path, 200, con.getResponseCode());
    assertTrue(con.getContentType(), con.getContentType().startsWith(type));
    InputStream in = con.getInputStream();
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    byte[] b = new byte[8192];
    for (int n; (n = in.read(b)) > 0; )
      buf.write(b, 0, n);
    in.close();
    return buf.toByteArray();
  }

  private static BufferedImage image(String src) throws Exception
  {
    // Image sources come from the page HTML, where & is written &amp;, so it is unescaped before
    // the request. ImageIO.read returns null for bytes it cannot decode, hence the non-null check.
    BufferedImage img = ImageIO.read(new java.io.ByteArrayInputStream(get(src.replace("&amp;", "&"), "image/png")));
    assertNotNull(src, img);
    return img;
  }

  private static List all(String text, String regex)
  {
    List found = new ArrayList();
    // Collects group 1 of every match; DOTALL lets '.' span line breaks in the page.
    Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
    while (m.find())
      found.add(m.group(1));
    return found;
  }

  /** The first and last x of the colour on the row y, or null. */
  private static int[] extent(BufferedImage img, int y, int rgb)
  {
    return extent(img, y, rgb, 0, img.getWidth() - 1);
  }

  /** The same, between the x given. */
  private static int[] extent(BufferedImage img, int y, int rgb, int from, int to)
  {
    // Scans left to right with -1 meaning no pixel found yet, so a row without the colour yields
    // null. Both returned ends are inclusive.
    int first = -1, last = -1;
    for (int x = from; x <= to; x++)
      if ((img.getRGB(x, y) & 0xffffff) == rgb)
      {
        if (first < 0)
          first = x;
        last = x;
      }
    return first < 0 ? null : new int[] {first, last};
  }

  private static String shortDate(int year, int month, int day)
  {
    // GregorianCalendar months are zero-based, so shortDate(2004, 2, 22) is 22 March 2004 in the
    // default locale's short style.
    return DateFormat.getDateInstance(DateFormat.SHORT).format(new GregorianCalendar(year, month, day).getTime());
  }

  @Test
  public void ganttIsATreeTableWithATaskImageARow() throws Exception
  {
    String page = new String(get("gantt", "text/html"), "UTF-8");
    assertEquals(page, "[Release, Design, Build, Test, Ship]",
                 all(page, "<tr><td class=\"OraTableCellText[^>]*><span>([^<]*)</span>").toString());
    assertTrue(page, page.indexOf("Task: Begins on " + shortDate(2004, 2, 22) + ", ends on "
                                  + shortDate(2004, 3, 30) + ", 40% complete") >= 0);
    assertTrue(page, page.indexOf("Milestone: " + shortDate(2004, 4, 24)) >= 0);

    List rows = all(page, "<img [^>]*src=\"(gantt\\?event=image&amp;source=gantt/gtr[0-9]+\\.png)\"");
    assertEquals(page, 5, rows.size());
    // The first header image is the time axis. Each row image must be as wide as the axis so that
    // bars line up with it.
    BufferedImage axis = image((String)all(page, "<th[^>]*><img [^>]*src=\"([^\"]+)\"").get(0));
    BufferedImage design = image((String)rows.get(1));
    BufferedImage build = image((String)rows.get(2));
    assertEquals(axis.getWidth(), build.getWidth());
    // Bars are sampled 4 px above the middle of the row image and progress at the middle. Only
    // pixels of exactly the given colour count.
    int y = build.getHeight() / 2;
    int[] designBar = extent(design, y - 4, NORMAL);
    int[] buildBar = extent(build, y - 4, NORMAL);
    int[] progress = extent(build, y, PROGRESS);
    assertNotNull(designBar);
    assertNotNull(buildBar);
    assertNotNull(progress);
    // Design takes 19 days, Build 40, two days apart; Build is 40% done
    double day = (buildBar[1] + 1 - buildBar[0]) / 40.0;
    assertEquals(19 * day, designBar[1] + 1 - designBar[0], 1.5);
    assertEquals(2 * day, buildBar[0] - designBar[1] - 1, 1.5);
    assertEquals(buildBar[0], progress[0]);
    assertEquals(16 * day, progress[1] + 1 - progress[0], 1.5);
  }

  @Test
  public void ganttImageIsOnePngOfAllLines() throws Exception
  {
    String page = new String(get("ganttImage", "text/html"), "UTF-8");
    // Exactly one image link in the page: the whole chart is a single PNG.
    List srcs = all(page, "<img [^>]*src=\"(ganttImage\\?event=image&amp;source=gantt/gantt[0-9]+\\.png)\"");
    assertEquals(page, 1, srcs.size());
    BufferedImage img = image((String)srcs.get(0));
    // the Test line: baseline Apr 19 - May 14 in its upper half, actual Apr 26 - May 21 under it
    int testY = -1;
    // The topmost row with any baseline-coloured pixel marks the Test line. Searching down from
    // it, the first row with the task colour gives the actual bar.
    for (int y = 0; y < img.getHeight() && testY < 0; y++)
      if (extent(img, y, BASELINE) != null)
        testY = y;
    assertTrue(page, testY > 0);
    int[] baseline = extent(img, testY, BASELINE);
    int[] actual = null;
    for (int y = testY; actual == null && y < img.getHeight(); y++)
      actual = extent(img, y, NORMAL);
    assertNotNull(actual);
    // The baseline spans 26 days inclusive. The actual bar must have the same span and start 7
    // days later; for example, 260 px gives 10 px a day and a 70 px shift.
    double day = (baseline[1] + 1 - baseline[0]) / 26.0;
    assertEquals(baseline[1] - baseline[0], actual[1] - actual[0], 1.5);
    assertEquals(7 * day, actual[0] - baseline[0], 1.5);
    // the Ship milestone's diamond is centred on May 24, two and a half days after the actual end
    int[] ship = null;
    // Looks for black only right of the actual bar and up to four days past its end. It keeps the
    // widest black span on any row from testY down, whose midpoint must lie 2.5 days past the
    // bar's last pixel.
    int right = (int)(actual[1] + 4 * day);
    for (int y = testY; y < img.getHeight(); y++)
    {
      int[] black = extent(img, y, 0x000000, actual[1] + 1, right);
      if (black != null && (ship == null || black[1] - black[0] > ship[1] - ship[0]))
        ship = black;
    }
    assertNotNull(ship);
    assertEquals(actual[1] + 2.5 * day, (ship[0] + ship[1]) / 2.0, 1.5);
  }
}

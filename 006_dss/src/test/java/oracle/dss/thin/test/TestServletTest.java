/*
 * Runs the thin beans' test servlet in an embedded Jetty server, started once for the class with
 * port 0 and asked for its real port on each request, and drives its pages over HTTP. The nested
 * Browser keeps the session cookie, so all gets and posts through one Browser walk one session:
 * rotate, page, drill, exports, wizards, format customizers, sort, print, find member and drill
 * dialogs. A new Browser starts afresh. Responses are HTML text checked with regular expressions
 * through find, summary and selected, and inlined base64 PNGs are decoded to check their size. Two
 * cases test bean classes directly, without the server.
 */
package oracle.dss.thin.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import appserver.Launcher;
import oracle.cabo.ui.beans.form.ChoiceBean;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.thin.beans.dataViewCustomizer.BorderSection;
import oracle.dss.thin.beans.wrapper.ThinOptionContainer;

/**
 * The thin beans' test pages from the start: the HTML graph, crosstab and table of the local data
 * sources, their events, the exports and the view toolbar's view type.
 */
public class TestServletTest
{
  /**
   * Shared by every test and read by Browser.request, which asks Launcher for the port on each
   * call.
   */
  private static Server s_server;

  @BeforeClass
  public static void start() throws Exception
  {
    // Headless mode is set before the server starts, so graphs and crosstabs are rendered without
    // a display.
    System.setProperty("java.awt.headless", "true");
    s_server = Launcher.start(0);
  }

  @AfterClass
  public static void stop() throws Exception
  {
    // Stopped once, after every test of the class has run.
    s_server.stop();
  }

  /** A browser of one user: it keeps the session cookie. */
  private static class Browser
  {
    /**
     * The name=value part of the last Set-Cookie header seen. It is sent back on each later
     * request, so one Browser stays in one session.
     */
    String cookie;
    /**
     * The content type, the Content-Disposition header and the raw body of the last response,
     * which the export checks read beside the returned text.
     */
    String contentType;
    String disposition;
    byte[] bytes;

    String get(String page) throws Exception
    {
      return request(page, null);
    }

    /** Posts the parameters (name, value, name, value...) as the page's form does. */
    String post(String page, String[] params) throws Exception
    {
      StringBuffer body = new StringBuffer();
      // Parameters come as name/value pairs, so i steps by two, params[i + 1] is the value, and
      // the array must be of even length. Each part is URL-encoded in UTF-8 and joined with '&':
      // {"a", "x y", "b", "1"} becomes a=x+y&b=1.
      for (int i = 0; i < params.length; i += 2)
        body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
            .append(URLEncoder.encode(params[i + 1], "UTF-8"));
      return request(page, body.toString());
    }

    private String request(String page, String body) throws Exception
    {
      // Every page lies under /thin/ on the loopback address, at the port the running server
      // reports.
      URL url = new URL("http://127.0.0.1:" + Launcher.getPort(s_server) + "/thin/" + page);
      HttpURLConnection con = (HttpURLConnection)url.openConnection();
      // A new Browser has no cookie yet, so its first request carries no session.
      if (cookie != null)
        con.setRequestProperty("Cookie", cookie);
      // A body turns the request into a form POST; with none it stays a GET.
      if (body != null)
      {
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = con.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
      }
      // Any status other than 200 fails, with the page and body in the message. getResponseCode
      // also sends the request if it has not gone yet.
      assertEquals(page + " " + body, 200, con.getResponseCode());
      String set = con.getHeaderField("Set-Cookie");
      // getHeaderField returns the last Set-Cookie value. Only its name=value part before the
      // first ';' is kept, which drops attributes such as Path.
      if (set != null)
        cookie = set.substring(0, set.indexOf(';'));
      contentType = con.getContentType();
      disposition = con.getHeaderField("Content-Disposition");
      InputStream in = con.getInputStream();
      ByteArrayOutputStream buf = new ByteArrayOutputStream();
      byte[] b = new byte[8192];
      // Reads the whole body in 8 KB chunks until read stops returning bytes.
      for (int n; (n = in.read(b)) > 0; )
        buf.write(b, 0, n);
      in.close();
      bytes = buf.toByteArray();
      // The text is decoded as UTF-8 whatever the content type says; the raw bytes stay in the
      // bytes field.
      String text = new String(bytes, "UTF-8");
      // the servlet's box of an event that failed
      assertFalse(text, text.indexOf("<body><div class=\"OraMessageBox error\"") >= 0);
      return text;
    }
  }

  /**
   * Returns group 1 of the first match, or null when the pattern does not match, so every pattern
   * passed needs a capturing group. DOTALL lets '.' cross line breaks, so one pattern can span
   * table rows.
   */
  private static String find(String text, String regex)
  {
    Matcher m = Pattern.compile(regex, Pattern.DOTALL).matcher(text);
    return m.find() ? m.group(1) : null;
  }

  /** The summary of the crosstab or table of the page. */
  private static String summary(String page)
  {
    // The summary attribute of the first table tag that has one.
    return find(page, "<table[^>]* summary=\"([^\"]*)\"");
  }

  private static String selected(String page, String select)
  {
    // Finds the select of the given name and returns the text of the first option marked selected
    // after it. For example, it gives "Jan2000" for bi_ThinGraph0 on a fresh graph page.
    return find(page, "<select[^>]* name=\"" + select + "\"[^>]*>.*?<option value=\"\\d+\" selected>([^<]*)<");
  }

  /**
   * Each page is opened by its own Browser, so each is a new session. Every page must carry its
   * title and the biForm form that its events post through.
   */
  @Test
  public void testSessionsOpen() throws Exception
  {
    String[] pages = {"graph", "crosstab", "table", "formattedText", "viewTypeTool"};
    for (int i = 0; i < pages.length; i++)
    {
      String page = new Browser().get(pages[i]);
      assertTrue(page, page.indexOf("<title>Thin beans test: " + pages[i] + "</title>") >= 0);
      assertTrue(page, page.indexOf("<form name=\"biForm\"") >= 0);
    }
  }

  @Test
  public void graphIsAnImageWithItsMap() throws Exception
  {
    String page = new Browser().get("graph");
    // The graph is inlined as a base64 data URI, decoded here to check its 400x300 size. The image
    // must use the ThinGraph_map map, with at least one area firing bi_drill.
    String png = find(page, "<img [^>]*src=\"data:image/png;base64,([^\"]+)\"");
    assertNotNull(page, png);
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(png)));
    assertEquals(400, image.getWidth());
    assertEquals(300, image.getHeight());
    assertTrue(page, page.indexOf("usemap=\"#ThinGraph_map\"") >= 0);
    assertNotNull(page, find(page, "(<area [^>]*'event':'bi_drill')"));
    assertEquals("Jan2000", selected(page, "bi_ThinGraph0"));
  }

  @Test
  public void crosstabAndTableOfTheLocalDataSource() throws Exception
  {
    String crosstab = new Browser().get("crosstab");
    // The summary names the column edge's layers and the row edge's rows. The rotate test compares
    // against it after each change.
    assertEquals("Crosstab with Geography, Sales, Date across the columns and Row 0, Row 1, Row 2, Row 3, Row 4 down the rows",
                 summary(crosstab));
    assertNotNull(crosstab, find(crosstab, "(<td [^>]*><span>New York</span></td>)"));
    assertEquals("TV", selected(crosstab, "bi_ThinBean1"));

    String table = new Browser().get("table");
    assertEquals("Table of Geography, Sales, Date", summary(table));
    // The header may carry an image before its label, so the img group is optional.
    assertNotNull(table, find(table, "(<th id=\"ThinBeanr2\"[^>]*>(<img [^>]*>)?<span>Row 2</span></th>)"));
    assertNotNull(table, find(table, "(<td [^>]*><span>1998-11-20</span></td>)"));
  }

  @Test
  public void rotateSwapsAndMovesDimensions() throws Exception
  {
    // One Browser for both posts, so the move acts on the crosstab as the swap left it.
    Browser b = new Browser();
    b.get("crosstab");
    // The swap exchanges 0Geography with Time. Time takes Geography's place across the columns,
    // and Geography becomes the page item labelled for _bi_ThinBean0.
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_rotate", "bi_origin", "vtrt",
                                                   "bi_opvtrt", "swap", "bi_fromvtrt", "0Geography", "bi_tovtrt", "Time"});
    assertEquals("Crosstab with Time, Sales, Date across the columns and Row 0, Row 1, Row 2, Row 3, Row 4 down the rows",
                 summary(page));
    assertNotNull(page, find(page, "(<label for=\"_bi_ThinBean0\">Geography</label>)"));
    // The move takes Date off the columns, and the first page item label then reads Date.
    page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_rotate", "bi_origin", "vtrt",
                                            "bi_opvtrt", "move", "bi_fromvtrt", "0Date", "bi_tovtrt", "2"});
    assertEquals("Crosstab with Time, Sales across the columns and Row 0, Row 1, Row 2, Row 3, Row 4 down the rows",
                 summary(page));
    assertNotNull(page, find(page, "(<label for=\"_bi_ThinBean0\">Date</label>)"));
  }

  @Test
  public void pageItemsChangeThePage() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    // All three page item selects are posted at once, with option values 2, 1 and 0. Each select
    // then shows the member at its value: Mar2000, VCR and Direct.
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_page",
                                                   "bi_ThinBean0", "2", "bi_ThinBean1", "1", "bi_ThinBean2", "0"});
    assertEquals("Mar2000", selected(page, "bi_ThinBean0"));
    assertEquals("VCR", selected(page, "bi_ThinBean1"));
    assertEquals("Direct", selected(page, "bi_ThinBean2"));

    // The same session opens the graph page and moves the graph's own page item to value 3, shown
    // as Apr2000.
    b.get("graph");
    page = b.post("graph", new String[] {"source", "ThinGraph", "event", "bi_page", "bi_ThinGraph0", "3"});
    assertEquals("Apr2000", selected(page, "bi_ThinGraph0"));
  }

  @Test
  public void drillFromTheGraphsImageMap() throws Exception
  {
    Browser b = new Browser();
    String page = b.get("graph");
    // Takes the inside of the first drill area's JavaScript object literal, from 'source' to just
    // before its closing brace, so it can be posted back as a form.
    String area = find(page, "<area [^>]*\\{('source':'ThinGraph','event':'bi_drill'[^}]*)\\}");
    assertNotNull(page, area);
    // Each 'name':'value' pair becomes two list entries, which keeps the name/value order that
    // post expects.
    Matcher m = Pattern.compile("'([^']*)':'([^']*)'").matcher(area);
    java.util.List params = new java.util.ArrayList();
    while (m.find())
    {
      params.add(m.group(1));
      params.add(m.group(2));
    }
    // The area's parameters must include bi_slice.
    assertTrue(params.toString(), params.contains("bi_slice"));
    page = b.post("graph", (String[])params.toArray(new String[0]));
    // After the drill the page still draws the graph as an inlined PNG.
    assertNotNull(page, find(page, "<img [^>]*src=\"(data:image/png;base64,)"));
  }

  @Test
  public void exportsDownloadTheViewsPage() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    // The exportOptions event opens the export dialog, which must offer the file type select
    // bi_exfext.
    String dialog = b.post("crosstab", new String[] {"source", "ThinBean", "event", "exportOptions"});
    assertNotNull(dialog, find(dialog, "(<select [^>]*name=\"bi_exfext\")"));
    // The export's parameters, with the page range value at index 7 ("curPage") and the file type
    // as the last value. Later exports swap only those two slots.
    String[] export = {"source", "ThinBean", "event", "bi_export", "bi_origin", "ext", "bi_prext", "curPage",
                       "bi_exsext", "exa", "bi_exfext", null};

    // A CSV export arrives as text/csv, with ThinBean.csv as its file name.
    export[export.length - 1] = "csv";
    String csv = b.post("crosstab", export);
    assertTrue(b.contentType, b.contentType.startsWith("text/csv"));
    assertTrue(b.disposition, b.disposition.endsWith("filename=ThinBean.csv"));
    String[] lines = csv.split("\r?\n");
    assertEquals("\"Time: Jan2000, Product: TV, Channel: Direct\"", lines[0]);
    assertEquals(",,,,,Geography,Geography,Geography", lines[1]);
    assertEquals("Row 0,Row 1,Row 2,Row 3,Row 4,Paris,20.0,1998-11-20", lines[5]);

    // Before each further export, the dialog is opened again with a fresh exportOptions post.
    b.post("crosstab", new String[] {"source", "ThinBean", "event", "exportOptions"});
    // With allPages there is one "Time: " header per page, 24 in all, among them Apr2000, Radio,
    // Indirect. A new get shows that the view is still on Jan2000 afterwards.
    export[7] = "allPages";
    csv = b.post("crosstab", export);
    assertEquals(24, csv.split("\"Time: ").length - 1);
    assertTrue(csv, csv.indexOf("\"Time: Apr2000, Product: Radio, Channel: Indirect\"") > 0);
    assertEquals("Jan2000", selected(b.get("crosstab"), "bi_ThinBean0"));
    // The range is set back so that the next exports cover the current page only.
    export[7] = "curPage";

    b.post("crosstab", new String[] {"source", "ThinBean", "event", "exportOptions"});
    export[export.length - 1] = "tab";
    String tab = b.post("crosstab", export);
    assertTrue(b.contentType, b.contentType.startsWith("text/tab-separated-values"));
    assertTrue(b.disposition, b.disposition.endsWith("filename=ThinBean.txt"));
    assertEquals("Row 0\tRow 1\tRow 2\tRow 3\tRow 4\tParis\t20.0\t1998-11-20", tab.split("\r?\n")[5]);

    b.post("crosstab", new String[] {"source", "ThinBean", "event", "exportOptions"});
    // An htm export is an HTML table with borders, sent with an Excel content type.
    export[export.length - 1] = "htm";
    String sheet = b.post("crosstab", export);
    assertTrue(b.contentType, b.contentType.startsWith("application/vnd.ms-excel"));
    assertTrue(sheet, sheet.indexOf("<table border=\"1\">") >= 0);
    assertTrue(sheet, sheet.indexOf(">Geography</td>") >= 0);
    assertTrue(sheet, sheet.indexOf(">1998-11-20</td>") >= 0);
  }

  @Test
  public void viewToolbarSwitchesTheViewType() throws Exception
  {
    Browser b = new Browser();
    String page = b.get("viewTypeTool");
    // The toolbar page starts with thinCrosstab1 shown.
    assertTrue(page, page.indexOf("<div id=\"thinCrosstab1\"") >= 0);
    // bi_showTool opens the view type tool vtt; the bi_viewType event is then posted from it.
    b.post("viewTypeTool", new String[] {"source", "toolbar1", "event", "bi_showTool", "bi_tool", "vtt"});
    // The switch to graph replaces thinCrosstab1 with thinGraph1, which holds an inlined PNG,
    // while the page's other crosstab, thinCrosstab2, stays.
    page = b.post("viewTypeTool", new String[] {"source", "toolbar1", "event", "bi_viewType", "bi_origin", "toolbar1vtt",
                                                "bi_vttoolbar1vtt", "graph", "bi_gttoolbar1vtt", "0",
                                                "bi_gsttoolbar1vtt", "17"});
    assertTrue(page, page.indexOf("<div id=\"thinGraph1\"") >= 0);
    assertFalse(page, page.indexOf("<div id=\"thinCrosstab1\"") >= 0);
    assertTrue(page, page.indexOf("<div id=\"thinCrosstab2\"") >= 0);
    assertNotNull(page, find(page, "<div id=\"thinGraph1\">.*?<img [^>]*src=\"(data:image/png;base64,)"));
  }

  /** A choice that may have nothing selected goes back to no selection when its base state is restored. */
  @Test
  public void optionalChoiceGoesBackToNoSelection() throws Exception
  {
    // Built with true as its third argument, this is the choice that may have nothing selected.
    ThinOptionContainer choice = new ThinOptionContainer("ch", new ChoiceBean(), true);
    choice.addRawOption("Bar");
    choice.addRawOption("Line");
    choice.init();
    choice.setSelectedIndex(1);
    // Restoring a null state after index 1 was selected must clear the selection: index -1 and a
    // null value, not the first option.
    choice.setStateAsObjectNode(null, false);
    assertEquals(-1, choice.getSelectedIndex());
    assertNull(choice.getSelectedValue());
  }

  /** The graph page's graph tool shown, its Advanced link opens the graph wizard: its first page. */
  private static String openGraphWizard(Browser b) throws Exception
  {
    // The graph tool gt must be shown before its Advanced event bi_adGraph is posted. The page
    // returned is the wizard's first page.
    b.get("graph");
    b.post("graph", new String[] {"source", "vt", "event", "bi_showTool", "bi_tool", "gt"});
    return b.post("graph", new String[] {"source", "vt", "event", "bi_adGraph", "bi_origin", "vtgt"});
  }

  @Test
  public void graphWizardFromTheGraphToolChangesTheGraph() throws Exception
  {
    Browser b = new Browser();
    String page = openGraphWizard(b);
    assertTrue(page, page.indexOf("<h2>Edit Graph</h2>") >= 0);
    // Finds the radio value of the collapsed Line node, marked '+', in the type tree. The value is
    // posted back as bi_index to expand that node.
    String line = find(page, "name=\"vtgwgthg:selected\" value=\"(\\d+)\"[^<]*</td><td[^>]*><a[^>]*>\\+</a> Line</td>");
    assertNotNull(page, line);
    // the type tree's parts post their path alone
    page = b.post("graph", new String[] {"source", "vt", "bi_cPath", "vtgwgthg", "event", "bi_expand", "bi_index", line});
    // Once Line is expanded, Stacked Line's radio value is the selection that the next Next posts.
    String stacked = find(page, "name=\"vtgwgthg:selected\" value=\"(\\d+)\"[^<]*</td><td[^>]*> Stacked Line</td>");
    assertNotNull(page, stacked);
    // The first Next posts the type page with Stacked Line chosen, and the second reaches the
    // style page, whose select starts on Default.
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_next", "bi_origin", "vtgw", "bi_pivtgwgt", "y",
                                         "vtgwgthg:selected", stacked});
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_next", "bi_origin", "vtgw"});
    assertEquals("Default", find(page, "<select id=\"vtgwgsstyle\".*?<option value=\"\\d+\" selected>([^<]*)<"));
    // Next with a style chosen leads to the size page, which shows the graph's current 400 by 300.
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_next", "bi_origin", "vtgw", "bi_pivtgwgs", "y",
                                         "vtgwgsstyle", "2"});
    assertEquals("400", find(page, "<input [^>]*name=\"vtgwgoshwidth\"[^>]* value=\"(\\d+)\""));
    assertEquals("300", find(page, "<input [^>]*name=\"vtgwgoshheight\"[^>]* value=\"(\\d+)\""));
    // Finish posts 500 by 250. The wizard closes, the tool's type select shows Line and the new
    // PNG measures 500x250.
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_finish", "bi_origin", "vtgw", "bi_pivtgwgo", "y",
                                         "bi_pivtgwgosh", "y", "vtgwgoshsize", "0,0", "vtgwgoshwidth", "500",
                                         "vtgwgoshheight", "250"});
    assertFalse(page, page.indexOf("<h2>Edit Graph</h2>") >= 0);
    assertEquals("Line", selected(page, "bi_gtvtgt"));
    String png = find(page, "<img [^>]*src=\"data:image/png;base64,([^\"]+)\"");
    BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(png)));
    assertEquals(500, image.getWidth());
    assertEquals(250, image.getHeight());

    // opened again, the wizard shows the graph's subtype; Cancel leaves the graph
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_adGraph", "bi_origin", "vtgt"});
    // The reopened wizard checks Stacked Line, the subtype chosen before.
    assertNotNull(page, find(page, "(value=\"\\d+\" checked[^<]*</td><td[^>]*> Stacked Line</td>)"));
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_cancel", "bi_origin", "vtgw"});
    // Cancel leaves the type select on Line.
    assertEquals("Line", selected(page, "bi_gtvtgt"));
  }

  /** The graph wizard's Titles page (its fourth), opened from the graph tool. */
  private static String graphWizardTitles(Browser b) throws Exception
  {
    // Opens the wizard and posts Next three times to reach its fourth page, returning the page the
    // last Next gave.
    b.post("graph", new String[] {"source", "vt", "event", "bi_adGraph", "bi_origin", "vtgt"});
    String page = null;
    for (int i = 0; i < 3; i++)
      page = b.post("graph", new String[] {"source", "vt", "event", "bi_next", "bi_origin", "vtgw"});
    return page;
  }

  /**
   * The graph wizard keeps the graph's titles: its Titles page shows the graph's title, Finish with
   * a subtitle and footnote typed keeps all three and the page shows them, and the wizard shows them
   * when opened again. Its type tree's pictures are served.
   */
  @Test
  public void graphWizardKeepsTheTitles() throws Exception
  {
    Browser b = new Browser();
    String page = openGraphWizard(b);
    // A GIF of the type tree is served from the server root, outside /thin/, and must answer 200.
    String icon = find(page, "<img [^>]*src=\"(/images/bi/images/[a-z_]+\\.gif)\"");
    assertNotNull(page, icon);
    URL url = new URL("http://127.0.0.1:" + Launcher.getPort(s_server) + icon);
    assertEquals(icon, 200, ((HttpURLConnection)url.openConnection()).getResponseCode());
    // Cancel closes the wizard so that graphWizardTitles can open it afresh.
    b.post("graph", new String[] {"source", "vt", "event", "bi_cancel", "bi_origin", "vtgw"});

    page = graphWizardTitles(b);
    // The Titles page starts with the graph's own title, "Title".
    assertEquals("Title", find(page, "name=\"vtgwgotsTitle\" value=\"([^\"]*)\""));
    // Finish from the Titles page posts all three texts with their show boxes on. The graph
    // image's alt then carries the title.
    page = b.post("graph", new String[] {"source", "vt", "event", "bi_finish", "bi_origin", "vtgw", "bi_pivtgwgo", "y",
                                         "bi_pivtgwgots", "y", "vtgwgotsTitle", "Title", "vtgwgotsShowTitle", "on",
                                         "vtgwgotsSubtitle", "All regions", "vtgwgotsShowSubtitle", "on",
                                         "vtgwgotsFootnote", "Test data", "vtgwgotsShowFootnote", "on"});
    assertEquals("Title", find(page, "usemap=\"#ThinGraph_map\" alt=\"([^\"]*)\""));
    // the page draws them as the grid views do: title and subtitle above the image, footnote below
    assertNotNull(page, find(page, "(>Title</span>.*>All regions</span>.*<img [^>]*#ThinGraph_map.*>Test data</span>)"));
    // Reopened, the Titles page shows the subtitle and footnote kept by the graph.
    page = graphWizardTitles(b);
    assertEquals("Title", find(page, "name=\"vtgwgotsTitle\" value=\"([^\"]*)\""));
    assertEquals("All regions", find(page, "name=\"vtgwgotsSubtitle\" value=\"([^\"]*)\""));
    assertEquals("Test data", find(page, "name=\"vtgwgotsFootnote\" value=\"([^\"]*)\""));
  }

  // grid view customizers: begin
  /**
   * Opens the page's wizard, goes to its options page, sets a title, row banding and two rows a
   * page, and finishes: the view shows the title and banded rows, and pages by two rows.
   */
  private static void wizardChangesView(String page) throws Exception
  {
    // Before the wizard runs, the view shows none of the three marks checked at the end: the title
    // text, a Band" attribute end and "2 Rows".
    Browser b = new Browser();
    String view = b.get(page);
    assertTrue(view, view.indexOf("Wizard...") >= 0);
    assertFalse(view, view.indexOf("Band\"") >= 0);
    assertFalse(view, view.indexOf("Quarterly sales") >= 0);

    // The wizard event opens the dialog ThinBeanDlg. Next moves to its options page, which must
    // hold the rows-per-page and title fields.
    b.post(page, new String[] {"source", "ThinBean", "event", "wizard"});
    String options = b.post(page, new String[] {"source", "ThinBeanDlg", "event", "bi_next", "bi_origin", "ThinBeanDlgcw"});
    assertTrue(options, options.indexOf("name=\"ThinBeanDlgcwcogsrowSize\"") >= 0);
    assertTrue(options, options.indexOf("name=\"ThinBeanDlgcwcotsTitle\"") >= 0);

    // Finish posts two rows and six columns a page, banding on and the title. The view then shows
    // all three, and the wizard link stays.
    view = b.post(page, new String[] {"source", "ThinBeanDlg", "event", "bi_finish", "bi_origin", "ThinBeanDlgcw",
                                      "bi_piThinBeanDlgcwco", "y", "bi_piThinBeanDlgcwcots", "y",
                                      "bi_piThinBeanDlgcwcogs", "y", "ThinBeanDlgcwcogsrowSize", "2",
                                      "ThinBeanDlgcwcogscolSize", "6", "ThinBeanDlgcwcogsShowBanding", "on",
                                      "ThinBeanDlgcwcotsTitle", "Quarterly sales", "ThinBeanDlgcwcotsShowTitle", "on"});
    assertTrue(view, view.indexOf("Wizard...") >= 0);
    assertTrue(view, view.indexOf("Quarterly sales") >= 0);
    assertTrue(view, view.indexOf("Band\"") >= 0);
    assertTrue(view, view.indexOf("2 Rows") >= 0);
  }

  @Test
  public void tableWizardChangesTheTable() throws Exception
  {
    wizardChangesView("table");
  }

  @Test
  public void crosstabWizardChangesTheCrosstab() throws Exception
  {
    wizardChangesView("crosstab");
  }

  /** The wizard's options page shows the view's rows and columns per page, and Finish takes them as shown. */
  @Test
  public void wizardFinishesWithItsOwnDefaults() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    b.post("crosstab", new String[] {"source", "ThinBean", "event", "wizard"});
    String options = b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_next", "bi_origin", "ThinBeanDlgcw"});
    // The options page fills rows per page with 25. Both sizes are posted back as shown, and
    // Finish must close the wizard.
    String rows = find(options, "name=\"ThinBeanDlgcwcogsrowSize\" value=\"(\\d+)\"");
    assertEquals("25", rows);
    String view = b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_finish", "bi_origin", "ThinBeanDlgcw",
      "bi_piThinBeanDlgcwco", "y", "bi_piThinBeanDlgcwcogs", "y", "ThinBeanDlgcwcogsrowSize", rows,
      "ThinBeanDlgcwcogscolSize", find(options, "name=\"ThinBeanDlgcwcogscolSize\" value=\"(\\d+)\"")});
    assertTrue(view, view.indexOf("Wizard...") >= 0);
  }

  /**
   * Rows per page out of range keep the wizard open with the page's message; cancelling it leaves
   * the view as it was.
   */
  @Test
  public void wizardRefusesRowsPerPageOutOfRange() throws Exception
  {
    Browser b = new Browser();
    // No get comes first; the session starts with this post.
    b.post("table", new String[] {"source", "ThinBean", "event", "wizard"});
    b.post("table", new String[] {"source", "ThinBeanDlg", "event", "bi_next", "bi_origin", "ThinBeanDlgcw"});
    // 251 is one past the upper bound of 250 that the message states. The dialog stays on the
    // options page and shows that message.
    String page = b.post("table", new String[] {"source", "ThinBeanDlg", "event", "bi_finish", "bi_origin",
                                                "ThinBeanDlgcw", "bi_piThinBeanDlgcwco", "y",
                                                "bi_piThinBeanDlgcwcogs", "y", "ThinBeanDlgcwcogsrowSize", "251",
                                                "ThinBeanDlgcwcogscolSize", "6"});
    assertTrue(page, page.indexOf("name=\"ThinBeanDlgcwcogsrowSize\"") >= 0);
    // This error box sits inside the page, not right after <body>, so Browser.request's check for
    // a failed event does not fire.
    assertTrue(page, page.indexOf("<div class=\"OraMessageBox error\">Rows per page: The rows per page must be a whole number from 1 to 250.") >= 0);
    // Cancel returns to the table with no two-row paging.
    page = b.post("table", new String[] {"source", "ThinBeanDlg", "event", "bi_cancel", "bi_origin", "ThinBeanDlgcw"});
    assertTrue(page, page.indexOf("Wizard...") >= 0);
    assertFalse(page, page.indexOf("2 Rows") >= 0);
  }

  /** The table's sort dialog, applied with the parameters (name, value, ...) of its three rows. */
  private static String sortTable(Browser b, String[] rows) throws Exception
  {
    // Opens the sort dialog, then posts the eight fixed parameters of its Apply followed by the
    // rows' own pairs. Four pairs, for example, make 8 + 8 = 16 entries.
    b.post("table", new String[] {"source", "ThinBean", "event", "sort"});
    String[] params = new String[8 + rows.length];
    String[] head = {"source", "ThinBeanDlg", "event", "bi_applyDlg", "bi_origin", "ThinBeanDlgsort", "bi_piThinBeanDlgsort", "y"};
    System.arraycopy(head, 0, params, 0, 8);
    System.arraycopy(rows, 0, params, 8, rows.length);
    return b.post("table", params);
  }

  /** The sort dialog's descending sort by Sales puts the table's rows in that order. */
  @Test
  public void sortDialogSortsTheTable() throws Exception
  {
    Browser b = new Browser();
    String page = b.get("table");
    // Unsorted, the values run 10, 20.0, 30.0, 40.0, 10 down the table.
    assertNotNull(page, find(page, "(>10</span>).*?>20.0<.*?>30.0<.*?>40.0<.*?>10<"));
    // Row 0 sorts Sales with order value 2, and the other two rows post a blank column. The table
    // then runs 40.0, 30.0, 20.0, 10, 10, with London first.
    page = sortTable(b, new String[] {"ThinBeanDlgsortsCol0", "Sales", "ThinBeanDlgsortsOrd0", "2",
                                      "ThinBeanDlgsortsCol1", " ", "ThinBeanDlgsortsCol2", " "});
    assertTrue(page, page.indexOf("Sort...") >= 0);
    assertNotNull(page, find(page, "(>40.0</span>).*?>30.0<.*?>20.0<.*?>10<.*?>10<"));
    assertNotNull(page, find(page, "ThinBeanr0\" nowrap><span>(London)</span></td><td[^>]*><span>40.0<"));
  }

  /** A column sorted twice is refused: the dialog stays open with its message and the rows keep their order. */
  @Test
  public void sortDialogRefusesAColumnTwice() throws Exception
  {
    Browser b = new Browser();
    // Sales picked in two sort rows keeps the dialog's own field on the page, along with its
    // message.
    String page = sortTable(b, new String[] {"ThinBeanDlgsortsCol0", "Sales", "ThinBeanDlgsortsOrd0", "2",
                                             "ThinBeanDlgsortsCol1", "Sales", "ThinBeanDlgsortsOrd1", "1",
                                             "ThinBeanDlgsortsCol2", " "});
    assertTrue(page, page.indexOf("name=\"bi_piThinBeanDlgsort\"") >= 0);
    assertTrue(page, page.indexOf("A column can be sorted by only once.") >= 0);
    page = b.post("table", new String[] {"source", "ThinBeanDlg", "event", "bi_cancel", "bi_origin", "ThinBeanDlgsort"});
    // After Cancel the rows keep their original order.
    assertNotNull(page, find(page, "(>10</span>).*?>20.0<.*?>30.0<.*?>40.0<"));
  }

  /** The toolbar's Sort tool of the table: its Advanced link opens the sort dialog. */
  @Test
  public void sortToolOpensTheSortDialog() throws Exception
  {
    Browser b = new Browser();
    b.get("table");
    // Showing the Sort tool st puts its Advanced link, a bi_adSort submit, on the page. Posting
    // that event opens the dialog, with Sales among the column choices.
    String page = b.post("table", new String[] {"source", "vt", "event", "bi_showTool", "bi_tool", "st"});
    assertNotNull(page, find(page, "(<a onclick=\"submitForm\\('biForm',0,\\{'source':'vt','event':'bi_adSort')"));
    page = b.post("table", new String[] {"source", "vt", "event", "bi_adSort", "bi_origin", "vtst"});
    assertTrue(page, page.indexOf("name=\"bi_piThinBeanDlgsort\"") >= 0);
    assertNotNull(page, find(page, "name=\"ThinBeanDlgsortsCol0\"[^>]*>.*?(<option value=\"Sales\")"));
  }
  // grid view customizers: end

  // format and stoplight customizer: begin
  /**
   * A stoplight made in the format customizer (Format..., New, thresholds 15 and 35, colours picked,
   * Apply on the stoplight page and on the formats page) colours the crosstab's numbers in the
   * colours picked: 10 bad, 20 and 30 warning, 40 good.
   */
  @Test
  public void formatCustomizerStoplightColoursTheCells() throws Exception
  {
    Browser b = new Browser();
    String page = b.get("crosstab");
    // A fresh crosstab has no cell in the colour picked for bad values.
    assertNull(page, find(page, "(background-color:#aa0011)"));
    page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "formats"});
    assertTrue(page, page.indexOf("No stoplight format") >= 0);
    // Cancel on the stoplight page returns to the formats list
    b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_newStopFm", "bi_origin", "ThinBeanDlgfmcefsfs"});
    page = b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_cancel", "bi_origin", "ThinBeanDlgfmc"});
    assertTrue(page, page.indexOf("No stoplight format") >= 0);
    // The stoplight page is opened again, this time to be filled in.
    b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_newStopFm", "bi_origin", "ThinBeanDlgfmcefsfs"});
    // Thresholds 15 and 35 go in value slots 0 and 2, and three colours in slots 0 to 2. For the
    // crosstab's values, 10 falls below 15, 20 and 30 fall between, and 40 lies above 35.
    String p = "ThinBeanDlgfmcefsfsStopFm";
    page = b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_applyFormat", "bi_origin", "ThinBeanDlgfmc",
      "bi_pi" + p, "y", "bi_pi" + p + "fns", "y", p + "fnsfn", "Sales stoplight", "bi_pi" + p + "Threshold", "y",
      p + "Thresholdtval0", "15", p + "Thresholdtval2", "35", p + "Thresholdthctcol0", "#aa0011",
      p + "Thresholdthctcol1", "#bb2200", p + "Thresholdthctcol2", "#0033cc", "bi_pi" + p + "sels", "y"});
    // Apply on the stoplight page returns to the formats list, which now names the new stoplight.
    assertTrue(page, page.indexOf("Sales stoplight") >= 0);
    // Checking the first stoplight and applying the list closes the customizer, and each number
    // carries its band's background.
    page = applyFormats(b, "sfs");
    assertNotNull(page, find(page, "(background-color:#aa0011)[^>]*><span>10<"));
    assertNotNull(page, find(page, "(background-color:#bb2200)[^>]*><span>20.0<"));
    assertNotNull(page, find(page, "(background-color:#bb2200)[^>]*><span>30.0<"));
    assertNotNull(page, find(page, "(background-color:#0033cc)[^>]*><span>40.0<"));
  }

  /** The names of the conditional format page's fields start with this. */
  private static final String COND = "ThinBeanDlgfmcefcfscondFm";

  /**
   * Format..., New conditional format, named name, for the values greater than 25, with the
   * parameters (name, value, ...) of its cell format sections: the page its Apply gives.
   */
  private static String newConditionalFormat(Browser b, String name, String[] cellFormat) throws Exception
  {
    // The head names the format, posts the condition (an empty measure, '>' and 25) and opens the
    // cell format section. The cellFormat pairs are appended after it.
    b.get("crosstab");
    b.post("crosstab", new String[] {"source", "ThinBean", "event", "formats"});
    b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_newDataFm", "bi_origin", "ThinBeanDlgfmcefcfs"});
    String p = COND;
    String[] head = {"source", "ThinBeanDlg", "event", "bi_applyFormat", "bi_origin", "ThinBeanDlgfmc",
      "bi_pi" + p, "y", "bi_pi" + p + "fns", "y", p + "fnsfn", name, "bi_pi" + p + "sels", "y",
      "bi_pi" + p + "selscond", "y", p + "selscondmeas", "", p + "selscondop", ">", p + "selscondval", "25",
      "bi_pi" + p + "bodyFmt", "y"};
    String[] params = new String[head.length + cellFormat.length];
    System.arraycopy(head, 0, params, 0, head.length);
    System.arraycopy(cellFormat, 0, params, head.length, cellFormat.length);
    return b.post("crosstab", params);
  }

  /**
   * A conditional format made in the format customizer (New, values greater than 25, a blue
   * background, Apply on its page and on the formats page) colours the crosstab's 30 and 40 only.
   */
  @Test
  public void formatCustomizerConditionalFormatColoursTheMatchingCells() throws Exception
  {
    Browser b = new Browser();
    // Only 30 and 40 exceed 25, so only they may carry the blue background.
    String page = newConditionalFormat(b, "Over 25", new String[] {"bi_pi" + COND + "bodyFmtfont", "y",
                                                                   COND + "bodyFmtfontbkClr", "#0000ff"});
    assertTrue(page, page.indexOf("Over 25") >= 0);
    page = applyFormats(b, "cfs");
    assertNull(page, find(page, "(background-color:#0000ff)[^>]*><span>10<"));
    assertNull(page, find(page, "(background-color:#0000ff)[^>]*><span>20.0<"));
    assertNotNull(page, find(page, "(background-color:#0000ff)[^>]*><span>30.0<"));
    assertNotNull(page, find(page, "(background-color:#0000ff)[^>]*><span>40.0<"));
  }

  /**
   * A conditional format with a number format (values greater than 25 as currency, $, two
   * decimals) shows the crosstab's 30 and 40 in it; the other numbers keep their text.
   */
  @Test
  public void formatCustomizerNumberFormatFormatsTheMatchingCells() throws Exception
  {
    Browser b = new Browser();
    // The number format fields are posted with two decimals. 30 and 40 then read $30.00 and
    // $40.00, while 10 and 20.0 keep their text.
    newConditionalFormat(b, "Money", new String[] {"bi_pi" + COND + "bodyFmtnm", "y", COND + "bodyFmtnmnmCat", "3",
      COND + "bodyFmtnmnmNegCur", "0", COND + "bodyFmtnmnmDec", "2", COND + "bodyFmtnmnmCur", "1", COND + "bodyFmtnmnmSc", "0"});
    String page = applyFormats(b, "cfs");
    assertNotNull(page, find(page, "(><span>10</span>).*?><span>20.0<.*?><span>\\$30.00<.*?><span>\\$40.00<"));
  }

  /**
   * A conditional format with a red 3-pixel bottom border, edited to "Not specified" with its
   * colour removed: the crosstab's 30 and 40 lose the border.
   */
  @Test
  public void formatCustomizerBorderNotSpecifiedRemovesTheBorder() throws Exception
  {
    Browser b = new Browser();
    // Five border style slots and one colour are posted, with slot 1 at 3 and colour slot 1 red.
    // After Apply, the 30.0 cell shows a solid red 3px bottom border.
    String[] border = {"bi_pi" + COND + "bodyFmtvs", "y", COND + "bodyFmtvsbsstyle0", "0", COND + "bodyFmtvsbsstyle1", "3",
      COND + "bodyFmtvsbsstyle2", "0", COND + "bodyFmtvsbsstyle3", "0", COND + "bodyFmtvsbsstyle4", "0",
      COND + "bodyFmtvscolor1", "#ff0000"};
    newConditionalFormat(b, "Underlined", border);
    String page = applyFormats(b, "cfs");
    assertNotNull(page, find(page, "(border-bottom:solid #ff0000 3px[^>]*><span>30.0<)"));

    b.post("crosstab", new String[] {"source", "ThinBean", "event", "formats"});
    // bi_editFormat opens the first format (index 0) of the conditional list, addressed through
    // bi_cPath.
    b.post("crosstab", new String[] {"bi_cPath", "ThinBeanDlgfmcefcfs", "source", "ThinBeanDlg", "event", "bi_editFormat",
                                     "bi_group", "4", "bi_index", "0"});
    // border[5] is the value of style slot 1 and the last entry is the colour. Setting them to 0
    // and empty is the "Not specified" edit.
    border[5] = "0";
    border[border.length - 1] = "";
    // The edit posts only the format and cell format sections; the name and the condition are not
    // posted again.
    String[] head = {"source", "ThinBeanDlg", "event", "bi_applyFormat", "bi_origin", "ThinBeanDlgfmc",
      "bi_pi" + COND, "y", "bi_pi" + COND + "bodyFmt", "y"};
    String[] params = new String[head.length + border.length];
    System.arraycopy(head, 0, params, 0, head.length);
    System.arraycopy(border, 0, params, head.length, border.length);
    b.post("crosstab", params);
    page = applyFormats(b, "cfs");
    assertNotNull(page, find(page, "(><span>30.0<)"));
    // No cell keeps a solid bottom border.
    assertNull(page, find(page, "(border-bottom:solid)"));
  }

  /** A border section made for a style with a 2-pixel bottom border gives that border to the style it is applied to. */
  @Test
  public void borderSectionOfAStyleAppliesItsBorders() throws Exception
  {
    ViewStyle style = new ViewStyle();
    style.setBorderStyle(ViewStyle.BOTTOM, 1);
    style.setBorderWidth(ViewStyle.BOTTOM, 2);
    ViewStyle applied = new ViewStyle();
    // The section built from one style copies its bottom style 1 and width 2 onto another style.
    new BorderSection(style).apply(applied);
    assertEquals(1, applied.getBorderStyle(ViewStyle.BOTTOM));
    assertEquals(2, applied.getBorderWidth(ViewStyle.BOTTOM));
  }

  /**
   * Apply on the formats page with the first format of a list (sfs stoplights, cfs conditional
   * formats) checked: the customizer closes and the crosstab is shown.
   */
  private static String applyFormats(Browser b, String list) throws Exception
  {
    // The markers of all four sections are posted, with the first entry of the chosen list
    // checked. "Format..." back on the page shows that the customizer closed.
    String page = b.post("crosstab", new String[] {"source", "ThinBeanDlg", "event", "bi_applyFormat", "bi_origin", "ThinBeanDlgfmc",
      "bi_piThinBeanDlgfmcef", "y", "bi_piThinBeanDlgfmcefsfs", "y", "bi_piThinBeanDlgfmcefcfs", "y",
      "bi_piThinBeanDlgfmcefhfs", "y", "bi_isSelectedThinBeanDlgfmcef" + list + "sel0", "on"});
    assertTrue(page, page.indexOf("Format...") >= 0);
    return page;
  }
  // format and stoplight customizer: end

  // ------------------------------------------- print options, find member, page item list of values

  @Test
  public void printOptionsGiveThePrinterFriendlyView() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    // printOptions opens the print dialog, with its paper select and the script of its initPFV
    // event.
    String dialog = b.post("crosstab", new String[] {"source", "ThinBean", "event", "printOptions"});
    assertNotNull(dialog, find(dialog, "(<select [^>]*name=\"bi_ppspft\")"));
    assertNotNull(dialog, find(dialog, "(function _bi_bi_initPFV_pft\\(\\))"));
    // A4 landscape, two rows a page: 842 x 595 points less the margins, and the five rows on three pages
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_initPFV", "bi_origin", "pft",
                                                   "bi_prpft", "curPage", "bi_ppspft", "2", "bi_ppopft", "1",
                                                   "bi_prbpft", "2"});
    // 842 - 734 and 595 - 487 both leave 108 points of margin. With two rows a page, the five rows
    // take three paragraphs, with two page breaks between them, and Row 4 is among them.
    assertNotNull(page, find(page, "(<table width=\"734\" height=\"487\">)"));
    assertEquals(3, page.split("<p").length - 1);
    assertEquals(2, page.split("page-break-after").length - 1);
    assertTrue(page, page.indexOf("<span>Row 4</span>") > 0);
    // The crosstab page still renders with its summary afterwards.
    assertNotNull(b.get("crosstab"), summary(b.get("crosstab")));
  }

  @Test(timeout = 60000)
  public void printerFriendlyViewWithNegativeRowsIsOnePage() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    b.post("crosstab", new String[] {"source", "ThinBean", "event", "printOptions"});
    // With -1 rows a page, every row lands on a single page, Row 4 included.
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_initPFV", "bi_origin", "pft",
                                                   "bi_prpft", "curPage", "bi_prbpft", "-1"});
    assertEquals(page, 1, page.split("<p").length - 1);
    assertTrue(page, page.indexOf("<span>Row 4</span>") > 0);
  }

  @Test
  public void findMemberSearchesAndMakesThePage() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    // bi_initFM on edge 2, layer 0 lists the members as bi_select links; Apr2000 is slice 3.
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_initFM", "bi_edge", "2", "bi_layer", "0"});
    assertNotNull(page, find(page, "(<a [^>]*onclick=\"[^\"]*'event':'bi_select'[^\"]*'bi_slice':'3'[^>]*>Apr2000</a>)"));
    // Searching "Fe" keeps Feb2000 and drops Jan2000.
    page = b.post("crosstab", new String[] {"source", "dmft", "event", "bi_search", "bi_origin", "dmft", "bi_strdmft", "Fe"});
    assertNotNull(page, find(page, "(>Feb2000</a>)"));
    assertNull(page, find(page, "(>Jan2000</a>)"));
    // Selecting slice 2 makes it the current page, and the page item then shows Mar2000.
    page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_select", "bi_edge", "2", "bi_layer", "0",
                                            "bi_slice", "2"});
    assertEquals("Mar2000", selected(page, "bi_ThinBean0"));
  }

  @Test
  public void pageItemListOfValuesMakesThePage() throws Exception
  {
    Browser b = new Browser();
    b.get("crosstab");
    // The list of values for pageItemLOV1 lists VCR and carries its scripts. Among them is the
    // input callback that posts lovUpdate for bi_ThinBean1.
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "pageItemLOV", "bi_lovID", "pageItemLOV1"});
    assertNotNull(page, find(page, "(>VCR<)"));
    assertNotNull(page, find(page, "(function TableProxy\\(n\\))"));
    assertNotNull(page, find(page, "(function _bi_applyLOV\\(\\))"));
    assertNotNull(page, find(page, "(function _LovInputSBF\\(\\)\\{submitForm\\('biForm',0,\\{'source':'ThinBean','event':'lovUpdate',"
                                   + "'bi_LovUpdate_F':'bi_ThinBean1','bi_ThinBean1':top.myDataValue\\}\\);\\})"));
    assertNotNull(page, find(page, "(function submitForm\\()"));
    // "ra" keeps Radio and drops VCR, so the search matches regardless of case.
    page = b.post("crosstab", new String[] {"source", "pilov", "event", "bi_search", "bi_origin", "pilov", "bi_strpilov", "ra"});
    assertNotNull(page, find(page, "(>Radio<)"));
    assertNull(page, find(page, "(>VCR<)"));
    // lovUpdate with value 2 sets bi_ThinBean1 to Radio.
    page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "lovUpdate", "bi_LovUpdate_F", "bi_ThinBean1",
                                            "bi_ThinBean1", "2"});
    assertEquals("Radio", selected(page, "bi_ThinBean1"));
  }

  // ------------------------------------------- drill options

  @Test
  public void drillOptionsShowWhatIsDrilledAndApply() throws Exception
  {
    Browser b = new Browser();
    String view = b.get("crosstab");
    // The view's link opens drill options with edge, layer and slice at -1 and row 0, column 0.
    assertNotNull(view, find(view, "(<a onclick=\"submitForm\\('biForm',0,\\{'source':'ThinBean','event':'bi_initDrillOp',"
                                   + "'bi_edge':'-1','bi_layer':'-1','bi_slice':'-1','bi_row':'0','bi_col':'0'\\}\\);[^>]*>Drill options...</a>)"));
    // a data cell of a crosstab: every layer of the column edge and of the row edge
    String dialog = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_initDrillOp", "bi_edge", "-1",
                                                     "bi_layer", "-1", "bi_slice", "-1", "bi_row", "1", "bi_col", "2"});
    assertNotNull(dialog, find(dialog, "(<h2>Drill Options</h2>)"));
    // Row 1, column 2, with edge, layer and slice at -1, is a data cell. Its dialog lists 3 + 5
    // strong entries: the column edge's three layers and the row edge's five.
    assertEquals(dialog, 3 + 5, dialog.split("OraInstructionTextStrong").length - 1);
    assertNotNull(dialog, find(dialog, "(<td><span class=\"OraInstructionText\">Row 4</span></td>)"));
    // a header member: the layers of its edge down to its own
    dialog = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_initDrillOp", "bi_edge", "0",
                                              "bi_layer", "1", "bi_slice", "0", "bi_row", "-1", "bi_col", "-1"});
    // A header member on edge 0, layer 1 lists that edge's layers down to its own: two entries.
    assertEquals(dialog, 2, dialog.split("OraInstructionTextStrong").length - 1);
    // the data source has no drill paths and the view no drill-out links: no kind of drill to choose
    assertNull(dialog, find(dialog, "(name=\"bi_dTdo\")"));
    assertNotNull(dialog, find(dialog, "(function _bi_bi_applyDlg_do\\(\\)\\{submitForm\\('biForm',0,\\{'source':'ThinBean',"
                                       + "'event':'bi_applyDlg','bi_origin':'do')"));
    // Apply closes the dialog, and the crosstab comes back with its summary.
    String page = b.post("crosstab", new String[] {"source", "ThinBean", "event", "bi_applyDlg", "bi_origin", "do"});
    assertNull(page, find(page, "(Drill Options)"));
    assertNotNull(page, summary(page));
  }
}

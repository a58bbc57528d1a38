package oracle.panama.wcs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import appserver.Launcher;
import oracle.webclipping.bean.WebClippingConnection;
import oracle.webclipping.bean.WebClippingRequest;
import oracle.webclipping.bean.WebClippingResponse;

/**
 * The wireless studio from the start, as a browser uses it: a new clip from the manager, its
 * section chosen in the studio, its values chosen in the normal view, the clip committed on its
 * edit page; the clipping client library then runs it through /dispatch; the portal provider
 * shown in the same application leaves the clip manager working.
 */
public class WirelessStudioTest
{
  Server m_site;
  Server m_appserver;
  String m_page;
  String m_cookie;

  /**
   * This runs before each test, so every test gets a new site, a new launcher and a fresh
   * in-memory database.
   */
  @Before
  public void start() throws Exception
  {
    m_site = new Server();
    ServerConnector c = new ServerConnector(m_site);
    c.setHost("127.0.0.1");
    m_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().write("<html><body><h1>Quotes</h1><table><tr><td>ACME</td><td>12.5</td></tr>"
          + "<tr><td>BOLT</td><td>7.25</td></tr></table><p>Delayed</p></body></html>");
      }
    }), "/quotes.html");
    m_site.setHandler(ctx);
    m_site.start();
    m_page = "http://127.0.0.1:" + c.getLocalPort() + "/quotes.html";
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wirelessstudio;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    m_appserver = Launcher.start(0);
  }

  @After
  public void stop() throws Exception
  {
    m_appserver.stop();
    m_site.stop();
    System.clearProperty("oracle.jdbc.target.url");
  }

  /** A GET (or a POST of the form) in the session of the earlier ones: the status and the body. */
  String get(String path, String form) throws Exception
  {
    // Relative paths are resolved against the studio JSP folder. Paths starting with http are used
    // as they are.
    String base = "http://127.0.0.1:" + Launcher.getPort(m_appserver) + "/dispatch/wcstudio/jsp/";
    HttpURLConnection con = (HttpURLConnection) new URL(path.startsWith("http") ? path : base + path).openConnection();
    // A redirect comes back as "302 " plus its Location, so the caller follows it with the session
    // cookie.
    con.setInstanceFollowRedirects(false);
    // The cookie is kept by hand, since this class installs no CookieHandler.
    if (m_cookie != null)
      con.setRequestProperty("Cookie", m_cookie);
    if (form != null)
    {
      con.setDoOutput(true);
      // Writing a body after setDoOutput makes HttpURLConnection send a POST.
      con.getOutputStream().write(form.getBytes("UTF-8"));
    }
    int iStatus = con.getResponseCode();
    if (con.getHeaderField("Set-Cookie") != null)
      m_cookie = con.getHeaderField("Set-Cookie").split(";")[0];
    if (iStatus == 302)
      return "302 " + con.getHeaderField("Location");
    // From status 400 up, getInputStream throws, so the error stream is read. An empty body gives
    // the status and a space.
    Scanner s = new Scanner(iStatus < 400 ? con.getInputStream() : con.getErrorStream(), "UTF-8").useDelimiter("\\A");
    return iStatus + " " + (s.hasNext() ? s.next() : "");
  }

  String get(String path) throws Exception
  {
    return get(path, null);
  }

  /** The text between the last start before the marker and the end after it. */
  static String between(String page, String marker, String start, String end)
  {
    // lastIndexOf, searching back from the marker, finds the start nearest before it. For example,
    // with "src=\"a\" src=\"b\">", marker ">", start src=" and end " give "b".
    int i = page.lastIndexOf(start, page.indexOf(marker)) + start.length();
    return page.substring(i, page.indexOf(end, i));
  }

  /** The toolbar the page frame reloads. */
  String toolbar(String page) throws Exception
  {
    // The toolbar URL is the argument of the last location.replace before the reload function
    // closes.
    return get(between(page, "');\n}", "location.replace('", "'"));
  }

  @Test
  public void aClipSavedThroughTheStudioRunsThroughDispatch() throws Exception
  {
    assertTrue(get("launchManager.jsp").startsWith("200 "));
    String studio = get("launchManager.jsp", "_table_action=_new_wc");
    assertTrue(studio, studio.startsWith("302 ") && studio.contains("launchStudio.jsp"));
    String edit = get(studio.substring(4));
    assertTrue(edit, edit.startsWith("200 ") && edit.contains("action=\"studio.jsp\""));


    // the studio form opens the frames on the page
    StringBuffer params = new StringBuffer();
    String form = edit.substring(edit.indexOf("action=\"studio.jsp\""), edit.indexOf("</form>"));
    for (int i = form.indexOf("type=\"hidden\""); i >= 0; i = form.indexOf("type=\"hidden\"", i + 1))
    {
      String input = form.substring(i, form.indexOf(">", i));
      // Appending "|" gives a marker at the end of the tag, so the last name= and value= in it are
      // taken.
      params.append(between(input + "|", "|", "name=\"", "\"")).append('=')
        .append(URLEncoder.encode(between(input + "|", "|", "value=\"", "\""), "UTF-8")).append('&');
    }
    String frames = get("studio.jsp?" + params + "_orawcs_url=" + URLEncoder.encode(m_page, "UTF-8"));
    assertTrue(frames, frames.startsWith("200 ") && frames.contains("src=\"toolbar.jsp\""));
    // The page frame is the last src before the frameset closes.
    String page = get(between(frames, "\"></frameset>", "src=\"", "\""));
    assertTrue(page, page.contains("ACME"));

    // Section, then the quotes table is chosen
    String sections = get(between(toolbar(page), ">Section</a>", "refreshPageFrame('", "'"));
    String clip = get(between(sections, "<table><tr><td>ACME", "refreshPageFrame('", "'"));
    // The clip holds the table only. The Delayed paragraph after it is left out.
    assertTrue(clip, clip.contains("BOLT") && !clip.contains("Delayed"));

    // Scrape: the normal view marks the values; the name and the price of a quote are chosen
    String scrape = get(between(toolbar(clip), ">Scrape</a>", "refreshPageFrame('", "'"));
    String normal = get(between(scrape, "\">\n<frame name=\"_TreeClipView\"", "src=\"", "\""));
    assertTrue(normal, normal.contains("clicked('img"));
    // The second argument of the first clicked(...) image link, reused as the query of the tree
    // view requests.
    String key = between(normal, "')\"><img", "','", "'");
    String chosen = null;
    String[] values = { "ACME", "12.5" };
    for (int i = 0; i < values.length; i++)
    {
      // Searched from where the value appears, so the clicked link taken is the nearest one after
      // the value's text.
      String xpath = between(normal.substring(normal.indexOf(values[i])), "')\"><img", "clicked('", "'");
      // Each value is sent once. After both, the form must report :length 2.
      chosen = get("treeclipview.jsp?" + key + "&_orawcs_ACTION1=ADDDELETE&_orawcs_XPATH=" + URLEncoder.encode(xpath, "UTF-8"));
    }
    assertTrue(chosen, chosen.contains("name=\":length\" value=\"2\""));
    StringBuffer names = new StringBuffer(":length=2");
    for (int i = 0; i < 2; i++)
    {
      String row = chosen.substring(chosen.indexOf("name=\":XPATH:" + i));
      row = row.substring(0, row.indexOf("</tr>"));
      // Each row is labeled by its cell: the ACME row gets "name" and the other gets "price",
      // matching the labels the run returns.
      names.append("&:WLDXPATH:").append(i).append('=')
        .append(URLEncoder.encode(between(row, "\">\n<input type=\"text\"", "value=\"", "\""), "UTF-8"))
        .append("&:NAME:").append(i).append('=').append(row.contains("<td>ACME</td>") ? "name" : "price");
    }

    // Continue saves the clip in the studio session and goes back to the edit page, whose OK commits it
    String cont = between(toolbar(normal), ">Continue</a>", "treeClipSubmit('", "'");
    String back = get("studio.jsp?" + cont, names.toString());
    // The edit page URL comes from the meta refresh of the page that Continue returns.
    String editUrl = between(back, "\"></head>", "URL=", "\"");
    edit = get(editUrl);
    assertTrue(edit, edit.contains("name=\"_orawcs_clipTitle\""));
    String saved = get(editUrl, "wireless_edit_action=ok&_orawcs_clipTitle=Quotes&_orawcs_clipDescription=Stocks&_orawcs_clipTimeout=20");
    assertTrue(saved, saved.startsWith("302 ") && saved.contains("launchManager.jsp") && saved.contains("_orawcs_clipId="));
    // An '&' is appended so the id is also cut off when it ends the URL.
    int iClipId = Integer.parseInt(between(saved + "&", "&", "_orawcs_clipId=", "&"));

    // the client library runs the clip on the wireless server: the record of the values chosen
    String show = "http://127.0.0.1:" + Launcher.getPort(m_appserver) + "/dispatch/wcserver/jsp/show.jsp";
    WebClippingResponse resp = new WebClippingConnection(show).execute(new WebClippingRequest(iClipId));
    // One record, because the values were chosen as single cells, not with tr[*].
    assertEquals(resp.toString(), 1, resp.size());
    assertTrue(resp.toString(), resp.toString().contains("name:[ACME]") && resp.toString().contains("price:[12.5]"));

    // the portal provider of the same application shows its portlet; the clip manager, in a new
    // session, still lists the clips from the wireless repository
    String portlet = get("http://127.0.0.1:" + Launcher.getPort(m_appserver) + "/providers/webclipping?_portletid=1&_user=x");
    assertTrue(portlet, portlet.contains("No clipping has been defined for this portlet"));
    // Dropping the cookie makes the manager start a new session.
    m_cookie = null;
    String manager = get("launchManager.jsp");
    assertTrue(manager, manager.startsWith("200 ") && manager.contains(">Quotes<"));
  }
}

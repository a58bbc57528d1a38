package _htdocs._wcprovider._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.Hashtable;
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
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcConnectionCacheRepository;
import oracle.portal.wcs.repository.WcDefaultDataSourceInfo;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.util.OrderedHashtable;
import oracle.portal.wcs.util.log.Logger;

/** The web clipping provider's portlet shows a clip kept in the repository (H2), with its help and edit pages. */
public class ShowPageTest
{
  Server m_site;
  Server m_appserver;
  String m_page;

  @Before
  public void start() throws Exception
  {
    // Built in @Before, so every test gets a fresh site and a fresh application server.
    m_site = new Server();
    ServerConnector c = new ServerConnector(m_site);
    // The connector has no port set, so it takes a free one; the real port is read after start.
    c.setHost("127.0.0.1");
    m_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().write("<html><body><table><tr><td>Menu</td></tr></table>"
          + "<table><tr><td><a href=\"story.html\">Story of the day</a></td></tr></table></body></html>");
      }
    }), "/news.html");
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        // Any query string is written right after the text. The later check for "The whole
        // story</td>" therefore also requires the followed link to carry none.
        resp.getWriter().write("<html><body><table><tr><td>The whole story" + (req.getQueryString() == null ? ""
          : req.getQueryString()) + "</td></tr></table></body></html>");
      }
    }), "/story.html");
    m_site.setHandler(ctx);
    m_site.start();
    m_page = "http://127.0.0.1:" + c.getLocalPort() + "/news.html";
    // The driver class is loaded before its jdbc:wcr:h2 URL is used.
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // nanoTime gives each test its own in-memory database. DB_CLOSE_DELAY=-1 keeps it alive
    // between connections, and INIT runs the schema script, whose path is relative to the working
    // directory.
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wcrshow" + System.nanoTime() + ";DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    System.setProperty("appserver.provider.prefstore", Files.createTempDirectory("prefs").toString());
    // Logger.instance outlives a single test, so the class is set only once per JVM.
    if (Logger.instance == null)
      Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    // Port 0 makes the launcher pick a free port, and Launcher.getPort reads it back.
    m_appserver = Launcher.start(0);
  }

  @After
  public void stop() throws Exception
  {
    m_appserver.stop();
    m_site.stop();
    System.clearProperty("oracle.jdbc.target.url");
  }

  /**
   * Only the name=value part of the last Set-Cookie is kept, so every read stays in one session.
   */
  String m_cookie;

  /** A GET (or a POST of the form) in the session of the earlier ones: the status and the body. */
  String read(String path) throws Exception
  {
    return read(path, null);
  }

  String read(String path, String form) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection) new URL(path.startsWith("http") ? path
      : "http://127.0.0.1:" + Launcher.getPort(m_appserver) + path).openConnection();
    // Redirects are not followed, so a 302 comes back with its Location for the asserts.
    con.setInstanceFollowRedirects(false);
    if (m_cookie != null)
      con.setRequestProperty("Cookie", m_cookie);
    // The cookie and the form body must be set before any header is read, because reading a header
    // sends the request.
    if (form != null)
    {
      con.setDoOutput(true);
      con.getOutputStream().write(form.getBytes("UTF-8"));
    }
    if (con.getHeaderField("Set-Cookie") != null)
      m_cookie = con.getHeaderField("Set-Cookie").split(";")[0];
    if (con.getResponseCode() == 302)
      return "302 " + con.getHeaderField("Location");
    // getInputStream throws for statuses of 400 and above, so the error stream is read for those.
    java.io.InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream();
    // The "\\A" delimiter reads the whole body as one token. An empty body makes next() throw.
    return con.getResponseCode() + " " + new Scanner(in, "UTF-8").useDelimiter("\\A").next();
  }

  @Test
  public void showsTheClipOfItsPortlet() throws Exception
  {
    // the clip of portlet 2 (clipId 2, the first one): the second table of the page
    int id = new WcConnectionCacheRepository(new WcConnectionCacheImpl(new WcDefaultDataSourceInfo("wcr", "wcr",
      "jdbc:oracle:thin:@127.0.0.1:1521:wcr", false))).insertClippingDef(new ClippingDef("/html[0]/body[0]/table[1]",
      "<table>", "News", 10000, 0, new DefaultHttpInputContext(m_page, new Hashtable(), new Hashtable(), "get")));
    // The first clip inserted into this fresh database gets id 2, and the portlet id below depends
    // on that.
    assertEquals(2, id);
    String body = read("/providers/webclipping?_portletid=2&_user=bob");
    // The clip's relative link story.html must come out as an absolute http address.
    assertTrue(body, body.startsWith("200 ") && body.contains(">Story of the day</a>") && !body.contains("Menu")
      && body.contains("href=\"http://") && body.contains("/htdocs/wcprovider/jsp/show.js"));
    // its help (mode 4), and the edit page of the provider's editPortlet action, showing the clip
    String help = read("/providers/webclipping?_portletid=2&_mode=4&_user=bob");
    assertTrue(help, help.startsWith("200 ") && help.contains("<TITLE>Edit Web Clipping Portlet</TITLE>")
      && help.contains("Select another section of the web page"));
    String edit = read("/wcproviders/webclipping?_action=editPortlet&_portlet_id=2");
    // The edit page must show the clip's page address in a value and its title in a text field.
    assertTrue(edit, edit.startsWith("200 ") && edit.contains("value=\"" + m_page + "\"")
      && edit.contains("<input type=\"text\" value=\"News\""));
    // the scripts the two pages load are served
    assertTrue(read(script(body)).contains("function rewriteURLs("));
    assertTrue(read(script(edit)).contains("function fillInitValues("));
  }

  @Test
  public void theEditPageListsTheParametersOfTheClipsUrl() throws Exception
  {
    // the clip's URL has a parameter of several values, which the edit page leaves out, then a plain one
    Hashtable params = new OrderedHashtable();
    // tags is put first. The check below is about the list starting right at q once tags is left
    // out.
    params.put("tags", new String[] {"a", "b"});
    params.put("q", new String[] {"news"});
    new WcConnectionCacheRepository(new WcConnectionCacheImpl(new WcDefaultDataSourceInfo("wcr", "wcr",
      "jdbc:oracle:thin:@127.0.0.1:1521:wcr", false))).insertClippingDef(new ClippingDef("/html[0]/body[0]/table[1]",
      "<table>", "News", 10000, 0, new DefaultHttpInputContext(m_page, params, new Hashtable(), "get")));
    // This test's fresh database gives the clip id 2 as well.
    String edit = read("/wcproviders/webclipping?_action=editPortlet&_portlet_id=2");
    // the script's list of the parameters starts with the plain one, with no comma before it
    assertTrue(edit, edit.contains("new Array( \n\n    new obj_UrlParam('q'"));
  }

  /** The address of the page's script whose name ends in .js. */
  static String script(String page)
  {
    // This takes the first address ending in .js" and cuts it just after ".js". For
    // src="/a/show.js" it yields /a/show.js.
    String src = page.substring(0, page.indexOf(".js\"") + 3);
    return src.substring(src.lastIndexOf('"') + 1);
  }

  static String headerLink(String page, String label)
  {
    // This takes the last href before the label's "</font>". &amp; is turned back into &, since
    // the page escapes it.
    String link = page.substring(0, page.indexOf(label + "</font>"));
    link = link.substring(link.lastIndexOf("href=\"") + 6).replace("&amp;", "&");
    return link.substring(0, link.indexOf("\""));
  }

  @Test
  public void theGenericPortletIsEditedAndItsInlineClipFollowsItsLinks() throws Exception
  {
    ClippingDef cd = new ClippingDef("/html[0]/body[0]/table[1]", "<table>", "News", 30000, 0,
      new DefaultHttpInputContext(m_page, new Hashtable(), new Hashtable(), "get"));
    cd.setRenderType(3);
    new WcConnectionCacheRepository(new WcConnectionCacheImpl(new WcDefaultDataSourceInfo("wcr", "wcr",
      "jdbc:oracle:thin:@127.0.0.1:1521:wcr", false))).insertClippingDef(cd,
      new DefaultClippingKey("webclipping", "1", "p1", "bob"));
    String portlet = "/providers/webclipping?_portletid=1&_user=bob";

    // the edit page: the clip's properties, its time-out within the portlet's, and the studio
    String edit = read(portlet + "&_mode=3");
    assertTrue(edit, edit.startsWith("200 ") && edit.contains("name=\"_orawcs_clipTimeout\" value=\"20\"")
      && edit.contains("/htdocs/wcstudio/jsp/wcs.jsp") && edit.contains("name=\"_orawcs_url\" value=\"" + m_page + "\""));
    // Apply as the edit form posts it: the new title is kept, and the clip still shows
    assertTrue(read("/providers/webclipping", "_portletid=1&_user=bob&_mode=3&p1_action=APPLY&_orawcs_okAction=true"
      + "&_orawcs_clipTitle=Daily&_orawcs_clipDescription=d&_orawcs_clipTimeout=20&_orawcs_clipExpiration=30").startsWith("302 "));
    String show = read(portlet);
    assertTrue(show, show.contains("<b>Daily</b>") && show.contains(">Story of the day</a>"));

    // the inline clip's link goes to the details page, which shows the linked page within the portlet
    String link = show.substring(0, show.indexOf(">Story of the day</a>"));
    // +6 skips href=" itself.
    link = link.substring(link.lastIndexOf("href=\"") + 6).replace("&amp;", "&");
    link = link.substring(0, link.indexOf("\""));
    assertTrue(link, link.contains("_mode=6"));
    String story = read(link);
    assertTrue(story, story.startsWith("200 ") && story.contains("The whole story</td>") && !story.contains("Menu"));
    // its header offers Back, which shows the clip again; there the header offers Forward and no Back
    String back = read(headerLink(story, "Back"));
    assertTrue(back, back.startsWith("200 ") && back.contains(">Story of the day</a>") && !back.contains("The whole story")
      && back.contains("Forward</font>") && !back.contains("Back</font>"));
    // the header's Refresh fetches the page shown again
    String again = read(headerLink(back, "Refresh"));
    assertTrue(again, again.startsWith("200 ") && again.contains(">Story of the day</a>"));
  }
}

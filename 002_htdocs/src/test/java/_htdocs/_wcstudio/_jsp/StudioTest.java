package _htdocs._wcstudio._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Base64;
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
import oracle.jsp.Pages;

/**
 * The web clipping studio from the start, as a browser uses it: the frames of wcs.jsp, the
 * toolbar's actions, the sections of a page with nested tables and images, the section chosen
 * and saved for the portlet; and a site behind basic authentication.
 */
public class StudioTest
{
  /**
   * The studio's pages give relative links, which are resolved against this directory.
   */
  static final String STUDIO_DIR = "/htdocs/wcstudio/jsp/";

  Server m_site;
  Server m_appserver;
  String m_site_base;
  String m_cookie;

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
        // Two top-level tables. The second holds a div with a table nested in its cell beside an
        // image, and the head has a style.
        resp.getWriter().write("<html><head><style>body { color: red }</style></head><body>"
          + "<table><tr><td>Menu <img src=\"m.gif\"></td></tr></table>"
          + "<table><tr><td><div><table><tr><td><span>Story of the day</span> <img src=\"s.gif\"></td></tr></table>"
          + "</div></td></tr></table></body></html>");
      }
    }), "/news.html");
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        // The table, row and cell are never closed, so only the end of the body can close them.
        resp.getWriter().write("<html><body><div>Menu</div><table><tr><td>Story</body></html>");
      }
    }), "/old.html");
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        // The site accepts only this exact header. The name and password are ASCII, so the default
        // charset of getBytes makes no difference.
        if (!("Basic " + Base64.getEncoder().encodeToString("alice:wonder".getBytes())).equals(req.getHeader("Authorization")))
        {
          resp.setStatus(401);
          resp.setHeader("WWW-Authenticate", "Basic realm=\"members\"");
          resp.getWriter().write("<html><body>Who are you?</body></html>");
          return;
        }
        resp.getWriter().write("<html><body><table><tr><td>Members only</td></tr></table></body></html>");
      }
    }), "/secret.html");
    m_site.setHandler(ctx);
    m_site.start();
    m_site_base = "http://127.0.0.1:" + c.getLocalPort() + "/";
    // as README's start: the 001 pages' database, and provider.xml's repository (SID wcr) on H2
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // Set before Launcher.start, so the server it starts sees both databases.
    System.setProperty("oracle.jdbc.target.url", Pages.DB);
    System.setProperty("oracle.jdbc.target.url.wcr", Pages.WCR);
    System.setProperty("appserver.provider.prefstore", Files.createTempDirectory("prefs").toString());
    m_appserver = Launcher.start(0);
  }

  @After
  public void stop() throws Exception
  {
    m_appserver.stop();
    m_site.stop();
    System.clearProperty("oracle.jdbc.target.url");
    System.clearProperty("oracle.jdbc.target.url.wcr");
  }

  /** A GET in the session of the earlier ones: the status and the body. */
  String get(String path) throws Exception
  {
    return get(path, null);
  }

  String get(String path, String szAuth) throws Exception
  {
    // Unlike ShowPageTest, redirects are followed here.
    HttpURLConnection con = (HttpURLConnection) new URL(path.startsWith("http") ? path
      : "http://127.0.0.1:" + Launcher.getPort(m_appserver) + path).openConnection();
    if (m_cookie != null)
      con.setRequestProperty("Cookie", m_cookie);
    if (szAuth != null)
      con.setRequestProperty("Authorization", szAuth);
    // The cookie and Authorization header are set above because getResponseCode sends the request.
    int iStatus = con.getResponseCode();
    if (con.getHeaderField("Set-Cookie") != null)
      m_cookie = con.getHeaderField("Set-Cookie").split(";")[0];
    // hasNext guards an empty body, which would make next() throw.
    Scanner s = new Scanner(iStatus < 400 ? con.getInputStream() : con.getErrorStream(), "UTF-8").useDelimiter("\\A");
    // For a 401 the challenge header is put after the status. The basic-authentication test checks
    // for it.
    return iStatus + " " + (iStatus == 401 ? con.getHeaderField("WWW-Authenticate") + " " : "") + (s.hasNext() ? s.next() : "");
  }

  /** The target of the javascript:refreshPageFrame('...') link written just before the text. */
  static String frameLink(String page, String before)
  {
    String link = page.substring(0, page.indexOf(before));
    // +18 is the length of "refreshPageFrame('". For refreshPageFrame('page.jsp?x') the result is
    // page.jsp?x.
    link = link.substring(link.lastIndexOf("refreshPageFrame('") + 18);
    return link.substring(0, link.indexOf("'"));
  }

  /** The href of the link whose text is the label. */
  static String href(String page, String label)
  {
    // +6 skips href=". The last href before the label belongs to the label's own link.
    String link = page.substring(0, page.indexOf(">" + label + "</a>"));
    link = link.substring(link.lastIndexOf("href=\"") + 6);
    return link.substring(0, link.indexOf("\""));
  }

  static String key(String user)
  {
    // Provider webclipping, portlet 1, instance p1; only the user varies between tests.
    return "_orawcs_providerId=webclipping&_orawcs_portletId=1&_orawcs_portletInstanceId=p1&_orawcs_userId=" + user;
  }

  /** The studio's frames for the user on a page of the test site, as the edit page opens it. */
  String openStudio(String user, String page) throws Exception
  {
    // _orawcs_editPageUrl is where Select sends the user back, with the saved clip's id.
    return get(STUDIO_DIR + "wcs.jsp?" + key(user) + "&_orawcs_url=" + URLEncoder.encode(m_site_base + page, "UTF-8")
      + "&_orawcs_editPageUrl=" + URLEncoder.encode("http://127.0.0.1/back", "UTF-8"));
  }

  @Test
  public void choosesANestedSectionAndSavesItForItsUserOnly() throws Exception
  {
    // the studio from the start, before the provider ever showed a portlet
    String frames = openStudio("bob", "news.html");
    assertTrue(frames, frames.startsWith("200 ") && frames.contains("src=\"toolbar.jsp\"") && frames.contains("src=\"page.jsp?"));
    String page = get(STUDIO_DIR + "page.jsp?" + key("bob") + "&_orawcs_action=browse");
    assertTrue(page, page.contains("Story of the day") && page.contains("studio.js"));
    // the page frame reloads the toolbar with its action; the toolbar's Section reloads the page frame
    String toolbarSrc = page.substring(page.indexOf("location.replace('toolbar.jsp?") + 18);
    String toolbar = get(STUDIO_DIR + toolbarSrc.substring(0, toolbarSrc.indexOf("'")));
    assertTrue(toolbar, toolbar.startsWith("200 ") && toolbar.contains(">Section</a>") && toolbar.contains(">Cancel</a>"));
    String sections = get(STUDIO_DIR + frameLink(toolbar, ">Section</a>"));
    assertTrue(sections, sections.startsWith("200 ") && sections.contains("</body></html>"));

    // the inner table, nested in a cell with an image beside it, is a section of its own
    String clip = get(frameLink(sections, "<table><tr><td><span>Story"));
    assertTrue(clip, clip.contains("Story of the day") && !clip.contains("Menu"));
    // the page's style applies to the clip only
    assertTrue(clip, clip.contains("color: red") && !clip.contains("body {"));
    toolbarSrc = clip.substring(clip.indexOf("location.replace('toolbar.jsp?") + 18);
    toolbar = get(STUDIO_DIR + toolbarSrc.substring(0, toolbarSrc.indexOf("'")));
    String select = get(STUDIO_DIR + href(toolbar, "Select"));
    // The saved clip's id, 2, is handed back to the edit page given at openStudio.
    assertTrue(select, select.contains("URL=http://127.0.0.1/back?_orawcs_clipId=2"));
    // the 001 pages' database serves its pages in the same run
    String sql = get("/jsp/sql/sqltags.jsp?dept=sales");
    assertTrue(sql, sql.startsWith("200 ") && sql.contains("<li>Ann</li>"));

    // The portlet shows the section saved in the studio above, without the first table.
    String show = get("/providers/webclipping?_portletid=1&_user=bob");
    assertTrue(show, show.contains("Story of the day") && !show.contains("Menu"));
    // another user has no clip of his own
    String other = get("/providers/webclipping?_portletid=1&_user=zed");
    assertTrue(other, other.contains("No clipping has been defined for this portlet") && !other.contains("Story"));
  }

  @Test
  public void sectionsOfAPageThatLeavesItsTableOpen() throws Exception
  {
    openStudio("cy", "old.html");
    // the body's end closes the table too: both their sections end there, and so does the body
    String sections = get(STUDIO_DIR + "page.jsp?" + key("cy") + "&_orawcs_action=section&_orawcs_nodeId=0");
    assertTrue(sections, sections.contains("<td>Story</div></div></body></html>"));
  }

  @Test
  public void aSiteBehindBasicAuthenticationAsksTheBrowser() throws Exception
  {
    openStudio("ann", "secret.html");
    // Without credentials, the site's 401 and its realm are passed on to the browser.
    String challenge = get(STUDIO_DIR + "page.jsp?" + key("ann") + "&_orawcs_action=browse");
    assertTrue(challenge, challenge.startsWith("401 Basic realm=\"members\""));
    String page = get(STUDIO_DIR + "page.jsp?" + key("ann") + "&_orawcs_action=browse",
      "Basic " + Base64.getEncoder().encodeToString("alice:wonder".getBytes()));
    // An index of 0 means the reply starts with status 200 and not with a challenge.
    assertEquals(page, 0, page.indexOf("200 "));
    assertTrue(page, page.contains("Members only"));
  }
}

package _htdocs._wcstudio._jsp;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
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
import oracle.portal.wcs.util.log.Logger;

/**
 * The web clipping studio (wcs.jsp and its page frame): browse a page, show its sections, choose
 * one and save it; the provider's portlet then shows that section.
 */
public class StudioTest
{
  Server m_site;
  Server m_appserver;
  String m_page;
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
        resp.getWriter().write("<html><body><table><tr><td>Menu</td></tr></table>"
          + "<table><tr><td>Story of the day</td></tr></table></body></html>");
      }
    }), "/news.html");
    m_site.setHandler(ctx);
    m_site.start();
    m_page = "http://127.0.0.1:" + c.getLocalPort() + "/news.html";
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wcrstudio;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    System.setProperty("appserver.provider.prefstore", Files.createTempDirectory("prefs").toString());
    if (Logger.instance == null)
      Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    m_appserver = Launcher.start(0);
  }

  @After
  public void stop() throws Exception
  {
    m_appserver.stop();
    m_site.stop();
    System.clearProperty("oracle.jdbc.target.url");
  }

  /** A GET in the session of the earlier ones: the status and the body. */
  String get(String path) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection) new URL(path.startsWith("http") ? path
      : "http://127.0.0.1:" + Launcher.getPort(m_appserver) + path).openConnection();
    if (m_cookie != null)
      con.setRequestProperty("Cookie", m_cookie);
    int iStatus = con.getResponseCode();
    if (con.getHeaderField("Set-Cookie") != null)
      m_cookie = con.getHeaderField("Set-Cookie").split(";")[0];
    Scanner s = new Scanner(iStatus < 400 ? con.getInputStream() : con.getErrorStream(), "UTF-8").useDelimiter("\\A");
    return iStatus + " " + (s.hasNext() ? s.next() : "");
  }

  @Test
  public void choosesASectionAndSavesTheClip() throws Exception
  {
    String key = "_orawcs_providerId=webclipping&_orawcs_portletId=1&_orawcs_portletInstanceId=p1&_orawcs_userId=bob";
    String dir = "/htdocs/wcstudio/jsp/";
    // the portal shows the portlet first (loading the provider and its repository): no clip yet
    String none = get("/providers/webclipping?_portletid=1&_user=bob");
    assertTrue(none, none.contains("No clipping has been defined for this portlet"));
    String frames = get(dir + "wcs.jsp?" + key + "&_orawcs_url=" + URLEncoder.encode(m_page, "UTF-8")
      + "&_orawcs_editPageUrl=" + URLEncoder.encode("http://127.0.0.1/back", "UTF-8"));
    assertTrue(frames, frames.startsWith("200 ") && frames.contains("src=\"page.jsp?"));
    String browse = get(dir + "page.jsp?" + key + "&_orawcs_action=browse");
    assertTrue(browse, browse.contains("<td>Menu</td>") && browse.contains("<td>Story of the day</td>"));

    // each section gets a Choose link; the second table's is taken
    String sections = get(dir + "page.jsp?" + key + "&_orawcs_action=section");
    String choose = sections.substring(0, sections.indexOf("Story of the day"));
    choose = choose.substring(choose.lastIndexOf("refreshPageFrame('") + 18);
    choose = choose.substring(0, choose.indexOf("'"));
    assertTrue(choose, choose.contains("_orawcs_action=clip"));
    String clip = get(choose);
    assertTrue(clip, clip.contains("Story of the day") && !clip.contains("Menu"));

    // Select saves the clip for the portlet's key and goes back to the edit page
    String select = get(dir + "wcs.jsp?" + key + "&_orawcs_action=select");
    assertTrue(select, select.contains("URL=http://127.0.0.1/back?_orawcs_clipId=2"));
    String show = get("/providers/webclipping?_portletid=1&_user=bob");
    assertTrue(show, show.contains("<td>Story of the day</td>") && !show.contains("Menu"));
  }
}

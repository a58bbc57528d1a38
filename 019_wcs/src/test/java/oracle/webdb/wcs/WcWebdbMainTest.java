/*
 * Runs the URL services import end to end against a local Jetty page and an in-memory H2
 * repository, then checks both the written provider file and the stored clip. Setup serves one
 * fixed page and points the repository URL system property at an H2 database built from the
 * repository SQL script. The test writes two input provider files, runs WcWebdbMain with the
 * import arguments, reads the clip id from the output, loads that clip and renders it in show
 * mode. Teardown stops the server and clears the property.
 */
package oracle.webdb.wcs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;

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

import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.client.HtmlShowActionListener;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.http.DefaultHttpOutputContext;
import oracle.portal.wcs.util.SecurityUtil;

/** Importing URL services as clips into the repository (H2), through WcWebdbMain. */
public class WcWebdbMainTest
{
  /**
   * The page has a menu table, then the news table between the news-start and news-end comments,
   * then a footer paragraph; only the middle part may reach the clip, which is why the expected
   * path ends in table[1], the second table of the body counting from zero.
   */
  static final String PAGE = "<html><body><table><tr><td>Menu</td></tr></table>\n"
    + "<!-- news-start --><table><tr><td>Story of the day</td></tr></table>\n"
    + "<!-- news-end --><p>Footer</p></body></html>";

  Server m_site;
  String m_page;

  @Before
  public void start() throws Exception
  {
    m_site = new Server();
    ServerConnector c = new ServerConnector(m_site);
    // No port is set, so Jetty picks a free one; it is read back after start, when the connector
    // is bound.
    c.setHost("127.0.0.1");
    m_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().write(PAGE);
      }
    }), "/news.html");
    m_site.setHandler(ctx);
    m_site.start();
    m_page = "http://127.0.0.1:" + c.getLocalPort() + "/news.html";
    // The repository driver class is loaded before the jdbc:wcr:h2 URL is used; DB_CLOSE_DELAY=-1
    // keeps the in-memory database alive between connections and INIT builds its tables from the
    // script.
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wcrmig;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
  }

  @After
  public void stop() throws Exception
  {
    m_site.stop();
    // Clearing the property keeps this database URL from reaching later tests.
    System.clearProperty("oracle.jdbc.target.url");
  }

  @Test
  public void importsUrlServicesAsClips() throws Exception
  {
    File dir = Files.createTempDirectory("wcmig").toFile();
    File wc = new File(dir, "wc.xml"), svc = new File(dir, "svc.xml"), out = new File(dir, "out.xml");
    // The Web Clipping provider file holds the repository connection settings, with the password
    // stored encrypted by SecurityUtil.encrypt.
    Files.write(wc.toPath(), ("<provider><databaseHost>127.0.0.1</databaseHost><databasePort>1521</databasePort>"
      + "<databaseSid>wcr</databaseSid><databaseUsername>wcr</databaseUsername><databasePassword>"
      + SecurityUtil.encrypt("wcrpw") + "</databasePassword></provider>").getBytes("UTF-8"));
    // Portlet 3 has a page and both trim tags; portlet 4 has no pageUrl, so it should get no clip,
    // and the output must hold exactly one clipId.
    Files.write(svc.toPath(), ("<provider><portlet><id>3</id><title>News</title><renderer><showPage><pageUrl>"
      + m_page + "</pageUrl><headerTrimTag>news-start</headerTrimTag><footerTrimTag>news-end</footerTrimTag>"
      + "</showPage></renderer></portlet><portlet><id>4</id><title>No page</title></portlet></provider>")
      .getBytes("UTF-8"));

    WcWebdbMain.main(new String[] { "-from", "urlservices", "-import", wc.getPath(), svc.getPath(), out.getPath() });

    String xml = new String(Files.readAllBytes(out.toPath()), "UTF-8");
    // Equal first and last positions of <clipId> mean at most one occurs; with none both are -1
    // and the parse below fails instead.
    assertTrue(xml, xml.contains("class=\"oracle.webdb.wcs.provider.WcUrlSvcPortletDefinition\"")
      && xml.indexOf("<clipId>") == xml.lastIndexOf("<clipId>"));
    // Adding 8 skips the characters of "<clipId>", so for "<clipId>42</clipId>" the substring is
    // "42".
    int id = Integer.parseInt(xml.substring(xml.indexOf("<clipId>") + 8, xml.indexOf("</clipId>")));
    // the section between the trim tags is the clip, kept in the repository with its page
    ClippingDef cdef = WcEngine.getRepository().getClippingDef(id);
    assertEquals("/html[0]/body[0]/table[1]", cdef.getPath());
    assertEquals("News", cdef.getTitle());
    assertEquals(m_page, ((WcrBrowseUrl) cdef.getBrowseUrls().nextElement()).getUrl());

    // the portlet's key names the clip; showing it gives the section only
    DefaultProviderRequestContext rc = new DefaultProviderRequestContext(
      new DefaultClippingKey("prov", String.valueOf(id), "inst", "bob"));
    // The clip is resolved from the key alone, whose second part is the clip id read above.
    ClippingDef shown = rc.getClippingDef();
    rc.setInputContext(AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP)
      .createInputContext(shown, rc.getTransportSessionContext(shown), rc.getInputHeaders()));
    StringWriter page = new StringWriter();
    rc.setOutputContext(new DefaultHttpOutputContext("text/html", page));
    rc.setAttribute("REQUEST_ACTION_LISTENER", HtmlShowActionListener.getInstance());
    // Path and signature come from the stored clip, the same two attributes the import reads back
    // from its engine.
    rc.setAttribute("REQUEST_CLIP_PATH", shown.getPath());
    rc.setAttribute("REQUEST_CLIP_SIGNATURE", shown.getSignature());
    rc.setRenderModeShow();
    WcProviderEngine.getInstance().render(rc);
    // The story must appear while the menu and footer, outside the trim tags, must not.
    assertTrue(page.toString(), page.toString().contains("Story of the day") && !page.toString().contains("Menu")
      && !page.toString().contains("Footer"));
  }
}

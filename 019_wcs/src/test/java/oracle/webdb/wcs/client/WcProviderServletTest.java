/*
 * Checks that the data portlet server and the provider server both run a stored clip for a portlet
 * instance's key. Setup serves one quote row from a local Jetty page, points the repository at an
 * in-memory H2 database, starts the launcher, and stores a clip with a scraping definition under a
 * fixed key. The test asks each server's show.jsp for that key twice: as a rowsetRow, which must
 * be XML with the scraped name, and with no response type, which must report an invalid render
 * request. Teardown stops the launcher before the page server.
 */
package oracle.webdb.wcs.client;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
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
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

/**
 * The clipping servers of the data portlet (/webData) and of the provider (/wcs) in the launcher:
 * each runs the clip of a portlet instance's key, kept in the repository, on its page.
 */
public class WcProviderServletTest
{
  Server m_site;
  Server m_appserver;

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
        resp.getWriter().write("<html><body><table><tr><td>ACME</td><td>12.5</td></tr></table></body></html>");
      }
    }), "/quotes.html");
    m_site.setHandler(ctx);
    m_site.start();
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:omni;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    // The launcher's port is read back through Launcher.getPort in get.
    m_appserver = Launcher.start(0);

    // The scraping definition has one record with one field, named "name", read from the first
    // cell of the row; for the served row it yields ACME and never 12.5.
    WcNameValue name = new WcNameValue("/tr[0]/td[0]/text[0]");
    name.add("name");
    WcRecord quote = new WcRecord();
    quote.add(name);
    WcResultSet elements = new WcResultSet();
    elements.add(quote);
    ClippingDef cdef = new ClippingDef("/html[0]/body[0]/table[0]", "<table>", "Quotes", 10000, 0,
      new DefaultHttpInputContext("http://127.0.0.1:" + c.getLocalPort() + "/quotes.html", new Hashtable(),
        new Hashtable(), "get"));
    cdef.setScrapingDef(new ScrapingDef(elements));
    // The key fields omni, 1, inst1 and bob match the _orawcs_ parameters sent by the test.
    WcEngine.getRepository().insertClippingDef(cdef, new DefaultClippingKey("omni", "1", "inst1", "bob"));
  }

  @After
  public void stop() throws Exception
  {
    m_appserver.stop();
    m_site.stop();
    System.clearProperty("oracle.jdbc.target.url");
  }

  String get(String path) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)new URL("http://127.0.0.1:" + Launcher.getPort(m_appserver) + path).openConnection();
    // The \A delimiter makes Scanner return the whole body as one token; the status code is put in
    // front so assertions see both, and an error status would make getInputStream throw.
    return con.getResponseCode() + " " + new Scanner(con.getInputStream(), "UTF-8").useDelimiter("\\A").next();
  }

  @Test
  public void bothServersRunTheClipOfTheKey() throws Exception
  {
    String key = "?_orawcs_providerId=omni&_orawcs_portletId=1&_orawcs_portletInstanceId=inst1&_orawcs_userId=bob";
    String[] servers = { "/webData/omniPortlet/wcserver/jsp/show.jsp", "/wcs/htdocs/wcserver/jsp/show.jsp" };
    for (int i = 0; i < servers.length; i++)
    {
      String s = get(servers[i] + key + "&_orawcs_responseType=rowsetRow");
      assertTrue(s, s.startsWith("200 <?xml") && s.contains("<ROWSET><ROW><name>ACME</name></ROW></ROWSET>"));
      s = get(servers[i] + key);
      // Without a response type the request still returns a readable page, one that carries the
      // invalid render request message.
      assertTrue(s, s.contains("Invalid render request for a web clipping"));
    }
  }
}

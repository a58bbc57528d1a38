/*
 * Serves a fixed quotes page from an embedded Jetty server on the loopback address, started once
 * for the class and stopped after it. Then it runs the scrape engine on a clipping of the page's
 * table, with a scraping definition that maps the cells of each row to named values. It checks the
 * result set that the engine stores as a request attribute, and that the clip it writes has the
 * scraped values taken out.
 */
package oracle.portal.wcs.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Hashtable;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.transport.http.DefaultHttpOutputContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

/** Scraping the values of a clipped table into records. */
public class ScrapeTest
{
  /**
   * Two data rows, plus a heading and a paragraph outside the table that must not reach the clip
   * written.
   */
  static final String PAGE = "<html><body><h1>Quotes</h1>"
    + "<table><tr><td>ACME</td><td>12.5</td><td><a href=\"acme.html\">more</a></td></tr>"
    + "<tr><td>BOLT</td><td>7.25</td><td><a href=\"bolt.html\">more</a></td></tr></table>"
    + "<p>Delayed 15 minutes</p></body></html>";

  static Server s_site;
  static String s_base;

  @BeforeClass
  public static void start() throws Exception
  {
    Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    s_site = new Server();
    ServerConnector c = new ServerConnector(s_site);
    c.setHost("127.0.0.1");
    s_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().write(PAGE);
      }
    }), "/quotes.html");
    s_site.setHandler(ctx);
    s_site.start();
    // The connector binds a free port, so the base URL uses the port it got, which is only known
    // after start.
    s_base = "http://127.0.0.1:" + c.getLocalPort() + "/";
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_site.stop();
  }

  /**
   * Builds a value definition for one element path, with the label that the value carries in the
   * record.
   */
  private static WcNameValue value(String path, String label)
  {
    WcNameValue nv = new WcNameValue(path);
    nv.add(label);
    return nv;
  }

  @Test
  public void scrapesTheRowsOfATableIntoRecords() throws Exception
  {
    // one record per row: the name, the price and the link of the row
    WcRecord quote = new WcRecord("quote");
    // tr[*] matches every row, so each row yields one quote record; an index in brackets picks the
    // nth same-tag child, counted from 0.
    quote.add(value("/tr[*]/td[0]/text[0]", "name"));
    quote.add(value("/tr[*]/td[1]/text[0]", "price"));
    quote.add(value("/tr[*]/td[2]/a[0]/text[0]", "link"));
    WcResultSet def = new WcResultSet();
    def.add(quote);
    ScrapingDef sd = new ScrapingDef(def);

    // Clips the first table in the body of the served page, fetched with a GET through the HTTP
    // input context.
    ClippingDef cdef = new ClippingDef("/html[0]/body[0]/table[0]", "<table>", "Quotes", 10000, 0,
      new DefaultHttpInputContext(s_base + "quotes.html", new Hashtable(), new Hashtable(), "get"));
    DefaultProviderRequestContext rc = new DefaultProviderRequestContext(new DefaultClippingKey(11));
    ProviderTransportSessionContext ptsc = rc.getTransportSessionContext(cdef);
    ptsc.setTimeout(cdef.getTimeout());
    rc.setClippingDef(cdef);
    rc.setInputContext(AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP)
      .createInputContext(cdef, ptsc, rc.getInputHeaders()));
    StringWriter out = new StringWriter();
    rc.setOutputContext(new DefaultHttpOutputContext("text/html", out));
    // The engine reads the clip path, the signature and the scraping definition from these
    // attributes; the render mode asks both to show the clip and to scrape it.
    rc.setAttribute("REQUEST_CLIP_PATH", cdef.getPath());
    rc.setAttribute("REQUEST_CLIP_SIGNATURE", cdef.getSignature());
    rc.setAttribute("REQUEST_CLIP_ELEMENTS", sd);
    rc.setRenderMode(RenderConstants.RENDER_MODE_SHOW | RenderConstants.RENDER_MODE_SCRAPE);
    new WcScrapeEngine().render(rc);

    WcResultSet rs = (WcResultSet)rc.getAttribute("REQUEST_SCRAPE_RESULTSET");
    String host = java.net.InetAddress.getLocalHost().getHostName();
    assertEquals(rs.toString(), 2, rs.size());
    // The href is made absolute with the local host name from getLocalHost, not the loopback
    // address that the request used, plus the server's port.
    assertEquals("quote:[name:[ACME], price:[12.5], link:[more], link_a_href:[http://" + host + ":"
      + s_site.getURI().getPort() + "/acme.html]]", rs.get(0).toString());
    // For the second record only the name and the price are checked.
    assertTrue(rs.get(1).toString(), rs.get(1).toString().startsWith("quote:[name:[BOLT], price:[7.25]"));
    // the scraped values are taken out of the clip written
    assertTrue(out.toString(), out.toString().contains("<table><tr><td></td>") && !out.toString().contains("ACME")
      && !out.toString().contains("Delayed"));
  }
}

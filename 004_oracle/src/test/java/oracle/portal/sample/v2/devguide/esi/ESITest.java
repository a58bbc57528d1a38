/*
 * Starts the provider site plus a local JDK HttpServer whose /invalidate context records the last
 * request body, and passes that server's URL to the site through a system property. The single
 * test checks the ESI portlet's edit form defaults and its German label. It then saves a new host
 * and prefix, sees them in the rendered esi:include, and triggers an invalidation whose request
 * must name the same object URI.
 */
package oracle.portal.sample.v2.devguide.esi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;

/** The ESI portlet (sample provider, portlet 4): its edit form and the invalidation it sends. */
public class ESITest
{
  private static ProviderSite s_site;
  private static HttpServer s_cache;
  /**
   * Last body received at /invalidate; written by the JDK server's handler and read by the test
   * after the triggering call returns.
   */
  private static String s_received;

  @BeforeClass
  public static void start() throws Exception
  {
    s_site = new ProviderSite();
    // Port 0 lets the OS pick a free port, read back below.
    s_cache = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_cache.createContext("/invalidate", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // Reads the whole request body as one token through the \A delimiter.
        s_received = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        // The content length of 1 matches the single byte written next.
        ex.sendResponseHeaders(200, 1);
        ex.getResponseBody().write('1');
        ex.close();
      }
    });
    s_cache.start();
    System.setProperty("appserver.invalidation.url",
                       "http://127.0.0.1:" + s_cache.getAddress().getPort() + "/invalidate");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_site.stop();
    s_cache.stop(0);
    // Cleared so the property does not carry over to later test classes in the same JVM.
    System.clearProperty("appserver.invalidation.url");
  }

  @Test
  public void editAndInvalidate() throws Exception
  {
    String port = s_site.url("").replaceAll(".*:(\\d+).*", "$1");
    String edit = s_site.get("/providers/sample?_portletid=4&_mode=3", "Accept-Language", "de").m_body;
    assertTrue(edit, edit.contains("NAME=\"inv_host\" SIZE=\"50\" VALUE=\"127.0.0.1:" + port + "\""));
    assertTrue(edit, edit.contains("NAME=\"inv_prefix\" SIZE=\"50\" VALUE=\"/htdocs/esi/\""));
    assertTrue(edit, edit.contains("NAME=\"inv_file\" SIZE=\"50\" VALUE=\"fragment.jsp\""));
    assertTrue(edit, edit.contains("Invalidierungs-Host"));
    assertTrue(s_site.get("/providers/sample?_portletid=4").m_body
               .contains("<esi:include src=\"http://127.0.0.1:" + port + "/htdocs/esi/fragment.jsp\"/>"));

    // inv_file is sent empty, yet fragment.jsp is still rendered below, so an empty field keeps
    // the default file name.
    Reply ok = s_site.call("/providers/sample", "_portletid=4&_mode=3&p4_action=OK&ptlt_title=E"
                           + "&inv_host=cache.test:81&inv_prefix=/esi/&inv_file=");
    assertEquals(302, ok.m_status);
    String show = s_site.get("/providers/sample?_portletid=4").m_body;
    assertTrue(show, show.contains("<esi:include src=\"http://cache.test:81/esi/fragment.jsp\"/>"));

    // With _invalidate_cache=true the edit mode must send the invalidation and redirect to
    // _back_url.
    Reply inv = s_site.get("/providers/sample?_portletid=4&_mode=3&_invalidate_cache=true&_back_url=/back");
    assertEquals(302, inv.m_status);
    assertTrue(inv.header("Location").endsWith("/back"));
    assertTrue(s_received, s_received.contains("<object uri=\"http://cache.test:81/esi/fragment.jsp\"/>"));
  }
}

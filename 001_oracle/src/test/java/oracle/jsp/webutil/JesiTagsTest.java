package oracle.jsp.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import oracle.calypso.invalidation.ActionInvalidator;
import oracle.calypso.invalidation.BasicSelectorInvalidator;
import oracle.calypso.invalidation.Invalidator;
import oracle.calypso.invalidation.Invalidator2;
import oracle.calypso.invalidation.ObjectInvalidator;
import oracle.jsp.Pages;
import oracle.jsp.webutil.jesi.tagext.MultiVersionTag;
import oracle.jsp.webutil.jesi.tagext.ObjectTag;

/** The ESI tags through jsp/jesi, invalidating at a cache stood for by an HTTP server on 127.0.0.1. */
public class JesiTagsTest
{
  /**
   * Bound to port 0, so the system picks a free port; the real port is read back after start.
   */
  static HttpServer s_cache;
  /**
   * Replaced by every request to the root context. Null means no request has come in since the
   * field was last cleared.
   */
  static String s_request;

  @BeforeClass
  public static void start() throws Exception
  {
    s_cache = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_cache.createContext("/", x -> {
      // The \A delimiter makes the scanner return the whole body as one token; an empty body would
      // make next() throw.
      s_request = x.getRequestMethod() + " " + x.getRequestURI() + "\n" + x.getRequestHeaders().getFirst("Authorization")
        + "\n" + new Scanner(x.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
      // Only this exact header value is accepted. The invalidators built with password secret
      // pass, and the one built with wrong gets 401.
      boolean ok = "Basic aW52YWxpZGF0b3I6c2VjcmV0".equals(x.getRequestHeaders().getFirst("Authorization"));
      byte[] b = (ok ? "<INVALIDATIONRESULT STATUS=\"SUCCESS\"/>" : "denied").getBytes("UTF-8");
      x.sendResponseHeaders(ok ? 200 : 401, b.length);
      OutputStream out = x.getResponseBody();
      out.write(b);
      out.close();
    });
    s_cache.start();
    // The pages take the invalidation URL and password from these properties, which are set before
    // Pages.start.
    System.setProperty("jesi.invalidation.url", "http://127.0.0.1:" + s_cache.getAddress().getPort() + "/cache");
    System.setProperty("jesi.invalidation.password", "secret");
    Pages.start();
  }

  @AfterClass
  public static void stop()
  {
    s_cache.stop(0);
  }

  private static HttpURLConnection esi(String path) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)Pages.url(path).openConnection();
    // This header makes the page treat the caller as an ESI surrogate, so it answers with ESI
    // markup instead of resolved content.
    con.setRequestProperty("Surrogate-Capability", "cache=\"ESI/1.0\"");
    con.getResponseCode();
    return con;
  }

  @Test
  public void includesForBrowsersAndMarksUpForSurrogates() throws Exception
  {
    String page = Pages.get("/jsp/jesi/include.jsp");
    // A browser gets the part resolved into the page.
    assertEquals("part for Ann", Pages.byId(page, "part"));
    HttpURLConnection con = esi("/jsp/jesi/include.jsp");
    page = Pages.body(con);
    // A surrogate instead gets an esi:include that points at the part with its query, plus a
    // Surrogate-Control max-age of 60+10.
    assertTrue(page, page.contains("<div id=\"part\"><esi:include src=\"/jsp/jesi/part.jsp?who=Ann\"/></div>"));
    assertTrue(con.getHeaderField("Surrogate-Control"), con.getHeaderField("Surrogate-Control").contains("max-age=60+10"));
    con = esi("/jsp/jesi/template.jsp");
    page = Pages.body(con);
    // The template's fixed parts are sent as they are, while the fragment is left to an include.
    assertTrue(page, page.contains("<p>head</p>") && page.contains("<p>tail</p>") && !page.contains("<p>fragment</p>")
               && page.matches("(?s).*<esi:include src=\"[^\"]*\"/>.*"));
  }

  @Test
  public void sendsInvalidationsOnlyForSurrogates() throws Exception
  {
    // Cleared first, so the plain get can be shown to send nothing.
    s_request = null;
    Pages.get("/jsp/jesi/invalidate.jsp?uri=/jsp/jesi/include.jsp");
    assertEquals(null, s_request);
    // As a surrogate, the page posts to the invalidation path under the configured URL. The cookie
    // parameter becomes a cookie selector, and the token becomes pageToken system info.
    HttpURLConnection con = esi("/jsp/jesi/invalidate.jsp?uri=/jsp/jesi/include.jsp&cookie=lang&token=xyz");
    String page = Pages.body(con);
    assertEquals(page, 200, con.getResponseCode());
    assertTrue(s_request, s_request.startsWith("POST /cache/x-oracle-cache-invalidate\nBasic aW52YWxpZGF0b3I6c2VjcmV0\n"));
    // Whitespace is stripped before matching, so the expected XML below is written without spaces;
    // for example, INVALIDATION VERSION becomes INVALIDATIONVERSION.
    String xml = s_request.replaceAll("\\s+", "");
    assertTrue(xml, xml.contains("<INVALIDATIONVERSION=\"WCS-1.0\">"));
    assertTrue(xml, xml.contains("<OBJECT><ADVANCEDSELECTORURIPREFIX=\"/\"URIEXP=\"^/jsp/jesi/include\\.jsp\">"
                                 + "<COOKIENAME=\"lang\"VALUE=\"1\"/></ADVANCEDSELECTOR><ACTIONREMOVALTTL=\"0\"/></OBJECT>"));
    assertTrue(xml, xml.contains("<SYSTEM><SYSTEMINFONAME=\"pageToken\"VALUE=\"xyz\"/></SYSTEM>"));
    // The cache's reply is shown on the page with its markup characters written as numeric
    // entities.
    assertTrue(page, page.contains("&#60;INVALIDATIONRESULT STATUS&#61;&#34;SUCCESS&#34;&#47;&#62;"));
  }

  @Test
  public void multiVersionTagsAddTheirSelectorsToTheEnclosingObject() throws Exception
  {
    // The handlers are driven directly. Through setParent, each MultiVersionTag's doStartTag puts
    // its selector into the enclosing ObjectTag.
    ObjectTag object = new ObjectTag();
    object.setUri("/jsp/jesi/include.jsp");
    object.setMaxRemovalDelay("0");
    object.doStartTag();
    MultiVersionTag cookie = new MultiVersionTag();
    cookie.setParent(object);
    cookie.setType("cookie");
    cookie.setName("lang");
    cookie.setValue("de");
    cookie.doStartTag();
    MultiVersionTag header = new MultiVersionTag();
    header.setParent(object);
    header.setType("header");
    header.setName("Accept-Language");
    header.setValue("fr");
    header.doStartTag();
    String xml = object.getAdvancedSelectorInvalidator().toString();
    assertTrue(xml, xml.startsWith("<ADVANCEDSELECTOR") && xml.contains("<COOKIE") && xml.contains("lang")
               && xml.contains("<HEADER") && xml.contains("Accept-Language"));
  }

  @Test
  public void invalidatorSendsSoapAndReportsARefusal() throws Exception
  {
    // true builds the SOAP form. The server refuses the wrong password with 401, so invalidate
    // returns false while the status and body can still be read.
    Invalidator inv = new Invalidator(System.getProperty("jesi.invalidation.url"), "invalidator", "wrong", true);
    ObjectInvalidator obj = new ObjectInvalidator();
    obj.setChild(new BasicSelectorInvalidator("/a.jsp"));
    obj.setChild(new ActionInvalidator("0"));
    inv.setChild(obj);
    assertFalse(inv.invalidate());
    assertEquals(401, inv.getHttpResponse().getResponseCode());
    assertEquals("denied", inv.getInvalidationResponse());
    String xml = s_request.replaceAll("\\s+", "");
    assertTrue(xml, xml.contains("<INVALIDATION><OBJECT><BASICSELECTOR><URIxsi:type=\"xsd:string\">/a.jsp</URI></BASICSELECTOR>"));
    // With the accepted password, Invalidator2 succeeds against the same endpoint.
    assertTrue(new Invalidator2(System.getProperty("jesi.invalidation.url"), "invalidator", "secret").invalidate());
  }

  @Test
  public void soapInvalidatorStaysSoapAfterAPlainOneIsBuilt() throws Exception
  {
    Invalidator inv = new Invalidator(System.getProperty("jesi.invalidation.url"), "invalidator", "secret", true);
    inv.setChild(new BasicSelectorInvalidator("/a.jsp"));
    // Building a plain Invalidator in between must leave the earlier one in its SOAP form.
    new Invalidator(System.getProperty("jesi.invalidation.url"));
    assertTrue(inv.invalidate());
    assertTrue(s_request, s_request.contains("<SOAP-ENV:Envelope"));
  }

  @Test
  public void invalidatorEscapesAQueryInItsXml() throws Exception
  {
    Invalidator inv = new Invalidator(System.getProperty("jesi.invalidation.url"), "invalidator", "secret");
    // In the plain form the URI sits in an attribute, so & and quotes are escaped there. In the
    // SOAP form it is element text, where < and > are escaped.
    inv.setChild(new BasicSelectorInvalidator("/a.jsp?x=1&y=\"2\""));
    assertTrue(inv.invalidate());
    assertTrue(s_request, s_request.contains("<BASICSELECTOR URI=\"/a.jsp?x=1&amp;y=&quot;2&quot;\"/>"));
    inv = new Invalidator(System.getProperty("jesi.invalidation.url"), "invalidator", "secret", true);
    inv.setChild(new BasicSelectorInvalidator("/a.jsp?x=1&y=<2>"));
    assertTrue(inv.invalidate());
    assertTrue(s_request, s_request.contains(">/a.jsp?x=1&amp;y=&lt;2&gt;</URI>"));
  }

  @Test
  public void invalidatorReadsAReplyThatEndsWithTheConnection() throws Exception
  {
    // A length of 0 in sendResponseHeaders sends the reply without a Content-Length, so the client
    // must read until the body ends.
    s_cache.createContext("/open", x -> {
      // The request body is read in full before the reply is sent.
      x.getRequestBody().readAllBytes();
      x.sendResponseHeaders(200, 0);
      OutputStream out = x.getResponseBody();
      out.write("<INVALIDATIONRESULT STATUS=\"SUCCESS\"/>".getBytes("UTF-8"));
      out.close();
    });
    Invalidator inv = new Invalidator("http://127.0.0.1:" + s_cache.getAddress().getPort() + "/open");
    assertTrue(inv.invalidate());
    assertEquals("<INVALIDATIONRESULT STATUS=\"SUCCESS\"/>", inv.getInvalidationResponse());
  }

  @Test
  public void invalidatorDecodesAReplyInItsCharset() throws Exception
  {
    s_cache.createContext("/utf8", x -> {
      x.getRequestBody().readAllBytes();
      // The reply holds non-ASCII text encoded as UTF-8 and declared in the charset. Decoding it
      // in any other charset would not give back this string.
      byte[] b = "<RESULT TEXT=\"gr\u00fc\u00df \u20ac\"/>".getBytes("UTF-8");
      x.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
      x.sendResponseHeaders(200, b.length);
      x.getResponseBody().write(b);
      x.close();
    });
    Invalidator inv = new Invalidator("http://127.0.0.1:" + s_cache.getAddress().getPort() + "/utf8");
    assertTrue(inv.invalidate());
    assertEquals("<RESULT TEXT=\"gr\u00fc\u00df \u20ac\"/>", inv.getInvalidationResponse());
  }
}

/*
 * Runs the clipping engine end to end against a small embedded Jetty site that serves a test page,
 * a page whose charset appears only in a meta tag, a style sheet and a script. Studio tests build
 * a StudioRequest, give it an HTTP input context from its own session, then call WcStudioEngine's
 * init, updateModel and render in that order in browse mode. Provider tests go through show, which
 * sets the clipping definition, input and output contexts and request attributes before
 * WcProviderEngine renders in show mode. The server starts once before all tests, and its base URL
 * is shared through static fields.
 */
package oracle.portal.wcs.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.StringReader;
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
import oracle.portal.wcs.client.HtmlShowActionListener;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.handler.js.JsBrowseHandler;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.portal.wcs.request.DefaultStudioRequestContext;
import oracle.portal.wcs.session.DefaultSessionContext;
import oracle.portal.wcs.session.DefaultStudioClippingKey;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.session.http.HttpClientTransportSessionContext;
import oracle.portal.wcs.transport.http.HttpInputContextFactory;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.transport.http.DefaultHttpOutputContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParser;

/** Showing a clipped section of a page, with its scripts and styles, through the engine. */
public class ClipShowTest
{
  /**
   * The page served as page.html. The body's second table (table[1], counting from 0) is the
   * clipped section. The first table's "Other" link, and the head's style, linked style sheet and
   * scripts, let the tests see what is dropped, scoped, inlined or rewritten. The inline script
   * inside the news table writes a link and sets location, so script rewriting inside the clip can
   * be checked.
   */
  static final String PAGE =
    "<html><head><title>News</title>\n"
    + "<style>body { color: red } .x { color: blue }</style>\n"
    + "<link rel=\"stylesheet\" type=\"text/css\" href=\"site.css\">\n"
    + "<script>function hi() { window.open('popup.html'); }\nhi();</script>\n"
    + "<script src=\"lib.js\"></script>\n"
    + "</head><body>\n"
    + "<table id=\"nav\"><tr><td><a href=\"other.html\">Other</a></td></tr></table>\n"
    + "<table id=\"news\"><tr><td><a href=\"story.html?id=1\">Story</a> <img src=\"pic.gif\">\n"
    + "<script>document.write('<a href=\"x.html\">x</a>'); location.href = 'y.html';</script></td></tr></table>\n"
    + "</body></html>\n";

  /**
   * Started in start and stopped in stop; shared by every test in the class.
   */
  static Server s_site;
  /**
   * Ends in "/site/", so names such as "page.html" can be appended directly to form a page URL.
   */
  static String s_base;

  @BeforeClass
  public static void start() throws Exception
  {
    // Set before any engine class is used, so their logging has a logger class to use.
    Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    s_site = new Server();
    ServerConnector c = new ServerConnector(s_site);
    // The connector listens on loopback only; its port is read from the connector after start,
    // once it is bound.
    c.setHost("127.0.0.1");
    s_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        String path = req.getPathInfo();
        if (path.equals("/page.html"))
        {
          resp.setContentType("text/html;charset=UTF-8");
          resp.getWriter().write(PAGE);
        }
        else if (path.equals("/meta.html"))
        {
          // no charset in the header: the page names it in a meta tag
          resp.setContentType("text/html");
          // Bytes go through the output stream rather than the writer, so the response header
          // carries no charset and only the meta tag names UTF-8; the check at 220 relies on this.
          resp.getOutputStream().write(("<html><head><meta http-equiv=\"Content-Type\" "
            + "content=\"text/html; charset=utf-8\"></head><body><table><tr><td>Caf\u00e9</td></tr>"
            + "</table></body></html>").getBytes("UTF-8"));
        }
        else if (path.equals("/site.css"))
        {
          resp.setContentType("text/css");
          resp.getWriter().write("body { margin: 0 }\n");
        }
        else if (path.equals("/lib.js"))
        {
          resp.setContentType("application/x-javascript");
          // Reads location.href and calls init(), which the show test expects to find rewritten
          // and commented out once the script is inlined.
          resp.getWriter().write("var lib = location.href;\ninit();\n");
        }
        else
          resp.sendError(404);
      }
    }), "/site/*");
    s_site.setHandler(ctx);
    s_site.start();
    // Built after start, because the local port is only known once the connector is bound.
    s_base = "http://127.0.0.1:" + c.getLocalPort() + "/site/";
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_site.stop();
  }

  /** Renders the clipping of the page the way the provider does, returns the output. */
  static String show(DefaultProviderRequestContext rc, ClippingDef cdef) throws Exception
  {
    // The transport session for this clipping gets the clipping's timeout before the input context
    // is built on top of it.
    ProviderTransportSessionContext ptsc = rc.getTransportSessionContext(cdef);
    ptsc.setTimeout(cdef.getTimeout());
    rc.setClippingDef(cdef);
    // The HTTP factory builds the input from the clipping definition, that session and the
    // request's headers; render reads the page through this context.
    rc.setInputContext(AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP)
      .createInputContext(cdef, ptsc, rc.getInputHeaders()));
    StringWriter out = new StringWriter();
    // Output goes into a StringWriter so the rendered text can be returned as a string.
    rc.setOutputContext(new DefaultHttpOutputContext("text/html", out));
    // These attributes turn on inline scripts, set the listener used for actions, and pass the
    // path and signature by which the engine finds the section again.
    rc.setAttribute("REQUEST_INLINE_JAVASCRIPT", Boolean.TRUE);
    rc.setAttribute("REQUEST_ACTION_LISTENER", HtmlShowActionListener.getInstance());
    rc.setAttribute("REQUEST_CLIP_PATH", cdef.getPath());
    rc.setAttribute("REQUEST_CLIP_SIGNATURE", cdef.getSignature());
    rc.setRenderModeShow();
    WcProviderEngine.getInstance().render(rc);
    return out.toString();
  }

  /** A studio request for a page, in a session of its own. */
  static class StudioRequest extends DefaultStudioRequestContext
  {
    SessionContext m_sc;

    /**
     * The key combines clipping key 8 with "s1"; m_key, set by the superclass constructor, is
     * shared by the session and its HTTP transport session.
     */
    StudioRequest(String url)
    {
      super(new DefaultStudioClippingKey(new DefaultClippingKey(8), "s1"));
      m_sc = new DefaultSessionContext(m_key, new HttpClientTransportSessionContext(m_key));
      // The tracking parameter _orawcs_url names the page that the studio browses.
      m_htTrackingParams.put("_orawcs_url", url);
      // Rewritten links and script sources point at these two pages, as the assertions at 169 and
      // 177 expect.
      setApplicationUrl("http://portal.test/wcstudio/page.jsp");
      setJsUrl("http://portal.test/wcstudio/js.jsp");
    }

    public SessionContext getSessionContext() { return m_sc; }

    /**
     * Neither back nor forward navigation is reported for these requests.
     */
    public boolean movesBack() { return false; }

    public boolean movesForward() { return false; }
  }

  @Test
  public void browsingRewritesLinksToComeBackThroughTheStudio() throws Exception
  {
    StudioRequest rc = new StudioRequest(s_base + "page.html");
    // The input context comes from the request and its session's transport, so fetches share that
    // session.
    rc.setInputContext(HttpInputContextFactory.getInstance().createInputContext(rc,
      rc.getSessionContext().getTransportSessionContext()));
    StringWriter out = new StringWriter();
    rc.setOutputContext(new DefaultHttpOutputContext("text/html", out));
    rc.setRenderModeBrowse();
    WcStudioEngine engine = WcStudioEngine.getInstance();
    // The studio engine needs all three calls, in this order, before the output holds the page.
    engine.init(rc);
    engine.updateModel(rc);
    engine.render(rc);
    String page = out.toString();
    // The prefix that every rewritten link is expected to start with, before the encoded target
    // URL.
    String back = "http://portal.test/wcstudio/page.jsp?_orawcs_nodeId=0&_orawcs_nodeIdType=2&_orawcs_method=get&_orawcs_base=";
    // links, links written by scripts, window.open and location go to the studio page
    assertTrue(page, page.contains("<a href=\"" + back) && page.contains("_orawcs_url=http%3A%2F%2F")
      && page.contains("site%2Fstory.html%3Fid%3D1\">Story</a>"));
    assertTrue(page, page.contains("document.write('<a href=\"" + back));
    // For window.open and location.href the prefix is a literal, and the original relative URL is
    // appended at run time through escape(), as in escape('popup.html').
    assertTrue(page, page.contains("window.open('" + back) && page.contains("+escape('popup.html')"));
    assertTrue(page, page.contains("location.href = '" + back) && page.contains("+escape('y.html')"));
    // linked scripts come through the studio's script page
    assertTrue(page, page.contains("<script src=\"http://portal.test/wcstudio/js.jsp?_orawcs_nodeId=0&_orawcs_nodeIdType=4"));
    // the whole page is shown while browsing
    assertTrue(page, page.contains("Other") && page.contains("<title>News</title>")
      && page.contains("href=\"" + s_base.replace("127.0.0.1", java.net.InetAddress.getLocalHost().getHostName()) + "site.css\""));
  }

  @Test
  public void aScriptOpeningItsParentIsRewrittenInARequestWithoutAUrlNode() throws Exception
  {
    StudioRequest rc = new StudioRequest(s_base + "page.html");
    rc.setInputContext(HttpInputContextFactory.getInstance().createInputContext(rc,
      rc.getSessionContext().getTransportSessionContext()));
    // The parser is expected to return the whole function as one token, since the rewritten token
    // still begins with "function f()".
    Token open = new JsParser(new StringReader("function f() { window.open('a.html', '_parent'); }")).readToken();
    // The token is rewritten in place, with no engine run before it, and the '_parent' target
    // stays as it was.
    JsBrowseHandler.getInstance().handleToken(open, rc);
    assertTrue(open.toString(), open.toString().startsWith("function f() { window.open('http://portal.test/wcstudio/page.jsp?")
      && open.toString().endsWith("+escape('a.html'), '_parent'); }"));
  }

  @Test
  public void showsTheClippedSectionWithItsScriptsAndStyles() throws Exception
  {
    // Path table[1] is the news table, and "<table>" is the signature that locates it; the title,
    // a timeout of 10000 and a GET input context for page.html complete the definition.
    ClippingDef cdef = new ClippingDef("/html[0]/body[0]/table[1]", "<table>", "News", 10000, 0,
      new DefaultHttpInputContext(s_base + "page.html", new Hashtable(), new Hashtable(), "get"));
    DefaultProviderRequestContext rc = new DefaultProviderRequestContext(new DefaultClippingKey(7));
    String out = show(rc, cdef);
    // The selector that scopes styles to the clipping. It is built from clipping key 7 and the
    // default provider, instance and user names, with the colons of the div name at 204 turned
    // into underscores.
    String id = "#default_provider_id_7_default_instance_name_default_user_id";
    // only the clipped table, in a division named after the clipping
    assertTrue(out, out.contains(">Story</a>") && !out.contains("Other")
      && out.contains("<div name=\"default_provider_id:7:default_instance_name:default_user_id\""));
    // the page's styles apply to the clipping only, the linked style sheet is put inline
    assertTrue(out, out.contains("<style>" + id + " { color: red } .x { color: blue }</style>"));
    // The linked site.css is fetched and inlined, and its "body { margin: 0 }" is scoped in the
    // same way.
    assertTrue(out, out.contains("WC_StyleInline") && out.contains(id + " { margin: 0 }"));
    // calls to global functions outside the clip are commented out, URLs made absolute
    assertTrue(out, out.contains(" /* WCS_Commented hi(); WCS_Commented */ "));
    assertTrue(out, out.contains("window.open('" + s_base.replace("127.0.0.1", java.net.InetAddress.getLocalHost().getHostName())
      + "popup.html')"));
    // the linked script is put inline, its location is the page's
    assertTrue(out, out.contains("WC_ScriptInline: lib.js") && out.contains("/* WCS_Commented init(); WCS_Commented */")
      && out.contains("page.html' /* WCS_Commented location.href WCS_Commented */"));
    // the charset named by the page is found before the page is clipped
    ClippingDef meta = new ClippingDef("/html[0]/body[0]/table[0]", "<table>", "Meta", 10000, 0,
      new DefaultHttpInputContext(s_base + "meta.html", new Hashtable(), new Hashtable(), "get"));
    String metaOut = show(new DefaultProviderRequestContext(new DefaultClippingKey(10)), meta);
    assertTrue(metaOut, metaOut.contains("<td>Caf\u00e9</td>"));
    // the section is found again by its path and signature; clipping a path not in the page fails
    // over to a fuzzy search whose failure is reported
    ClippingDef gone = new ClippingDef("/html[0]/body[0]/table[5]", "<table>", "News", 10000, 0,
      new DefaultHttpInputContext(s_base + "page.html", new Hashtable(), new Hashtable(), "get"));
    try
    {
      show(new DefaultProviderRequestContext(new DefaultClippingKey(9)), gone);
      fail("clip of a missing section shown");
    }
    catch (ClipNotFoundException e)
    {
      // The failure is reported with error code WCS-200.
      assertEquals("WCS-200", e.getErrorCode());
    }
  }
}

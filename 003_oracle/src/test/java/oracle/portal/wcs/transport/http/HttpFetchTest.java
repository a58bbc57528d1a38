/*
 * Drives DefaultHttpInputContext against two embedded Jetty servers: a site servlet with cookie,
 * basic-auth and form-login pages, and a proxy servlet that echoes the URL it was asked for. Each
 * fetch builds a context with context(), attaches a TransportSessionContext and reads it through
 * fetch. Cookies and a pending auth challenge live in the transport session, so contexts that
 * share one session share them too. Proxy settings go into ApplicationContext before the sessions
 * that should use them are created, and they are removed again in a finally block. The last two
 * tests check the file transport's error code.
 */
package oracle.portal.wcs.transport.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.Base64;
import java.util.Hashtable;

import javax.servlet.http.Cookie;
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
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.session.http.HttpClientTransportSessionContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.file.FileInputContext;
import oracle.portal.wcs.transport.file.FileOutputContext;
import oracle.portal.wcs.util.log.Logger;

/** Fetching pages through the HTTP transport of the clipping engine. */
public class HttpFetchTest
{
  private static Server s_site;
  private static Server s_proxy;
  private static String s_base;

  @BeforeClass
  public static void start() throws Exception
  {
    Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    s_site = server(new HttpServlet()
    {
      // Overrides service rather than doGet, so the POST to /login is handled as well.
      protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        String path = req.getPathInfo();
        resp.setContentType("text/html;charset=UTF-8");
        if (path.equals("/cookie"))
        {
          resp.addCookie(new Cookie("visit", "v1"));
          resp.getWriter().write("cookie set");
        }
        else if (path.equals("/needcookie"))
          resp.getWriter().write("visit=" + cookie(req, "visit"));
        else if (path.equals("/basic") || path.equals("/token"))
        {
          String auth = req.getHeader("Authorization");
          // The header must equal "Basic " plus the Base64 of the user and password exactly; any
          // other value gets a challenge and a 401.
          if (!("Basic " + Base64.getEncoder().encodeToString("joe:secret".getBytes())).equals(auth))
          {
            // the realm of /token is a token, not a quoted string
            resp.setHeader("WWW-Authenticate", path.equals("/basic") ? "Basic realm=\"site\"" : "Basic realm=site");
            resp.sendError(401);
            return;
          }
          resp.getWriter().write("hello joe");
        }
        else if (path.equals("/login"))
        {
          // The encoding is set before any parameter is read, so the non-ASCII user name decodes
          // correctly.
          req.setCharacterEncoding("UTF-8");
          // The cookie is set only on a match, but the redirect happens either way, so a failed
          // login shows up as "account of null".
          if ("z\u00f6e".equals(req.getParameter("user")) && "pw".equals(req.getParameter("password")))
            resp.addCookie(new Cookie("login", "zoe"));
          resp.sendRedirect("/site/account");
        }
        else if (path.equals("/account"))
          resp.getWriter().write("account of " + cookie(req, "login"));
        else
          resp.sendError(404);
      }
    });
    s_proxy = server(new HttpServlet()
    {
      protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        resp.setContentType("text/html");
        resp.getWriter().write("proxied " + req.getRequestURL());
      }
    });
    s_base = "http://127.0.0.1:" + port(s_site) + "/site";
  }

  private static String cookie(HttpServletRequest req, String name)
  {
    // getCookies returns null when the request has no cookies, which the loop's null check covers;
    // the first cookie with the name wins.
    Cookie[] cs = req.getCookies();
    for (int i = 0; cs != null && i < cs.length; i++)
      if (cs[i].getName().equals(name))
        return cs[i].getValue();
    return null;
  }

  private static Server server(HttpServlet servlet) throws Exception
  {
    Server server = new Server();
    ServerConnector c = new ServerConnector(server);
    c.setHost("127.0.0.1");
    // Port 0 lets the system pick a free port, which port() reads back after start.
    c.setPort(0);
    server.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(servlet), "/site/*");
    server.setHandler(ctx);
    server.start();
    return server;
  }

  private static int port(Server s)
  {
    // Each server here has exactly one connector, the one added in server().
    return ((ServerConnector)s.getConnectors()[0]).getLocalPort();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_site.stop();
    s_proxy.stop();
  }

  private static String fetch(HttpInputContext hic) throws Exception
  {
    // open must come before getReader; close runs in finally even if reading throws.
    hic.open();
    try
    {
      Reader r = hic.getReader();
      StringBuffer sb = new StringBuffer();
      int c;
      // Reads one character at a time until read returns -1.
      while ((c = r.read()) >= 0)
        sb.append((char)c);
      return sb.toString();
    }
    finally
    {
      hic.close();
    }
  }

  private static HttpInputContext context(String path, String method, Hashtable params,
                                          Hashtable headers, TransportSessionContext tsc)
  {
    // Null headers become an empty table; params are passed as given and are null for the GET
    // fetches.
    HttpInputContext hic = new DefaultHttpInputContext(s_base + path, params,
      (headers == null) ? new Hashtable() : headers, method);
    hic.setSessionContext(tsc);
    return hic;
  }

  @Test
  public void fetchesWithCookiesLoginsRedirectsAndProxy() throws Exception
  {
    // One session, key 1, shared by the cookie, form-login and basic-auth fetches below.
    TransportSessionContext tsc = new HttpClientTransportSessionContext(new DefaultClippingKey(1));

    // a cookie set by one page is sent back to the next
    assertEquals("cookie set", fetch(context("/cookie", "get", null, null, tsc)));
    assertEquals("visit=v1", fetch(context("/needcookie", "get", null, null, tsc)));

    // form login: the posted form sets a cookie and redirects to the account page
    Hashtable form = new Hashtable();
    form.put("user", new String[] {"z\u00f6e"});
    form.put("password", new String[] {"pw"});
    HttpInputContext login = context("/login", "post", form, null, tsc);
    // The redirect is followed within the same fetch, and the login cookie set on the way is sent
    // to the account page.
    assertEquals("account of zoe", fetch(login));
    // After the redirect, the effective URI is that of the account page.
    assertTrue(login.getEffectiveUri(), login.getEffectiveUri().endsWith("/site/account"));

    // basic login: the challenge is remembered, the user's answer is passed on
    fetch(context("/basic", "get", null, null, tsc));
    assertTrue(tsc.isAuthPending());
    Hashtable headers = new Hashtable();
    // The key is the lower-case "authorization".
    headers.put("authorization", "Basic " + Base64.getEncoder().encodeToString("joe:secret".getBytes()));
    assertEquals("hello joe", fetch(context("/basic", "get", null, headers, tsc)));
    // so is one whose realm is not quoted
    TransportSessionContext token = new HttpClientTransportSessionContext(new DefaultClippingKey(4));
    fetch(context("/token", "get", null, null, token));
    assertEquals("hello joe", fetch(context("/token", "get", null, headers, token)));

    // the proxy of the settings is used, except for the hosts it is not used for
    ApplicationContext ac = ApplicationContext.getInstance();
    // Set before the sessions with keys 2 and 3 are created.
    ac.setProperty("wcs.http.proxy.host", "127.0.0.1");
    ac.setProperty("wcs.http.proxy.port", String.valueOf(port(s_proxy)));
    try
    {
      TransportSessionContext viaProxy = new HttpClientTransportSessionContext(new DefaultClippingKey(2));
      String page = fetch(context("/needcookie", "get", null, null, viaProxy));
      assertTrue(page, page.startsWith("proxied http://") && page.endsWith("/site/needcookie"));
      ac.setProperty("wcs.http.no.proxy.list", "vm,localhost,127.0.0.1," + java.net.InetAddress.getLocalHost().getHostName());
      TransportSessionContext direct = new HttpClientTransportSessionContext(new DefaultClippingKey(3));
      // A fresh session carries no visit cookie, hence "visit=null".
      assertEquals("visit=null", fetch(context("/needcookie", "get", null, null, direct)));
    }
    finally
    {
      // Removed so that later tests do not go through the proxy.
      ac.remove("wcs.http.proxy.host");
      ac.remove("wcs.http.proxy.port");
      ac.remove("wcs.http.no.proxy.list");
    }
  }

  @Test
  public void aFileGoneSinceItsContextWasMadeFailsToOpen() throws Exception
  {
    // The file is deleted after the context is made, so the context points at a file that no
    // longer exists.
    File f = File.createTempFile("page", ".html");
    FileInputContext fic = new FileInputContext(f);
    f.delete();
    try
    {
      fic.open();
      fail("a removed file opened");
    }
    catch (TransportException e)
    {
      // Opening it fails with error code WCS-600.
      assertEquals("WCS-600", e.getErrorCode());
    }
  }

  @Test
  public void aFileOutputInAMissingFolderFailsToOpen() throws Exception
  {
    // Creating and then deleting a temp file gives a path with no folder behind it.
    File dir = File.createTempFile("out", "");
    dir.delete();
    try
    {
      new FileOutputContext(new File(dir, "page.html").getPath());
      fail("an output file opened in a missing folder");
    }
    catch (Exception e)
    {
      // The cast expects a TransportException; any other exception type fails the test with a
      // ClassCastException.
      assertEquals("WCS-600", ((TransportException)e).getErrorCode());
    }
  }
}

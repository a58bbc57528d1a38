package oracle.panama.wcs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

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

import appserver.Launcher;
import oracle.webclipping.bean.WebClippingConnection;
import oracle.webclipping.bean.WebClippingRequest;

/** The WIDL import of the wireless studio: a WIDL file read, then its service moved onto its page. */
public class WirelessMigrationJspTest
{
  /**
   * The application under test, the quote site, the quote page's URL and the migration page's URL,
   * all set once in start.
   */
  private static Server s_server;
  private static Server s_site;
  private static String s_page;
  private static String s_url;

  @BeforeClass
  public static void start() throws Exception
  {
    // No port is set on the connector, so the real port is read from it only after the site has
    // started.
    s_site = new Server();
    ServerConnector c = new ServerConnector(s_site);
    c.setHost("127.0.0.1");
    s_site.addConnector(c);
    ServletContextHandler ctx = new ServletContextHandler();
    ctx.addServlet(new ServletHolder(new HttpServlet()
    {
      protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException
      {
        // The first cell is whatever came in as "s", so with s=ACME the first row is ACME 12.5;
        // the second row is always BOLT 7.25.
        resp.setContentType("text/html;charset=UTF-8");
        resp.getWriter().write("<html><body><h1>Quote</h1><table><tr><td>" + req.getParameter("s")
          + "</td><td>12.5</td></tr><tr><td>BOLT</td><td>7.25</td></tr></table></body></html>");
      }
    }), "/quote.html");
    s_site.setHandler(ctx);
    s_site.start();
    s_page = "http://127.0.0.1:" + c.getLocalPort() + "/quote.html";
    // the repository (provider.xml's database) is H2, so an imported clip can be committed and run
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // Set before Launcher.start so the application's repository opens this database.
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, and INIT runs the
    // schema script, whose path is relative to the module directory.
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:widl;DB_CLOSE_DELAY=-1;"
      + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    s_server = Launcher.start(0);
    s_url = "http://127.0.0.1:" + Launcher.getPort(s_server) + "/dispatch/wcstudio/jsp/launchMigration.jsp";
    // Every later HttpURLConnection in this JVM shares this cookie store, which keeps the upload
    // and the following posts in one server session.
    CookieHandler.setDefault(new CookieManager());
  }

  @AfterClass
  public static void stop() throws Exception
  {
    // Removes the cookie store so later test classes in the same JVM start without this session.
    CookieHandler.setDefault(null);
    s_server.stop();
    System.clearProperty("oracle.jdbc.target.url");
    s_site.stop();
  }

  /**
   * Only the Price path varies between cases; Name always points at the first cell of the first
   * row.
   */
  private static String widl(String szPricePath)
  {
    return "<widl-mapping name=\"quotes\">\n"
      + "<service name=\"GetQuote\" url=\"" + s_page + "\" method=\"get\" input=\"QuoteIn\" output=\"QuoteOut\" timeout=\"10\"></service>\n"
      + "<input-binding name=\"QuoteIn\">\n<value name=\"Symbol\" formname=\"s\" usage=\"DEFAULT\"></value>\n</input-binding>\n"
      + "<output-binding name=\"QuoteOut\">\n"
      + "<value name=\"Name\">doc.html[0].body[0].table[0].tr[0].td[0].text[0]</value>\n"
      + "<value name=\"Price\">" + szPricePath + "</value>\n"
      + "</output-binding>\n</widl-mapping>\n";
  }

  /**
   * Sends a single multipart part, the file field _orawcs_widlFilename, closed by the "--XyZ--"
   * terminator. Redirects are followed by default here.
   */
  private static HttpURLConnection upload(String szWidl) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)new URL(s_url).openConnection();
    con.setDoOutput(true);
    con.setRequestProperty("Content-Type", "multipart/form-data; boundary=XyZ");
    OutputStream out = con.getOutputStream();
    out.write(("--XyZ\r\nContent-Disposition: form-data; name=\"_orawcs_widlFilename\"; filename=\"q.widl\"\r\n"
      + "Content-Type: text/xml\r\n\r\n" + szWidl + "\r\n--XyZ--\r\n").getBytes("UTF-8"));
    out.close();
    return con;
  }

  private static HttpURLConnection post(String szForm) throws Exception
  {
    return post(new URL(s_url), szForm);
  }

  /**
   * Redirects are turned off so callers can assert the 302 and read its Location header.
   */
  private static HttpURLConnection post(URL url, String szForm) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)url.openConnection();
    con.setInstanceFollowRedirects(false);
    con.setDoOutput(true);
    con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    OutputStream out = con.getOutputStream();
    out.write(szForm.getBytes("UTF-8"));
    out.close();
    return con;
  }

  private static String body(HttpURLConnection con) throws Exception
  {
    assertEquals(200, con.getResponseCode());
    InputStream in = con.getInputStream();
    try
    {
      // The "\A" delimiter makes the whole stream a single token. An empty body would make next()
      // throw.
      return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
    finally
    {
      in.close();
    }
  }

  @Test
  public void importsAWidlServiceOntoItsPage() throws Exception
  {
    // the WIDL file read: its service, URL and the form name of its input parameter are offered
    String s = body(upload(widl("doc.html[0].body[0].table[0].tr[0].td[1].text[0]")));
    assertTrue(s, s.contains("<option selected>GetQuote</option>") && s.contains("<p class=\"url\">" + s_page + "</p>")
      && s.contains("s <input name=\":_param_val0:0\" value=\"\">") && !s.contains("msgbox"));
    // the service moved onto its page with a symbol: every value of the WIDL is found there,
    // and the clipping goes on to the studio
    String szForm = "_action=continue&_selected_widl_svc=GetQuote&" + URLEncoder.encode(":_param_val0:0", "UTF-8") + "=ACME";
    HttpURLConnection con = post(szForm);
    assertEquals(302, con.getResponseCode());
    assertTrue(con.getHeaderField("Location"), con.getHeaderField("Location").endsWith("/dispatch/wcstudio/jsp/launchStudio.jsp"));
    // its edit page shows the imported clip, to commit
    s = body((HttpURLConnection)new URL(con.getHeaderField("Location")).openConnection());
    assertTrue(s, s.contains("name=\"_orawcs_clipTitle\" value=\"GetQuote\"") && s.contains("name=\"wireless_edit_action\""));

    // a WIDL value that is not on the page: the service cannot be imported
    body(upload(widl("doc.html[0].body[0].table[0].tr[0].td[5].text[0]")));
    s = body(post(szForm));
    assertTrue(s, s.contains("<p id=\"msgbox\">Import Error: Cannot import the WIDL service</p>"));
  }

  @Test
  public void importsAWidlServiceOfRepeatedRows() throws Exception
  {
    // tr[*]: the values of every row of the table are found on the page, and the clipping goes on
    body(upload(widl("doc.html[0].body[0].table[0].tr[*].td[1].text[0]").replace("tr[0].td[0]", "tr[*].td[0]")));
    HttpURLConnection con = post("_action=continue&_selected_widl_svc=GetQuote&" + URLEncoder.encode(":_param_val0:0", "UTF-8") + "=ACME");
    assertEquals(302, con.getResponseCode());
    String s = body((HttpURLConnection)new URL(con.getHeaderField("Location")).openConnection());
    assertTrue(s, s.contains("name=\"_orawcs_clipTitle\" value=\"GetQuote\"") && !s.contains("msgbox"));
    // OK commits the clip, which the manager lists; run by the clipping server, it gives a record per row
    String szEdit = s.substring(s.indexOf("action=\"", s.indexOf("<form name=\"edit\"")) + 8);
    assertEquals(302, post(new URL(szEdit.substring(0, szEdit.indexOf('"'))), "wireless_edit_action=ok&_orawcs_clipTitle=GetQuote").getResponseCode());
    // Resolves against the migration page's directory. An empty find query makes the manager list
    // the clips.
    s = body(post(new URL(new URL(s_url), "launchManager.jsp"), "_orawcs_findClipQuery="));
    // The id is the cell just before the GetQuote title: cut at that cell, then take the text
    // after the last "<td>".
    s = s.substring(0, s.indexOf("</td><td>GetQuote</td>"));
    String szId = s.substring(s.lastIndexOf("<td>") + 4);
    String szShow = new URL(new URL(s_url), "/dispatch/wcserver/jsp/show.jsp").toString();
    // Row 0 gives ACME from the echoed symbol and 12.5; row 1 gives BOLT and 7.25. Price is
    // printed before Name because that is how the response prints itself.
    assertEquals("DEFAULT_RESULT_SET:[DEFAULT_RECORD:[Price:[12.5], Name:[ACME]], DEFAULT_RECORD:[Price:[7.25], Name:[BOLT]]]",
      new WebClippingConnection(szShow).execute(new WebClippingRequest(Integer.parseInt(szId))).toString());
  }
}

package oracle.webdb.reformlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.util.Base64;

import oracle.j2ee.xml.rpc.server.WebHost;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.Launcher;

/**
 * The data portlet's credentials from the start, on a copy of the web application (the settings
 * servlet writes the vault's id into the provider file): a SQL source on a database reached by its
 * connect string, with a user name and password kept in the credential vault of the clipping
 * repository (H2 behind the vendor URLs).
 */
public class ReformletCredentialsTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps H2's in-memory database alive after its last connection closes.
   * Without it, the vault and the user created in start() would vanish between requests. The INIT
   * script path is relative to the working directory, so the test must run from the module root.
   */
  private static final String DB = "jdbc:wcr:h2:mem:vault;DB_CLOSE_DELAY=-1;"
    + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File mWebapp;
  private ProviderSite mSite;

  @Before
  public void start() throws Exception
  {
    mWebapp = tmp.newFolder("webapp");
    WebHost.copyWebapp(mWebapp);
    // Loaded before the first getConnection, so that DriverManager has a driver that accepts the
    // jdbc:wcr: URL.
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // Both system properties are set before the ProviderSite is created, which reads them as it
    // starts.
    System.setProperty("oracle.jdbc.target.url", DB);
    // the repository's account (the web clipping provider's) and the account the portlet uses
    DriverManager.getConnection(DB, "wcr", "wcr").createStatement().execute("create user if not exists scott password 'tiger' admin");
    System.setProperty(Launcher.WEBAPP, mWebapp.getPath());
    mSite = new ProviderSite();
  }

  @After
  public void stop() throws Exception
  {
    // Clears the properties so that later tests do not start a site against this test's webapp
    // copy or database.
    mSite.stop();
    System.clearProperty(Launcher.WEBAPP);
    System.clearProperty("oracle.jdbc.target.url");
  }

  /** Creates the vault through the provider settings (of the web clipping provider). */
  private Reply createVault(String forwardTo) throws Exception
  {
    return mSite.get("/providerAdditionalSettings?providerName=webClipping&forwardToURL=" + URLEncoder.encode(forwardTo, "UTF-8"));
  }

  /** Posts the edit page of ann's instance: the query on the database with the credentials. */
  private Reply edit(String password) throws Exception
  {
    String query = "select name, amount from (values ('Ann', 10), ('Bob', 20)) t(name, amount)";
    // The password goes into the form without encoding, so only URL-safe passwords such as tiger
    // and lion can be passed here.
    return mSite.call("/providers/omniPortlet", "_portletid=2&_reference=db&_user=ann&_mode=3&db_action=OK&db_type=jdbcds"
                      + "&db_jdbcds.connectString=127.0.0.1:1521:orcl&db_jdbcds.driver=oracleThin&db_jdbcds.query="
                      + URLEncoder.encode(query, "UTF-8") + "&db_user=scott&db_password=" + password + "&db_style=tabular");
  }

  /** The edit page the refused post returns to. */
  private String refusal(Reply refused) throws Exception
  {
    // A refused save redirects back to the edit page. Its message only appears when that page is
    // fetched with the cookie of the refused post's session.
    assertEquals(302, refused.m_status);
    return mSite.get(refused.header("Location"), "Cookie", refused.cookie()).m_body;
  }

  /** A site whose page /quotes.html is a table of quotes: ACME 12.5. */
  private static HttpServer quotes() throws Exception
  {
    // Port 0 lets the system pick a free port, which callers read back through
    // getAddress().getPort().
    HttpServer site = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    site.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        byte[] b = "<html><body><h1>Quotes</h1><table><tr><td>ACME</td><td>12.5</td></tr></table></body></html>".getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
      }
    });
    site.start();
    return site;
  }

  /**
   * Starts empty and is replaced whenever a reply sets a cookie, so every studio step runs in one
   * session.
   */
  private String mCookie = "";

  /** A GET (or a POST of the form) of the clipping studio in one session: the status and the body, or the redirect. */
  private String studio(String path, String form) throws Exception
  {
    // Relative names resolve against the studio's JSP folder; absolute URLs and paths starting
    // with "/" are used as given.
    Reply r = mSite.call(path.startsWith("http") || path.startsWith("/") ? path : "/webData/omniPortlet/wcstudio/jsp/" + path, form,
                         "Cookie", mCookie);
    if (r.header("Set-Cookie") != null)
      mCookie = r.cookie();
    // The status comes first, then a space, e.g. "302 /x" or "200 <html>…". Callers rely on this
    // and strip the first 4 characters to get the redirect target.
    return r.m_status + " " + (r.m_status == 302 ? r.header("Location") : r.m_body);
  }

  /** The text between the last start before the marker and the end after it. */
  private static String between(String page, String marker, String start, String end)
  {
    // Finds the last start at or before the marker, then reads up to the next end. For example,
    // page `<a href="x">Go</a>` with marker ">Go</a>", start `href="` and end `"` gives "x". The
    // marker must occur in the page.
    int i = page.lastIndexOf(start, page.indexOf(marker)) + start.length();
    return page.substring(i, page.indexOf(end, i));
  }

  /** The studio's toolbar, which its page frame reloads. */
  private String toolbar(String page) throws Exception
  {
    // The frame reloads its toolbar through location.replace('…'), which is the last statement
    // before "');\n}".
    return studio(between(page, "');\n}", "location.replace('", "'"), null);
  }

  @Test
  public void aWebPageClippedInTheStudioFromTheEditPageIsShownAsRows() throws Exception
  {
    HttpServer site = quotes();
    String edit = mSite.get("/providers/omniPortlet?_portletid=1&_reference=web&_user=ann&_mode=3").m_body;
    // The href is HTML-escaped, so &amp; is turned back into & before the link is followed.
    String launch = studio(between(edit, ">Select Web Page</a>", "href=\"", "\"").replace("&amp;", "&"), null);
    assertTrue(launch, launch.startsWith("200 ") && launch.contains("action=\"studio.jsp\""));

    // the studio opens on the page; its section, the quotes table; its values, the first quote's name and price
    StringBuffer params = new StringBuffer();
    String form = launch.substring(launch.indexOf("action=\"studio.jsp\""), launch.indexOf("</form>"));
    for (int i = form.indexOf("type=\"hidden\""); i >= 0; i = form.indexOf("type=\"hidden\"", i + 1))
    {
      // The appended "|" serves as a marker after every attribute. So `type="hidden" name="a"
      // value="b"` yields a=b even when the value comes after the name.
      String input = form.substring(i, form.indexOf(">", i)) + "|";
      params.append(between(input, "|", "name=\"", "\"")).append('=').append(URLEncoder.encode(between(input, "|", "value=\"", "\""), "UTF-8")).append('&');
    }
    // params already ends with '&', so _orawcs_url is appended directly.
    String frames = studio("studio.jsp?" + params + "_orawcs_url="
                           + URLEncoder.encode("http://127.0.0.1:" + site.getAddress().getPort() + "/quotes.html", "UTF-8"), null);
    String page = studio(between(frames, "\"></frameset>", "src=\"", "\""), null);
    String sections = studio(between(toolbar(page), ">Section</a>", "refreshPageFrame('", "'"), null);
    String clip = studio(between(sections, "<table><tr><td>ACME", "refreshPageFrame('", "'"), null);
    String scrape = studio(between(toolbar(clip), ">Scrape</a>", "refreshPageFrame('", "'"), null);
    String normal = studio(between(scrape, "\">\n<frame name=\"_TreeClipView\"", "src=\"", "\""), null);
    String key = between(normal, "')\"><img", "','", "'");
    String chosen = null;
    String[] values = { "ACME", "12.5" };
    // Each ADDDELETE click adds the node at the value's path. Only the page after the last click
    // is kept, and it lists both chosen values.
    for (int i = 0; i < values.length; i++)
      chosen = studio("treeclipview.jsp?" + key + "&_orawcs_ACTION1=ADDDELETE&_orawcs_XPATH="
                      + URLEncoder.encode(between(normal.substring(normal.indexOf(values[i])), "')\"><img", "clicked('", "'"), "UTF-8"), null);
    StringBuffer names = new StringBuffer(":length=2");
    // Two rows, one for each of the values chosen above; this matches ":length=2".
    for (int i = 0; i < 2; i++)
    {
      String row = chosen.substring(chosen.indexOf("name=\":XPATH:" + i));
      row = row.substring(0, row.indexOf("</tr>"));
      // "quote+name" is the form encoding of "quote name". The row holding ACME gets that name and
      // the other row gets price.
      names.append("&:WLDXPATH:").append(i).append('=').append(URLEncoder.encode(between(row, "\">\n<input type=\"text\"", "value=\"", "\""), "UTF-8"))
        .append("&:NAME:").append(i).append('=').append(row.contains("<td>ACME</td>") ? "quote+name" : "price");
    }
    String back = studio("studio.jsp?" + between(toolbar(normal), ">Continue</a>", "treeClipSubmit('", "'"), names.toString());
    String saved = studio(between(back, "\"></head>", "URL=", "\""), "wireless_edit_action=ok&_orawcs_clipTitle=Quotes&_orawcs_clipTimeout=20");

    // back on the data portlet's edit page, which saves the web page source
    assertTrue(saved, saved.startsWith("302 ") && saved.contains("_orawcs_clipTitle=Quotes"));
    // Drops "302 " to leave the redirect target.
    edit = mSite.get(saved.substring(4)).m_body;
    assertTrue(edit, edit.contains("Title: Quotes"));
    Reply ok = mSite.call("/providers/omniPortlet", ReformletPortletTest.form(edit, "web", "type", "datasource_webpage_webpage"));
    assertEquals(302, ok.m_status);
    String shown = mSite.get("/providers/omniPortlet?_portletid=1&_reference=web&_user=ann").m_body;
    // The site is stopped only after the show fetch, because rendering reads the clipped page.
    site.stop(0);
    // the value named with a space is the row set's element quote_name
    assertTrue(shown, shown.contains(">quote_name</TH>") && shown.contains("ACME</FONT>") && shown.contains("12.5</FONT>"));
  }

  @Test
  public void aClipReadThroughTheWebClippingAdapterIsShownAsRows() throws Exception
  {
    HttpServer site = quotes();
    // a clip of the repository: the table's first row, its cells named quote name and price
    WcRecord quote = new WcRecord();
    String[][] values = { { "/tr[0]/td[0]/text[0]", "quote name" }, { "/tr[0]/td[1]/text[0]", "price" } };
    for (int i = 0; i < values.length; i++)
    {
      WcNameValue value = new WcNameValue(values[i][0]);
      value.add(values[i][1]);
      quote.add(value);
    }
    WcResultSet elements = new WcResultSet();
    elements.add(quote);
    ClippingDef cdef = new ClippingDef("/html[0]/body[0]/table[0]", "<table>", "Quotes", 20000, 0, new DefaultHttpInputContext(
      "http://127.0.0.1:" + site.getAddress().getPort() + "/quotes.html", new java.util.Hashtable(), new java.util.Hashtable(), "get"));
    cdef.setScrapingDef(new ScrapingDef(elements));
    // The id the repository gives the clip is what the edit form's jcads.clipId refers to.
    int clip = WcEngine.getRepository().insertClippingDef(cdef);

    String edit = mSite.get("/providers/omniPortlet?_portletid=3&_reference=clip&_user=ann&_mode=3").m_body;
    Reply saved = mSite.call("/providers/omniPortlet", ReformletPortletTest.form(edit, "clip", "type", "jcads", "jcads.clipId", "" + clip));
    assertEquals(302, saved.m_status);
    String shown = mSite.get("/providers/omniPortlet?_portletid=3&_reference=clip&_user=ann").m_body;
    site.stop(0);
    // the value named with a space is the column quote_name
    assertTrue(shown, shown.contains(">quote_name</TH>") && shown.contains("ACME</FONT>") && shown.contains("12.5</FONT>"));
  }

  @Test
  public void aSqlSourceByConnectStringShowsItsRowsWithTheCredentialsOfTheVault() throws Exception
  {
    // Before any vault exists, a save with credentials is refused.
    String page = refusal(edit("tiger"));
    assertTrue(page, page.contains("The credential repository was not found."));

    // the provider settings (of the web clipping provider) create the vault and give its id
    String editPage = "/providers/omniPortlet?_portletid=2&_reference=db&_user=ann&_mode=3";
    Reply vault = createVault(editPage);
    assertEquals(302, vault.m_status);
    assertTrue(vault.header("Location"), vault.header("Location").endsWith(editPage));
    String provider = new String(Files.readAllBytes(new File(mWebapp, "WEB-INF/providers/omniPortlet/provider.xml").toPath()), "UTF-8");
    // (?s) lets . match line breaks, since the vaultId element is anywhere in a multi-line file.
    assertTrue(provider, provider.matches("(?s).*<vaultId>\\d+</vaultId>.*"));

    assertEquals(302, edit("tiger").m_status);
    String shown = mSite.get("/providers/omniPortlet?_portletid=2&_reference=db&_user=ann").m_body;
    assertTrue(shown, shown.contains(">NAME</TH>") && shown.contains("Ann</FONT>") && shown.contains("20</FONT>"));

    // Once the vault exists, a wrong password is still refused, with the database's own reason.
    page = refusal(edit("lion"));
    assertTrue(page, page.contains("No connection to the database could be made: Wrong user name or password"));
  }

  @Test
  public void aCsvSourceBehindBasicAuthenticationIsReadWithTheUserAndPasswordGiven() throws Exception
  {
    // a CSV file that asks for HTTP basic authentication (mia, s3cret)
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        byte[] b = "CITY,PEOPLE\r\nOslo,700\r\n".getBytes("UTF-8");
        // The header is compared exactly, as "Basic " followed by the Base64 of "mia:s3cret";
        // anything else gets a 401.
        if (("Basic " + Base64.getEncoder().encodeToString("mia:s3cret".getBytes("UTF-8"))).equals(ex.getRequestHeaders().getFirst("Authorization")))
        {
          ex.sendResponseHeaders(200, b.length);
          ex.getResponseBody().write(b);
        }
        else
        {
          ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"cities\"");
          // A length of -1 sends the 401 with no body.
          ex.sendResponseHeaders(401, -1);
        }
        ex.close();
      }
    });
    server.start();
    try
    {
      // The vault must exist before the user name and password can be saved; the forward target
      // does not matter here.
      assertEquals(302, createVault("/providers/omniPortlet").m_status);
      String csv = "http://127.0.0.1:" + server.getAddress().getPort() + "/cities.csv";
      Reply saved = mSite.call("/providers/omniPortlet", "_portletid=1&_reference=csv&_user=ann&_mode=3&csv_action=OK&csv_type=csvds"
                               + "&csv_csvds.url=" + URLEncoder.encode(csv, "UTF-8") + "&csv_csvds.delimiter=,&csv_csvds.firstRow=true"
                               + "&csv_user=mia&csv_password=s3cret&csv_style=tabular");
      assertEquals(302, saved.m_status);
      // A successful save redirects away from the edit mode; a refusal would return to _mode=3.
      assertTrue(saved.header("Location"), !saved.header("Location").contains("_mode=3"));
      String shown = mSite.get("/providers/omniPortlet?_portletid=1&_reference=csv&_user=ann").m_body;
      assertTrue(shown, shown.contains(">CITY</TH>") && shown.contains("Oslo</FONT>") && shown.contains("700</FONT>"));
    }
    finally
    {
      // Stopped in finally, so the port is released even when an assertion fails.
      server.stop(0);
    }
  }
}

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
import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;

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
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    System.setProperty("oracle.jdbc.target.url", DB);
    // the repository's account (the web clipping provider's) and the account the portlet uses
    DriverManager.getConnection(DB, "wcr", "wcr").createStatement().execute("create user if not exists scott password 'tiger' admin");
    System.setProperty(Launcher.WEBAPP, mWebapp.getPath());
    mSite = new ProviderSite();
  }

  @After
  public void stop() throws Exception
  {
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
    return mSite.call("/providers/omniPortlet", "_portletid=2&_reference=db&_user=ann&_mode=3&db_action=OK&db_type=jdbcds"
                      + "&db_jdbcds.connectString=127.0.0.1:1521:orcl&db_jdbcds.driver=oracleThin&db_jdbcds.query="
                      + URLEncoder.encode(query, "UTF-8") + "&db_user=scott&db_password=" + password + "&db_style=tabular");
  }

  /** The edit page the refused post returns to. */
  private String refusal(Reply refused) throws Exception
  {
    assertEquals(302, refused.m_status);
    return mSite.get(refused.header("Location"), "Cookie", refused.cookie()).m_body;
  }

  @Test
  public void aSqlSourceByConnectStringShowsItsRowsWithTheCredentialsOfTheVault() throws Exception
  {
    String page = refusal(edit("tiger"));
    assertTrue(page, page.contains("The credential repository was not found."));

    // the provider settings (of the web clipping provider) create the vault and give its id
    String editPage = "/providers/omniPortlet?_portletid=2&_reference=db&_user=ann&_mode=3";
    Reply vault = createVault(editPage);
    assertEquals(302, vault.m_status);
    assertTrue(vault.header("Location"), vault.header("Location").endsWith(editPage));
    String provider = new String(Files.readAllBytes(new File(mWebapp, "WEB-INF/providers/omniPortlet/provider.xml").toPath()), "UTF-8");
    assertTrue(provider, provider.matches("(?s).*<vaultId>\\d+</vaultId>.*"));

    assertEquals(302, edit("tiger").m_status);
    String shown = mSite.get("/providers/omniPortlet?_portletid=2&_reference=db&_user=ann").m_body;
    assertTrue(shown, shown.contains(">NAME</TH>") && shown.contains("Ann</FONT>") && shown.contains("20</FONT>"));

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
        if (("Basic " + Base64.getEncoder().encodeToString("mia:s3cret".getBytes("UTF-8"))).equals(ex.getRequestHeaders().getFirst("Authorization")))
        {
          ex.sendResponseHeaders(200, b.length);
          ex.getResponseBody().write(b);
        }
        else
        {
          ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"cities\"");
          ex.sendResponseHeaders(401, -1);
        }
        ex.close();
      }
    });
    server.start();
    try
    {
      assertEquals(302, createVault("/providers/omniPortlet").m_status);
      String csv = "http://127.0.0.1:" + server.getAddress().getPort() + "/cities.csv";
      Reply saved = mSite.call("/providers/omniPortlet", "_portletid=1&_reference=csv&_user=ann&_mode=3&csv_action=OK&csv_type=csvds"
                               + "&csv_csvds.url=" + URLEncoder.encode(csv, "UTF-8") + "&csv_csvds.delimiter=,&csv_csvds.firstRow=true"
                               + "&csv_user=mia&csv_password=s3cret&csv_style=tabular");
      assertEquals(302, saved.m_status);
      assertTrue(saved.header("Location"), !saved.header("Location").contains("_mode=3"));
      String shown = mSite.get("/providers/omniPortlet?_portletid=1&_reference=csv&_user=ann").m_body;
      assertTrue(shown, shown.contains(">CITY</TH>") && shown.contains("Oslo</FONT>") && shown.contains("700</FONT>"));
    }
    finally
    {
      server.stop(0);
    }
  }
}

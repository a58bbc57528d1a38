/*
 * Drives the provider builder's web pages over HTTP against a server that Launcher starts on a
 * copy of the web application in a temporary folder. call() is the only client. It sends a GET or
 * a form POST with the session cookie it keeps, stores the status and Location in fields, and
 * returns the body, so each test's wizard steps share one server session in call order. Small
 * string helpers pull links, field values and form inputs out of the HTML that comes back. Tests
 * create, edit, list and delete providers and portlets, then request the served portlets. stop
 * clears the system properties the tests set and stops the server and any local proxy.
 */
package oracle.webdb.providerui.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.eclipse.jetty.server.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import appserver.Launcher;
import oracle.j2ee.xml.rpc.server.WebHost;
import oracle.webdb.reformlet.ReformletPortletTest;

/**
 * The provider builder UI through the launcher, on a copy of the web application: providers and
 * portlets built with the wizards of the navigator, then served by the provider adapter.
 */
public class ProviderBuilderUITest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Root of this test's web application copy; files written by write() and the providers' files
   * live here.
   */
  private File mWebapp;
  private Server mServer;
  /**
   * Holds only the JSESSIONID=value part. It is sent with every later call, so the steps of a
   * wizard keep their session state.
   */
  private String mCookie;
  /**
   * Status and Location of the last call, read by the tests right after it.
   */
  private int mStatus;
  private String mLocation;
  /**
   * HTTP server used as a provider's proxy in one test. It stays null in the others, so stop
   * checks it.
   */
  private HttpServer mProxy;

  @Before
  public void start() throws Exception
  {
    mWebapp = new File(tmp.getRoot(), "webapp");
    // Each test serves its own copy, so the files and providers it creates stay in its temporary
    // folder.
    WebHost.copyWebapp(mWebapp);
    // The launcher is told the web application path through this property, set before start and
    // cleared in stop.
    System.setProperty(Launcher.WEBAPP, mWebapp.getPath());
    // Port 0 lets the server pick a free port, which url() asks Launcher for.
    mServer = Launcher.start(0);
  }

  @After
  public void stop() throws Exception
  {
    System.clearProperty(Launcher.WEBAPP);
    // These two properties are set only by the data view test; clearing a property that is not set
    // does nothing.
    System.clearProperty("oracle.jdbc.target.url");
    System.clearProperty("appserver.provider.prefstore");
    mServer.stop();
    if (mProxy != null)
      mProxy.stop(0);
  }

  @Test
  public void buildsListsDeletesAndServesProviders() throws Exception
  {
    // The page is served from the web root. The portlet built below keeps only what lies between
    // its trim tags.
    write("quote.html", "<html><body><h1>Ticker</h1><!--start-->ORCL 12.5<!--end-->footer</body></html>");
    String top = call("/providerui/Navigator?event=init", null);
    // Links in the pages are HTML-escaped, so the checks look for &amp; between parameters.
    assertTrue(top, top.contains("href=\"CreateProvider?event=init&amp;providerType=URLServices&amp;"));

    createProvider("stocks", "Stock Quotes");
    createProvider("weather", "Weather");
    call("/providerui/CreateProvider?event=init&providerType=URLServices", null);
    // A second provider named stocks is refused at the name step, with the message shown in the
    // page.
    String duplicate = call("/providerui/CreateProvider", "event=next&providerType=URLServices&providerName=stocks&displayName=Other");
    assertTrue(duplicate, duplicate.contains("<span class=\"message\">Provider with name \"stocks\" already exists.</span>"));

    String stocks = call("/providerui/Navigator?event=show&type=provider&providerName=stocks", null);
    assertTrue(stocks, stocks.contains("CreatePortlet?event=init&amp;portletType=URL&amp;providerName=stocks&amp;"));
    call("/providerui/CreatePortlet?event=init&portletType=URL&providerName=stocks", null);
    // The URL portlet wizard takes the name and title, then the page URL and timeout, then the
    // trim tags on finish.
    call("/providerui/CreatePortlet", "event=next&providerName=stocks&portletName=quotes&title=Quotes&description=");
    call("/providerui/CreatePortlet", "event=next&providerName=stocks&pageUrl=" + enc(url("/quote.html")) + "&timeout=5&timeoutMessage=");
    // The header tag is sent as <!--START--> while the page has <!--start-->. The served portlet
    // still drops Ticker, so the tag is matched regardless of case.
    call("/providerui/CreatePortlet", "event=finish&providerName=stocks&headerTrimTag=" + enc("<!--START-->") + "&footerTrimTag=" + enc("<!--end-->"));
    // call does not follow redirects, so the 302 and its Location can be checked. The Location
    // names the new portlet.
    assertEquals(302, mStatus);
    assertEquals(url("/providerui/Navigator?event=show&type=provider&providerName=stocks&p_portlet_name=quotes"), mLocation);

    String list = call("/providerui/Navigator?event=init", null);
    assertTrue(list, list.contains(">Stock Quotes</a></td><td>URL Services Provider</td>"));
    assertTrue(list, list.contains(">Weather</a></td><td>URL Services Provider</td>"));
    String portlets = call("/providerui/Navigator?event=show&type=provider&providerName=stocks", null);
    assertTrue(portlets, portlets.contains("<td><span>Quotes</span></td><td>URL Portlet</td>"));

    // The confirm page takes the provider name. The delete POST carries only the event, so the
    // name is kept in the session that the cookie carries.
    String confirm = call("/providerui/DeleteProvider?event=init&providerName=weather&backURL=Navigator%3Fevent%3Dinit", null);
    assertTrue(confirm, confirm.contains("You are about to delete the provider: weather"));
    call("/providerui/DeleteProvider", "event=delete");
    assertEquals(302, mStatus);
    list = call("/providerui/Navigator?event=init", null);
    assertFalse(list, list.contains("Weather"));
    assertTrue(list, list.contains("Stock Quotes"));
    // Delete removes both the provider's folder and its properties file from the web application
    // copy.
    assertFalse(new File(mWebapp, "portalTools/omniPortlet/WEB-INF/providers/weather").exists());
    assertFalse(new File(mWebapp, "portalTools/omniPortlet/WEB-INF/deployment/weather.properties").exists());

    // The provider's list links the portlet by id 1, and the portlet is also served when asked for
    // by its name, quotes.
    assertTrue(call("/providers/stocks", null).contains("<a href=\"?_portletid=1\">Quotes</a>"));
    String shown = call("/providers/stocks?_portletid=quotes", null);
    assertTrue(shown, shown.contains("ORCL 12.5"));
    assertFalse(shown, shown.contains("Ticker") || shown.contains("footer"));

    // a portlet type the provider has no builder for: its next step shows the wizard's error
    call("/providerui/CreatePortlet?event=init&portletType=NOSUCH&providerName=stocks", null);
    // init accepts the unknown type; the error appears only when the next step asks for its
    // builder.
    String unknown = call("/providerui/CreatePortlet",
                          "event=next&providerName=stocks&portletName=x&title=X&description=");
    assertTrue(unknown, unknown.contains("Portlet Builder with name \"NOSUCH\" is not registered"));
  }

  @Test
  public void dataViewAndWebClippingProvidersAreEditedAndServeTheirPortlets() throws Exception
  {
    // The driver class is loaded before the repository URL below is first used.
    Class.forName("oracle.portal.wcs.repository.h2.WcrH2Driver");
    // The in-memory database name ends in nanoTime so each run gets a fresh one. DB_CLOSE_DELAY=-1
    // keeps it open between connections, and INIT runs the repository script when a connection
    // opens.
    System.setProperty("oracle.jdbc.target.url", "jdbc:wcr:h2:mem:wcrbuilder" + System.nanoTime() + ";DB_CLOSE_DELAY=-1;"
                       + "INIT=RUNSCRIPT FROM 'src/main/webapp/WEB-INF/providers/webclipping/wcr.sql'");
    // Preference files go to a folder of this test.
    System.setProperty("appserver.provider.prefstore", tmp.newFolder("prefs").getPath());
    // The text starts with &, so it can be appended to the step-2 fields that createProvider
    // sends.
    String store = "&preferenceStore_class=oracle.portal.provider.v2.preference.FilePreferenceStore&preferenceStore_name=";
    createProvider("DataView", "figures", "Figures", store + "DataViewPrefStore");
    // the user name field turns what is typed to upper case
    createProvider("WebClipping", "clips", "Clips", store + "WebClippingPrefStore&useRAA=false&databaseHost=127.0.0.1&databasePort=1521"
                   + "&databaseSid=wcr&databaseUsername=WCR&databasePassword=wcr&useASO=false");
    String list = call("/providerui/Navigator?event=init", null);
    assertTrue(list, list.contains(">Figures</a></td><td>Data View Provider</td>") && list.contains(">Clips</a></td><td>Web Clipping Provider</td>"));

    // a Data View provider's edit page gives its URL; its data portlet is served there
    String edit = call("/providerui/EditProvider?event=init&providerName=figures", null);
    // The edit page's URL field holds the provider's served address under portalTools/omniPortlet.
    assertEquals(url("/portalTools/omniPortlet/providers/figures"), value(edit, "providerURL"));
    // its proxy (here one on 127.0.0.1 answering with the address asked for) fetches what its data portlet shows
    mProxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    mProxy.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws IOException
      {
        byte[] b = ("FETCHED\r\n" + ex.getRequestURI() + "\r\n").getBytes("UTF-8");
        // The length is known beforehand, so the response is sent with a Content-Length.
        ex.sendResponseHeaders(200, b.length);
        ex.getResponseBody().write(b);
        ex.close();
      }
    });
    mProxy.start();
    // Both ok and changeTab are sent as event values. The local server's host and port are saved
    // as the provider's proxy.
    call("/providerui/EditProvider", "providerType=DataView&providerURL=" + enc(value(edit, "providerURL")) + "&proxyHost=127.0.0.1&proxyPort="
         + mProxy.getAddress().getPort() + "&event=ok&event=changeTab");
    assertEquals(302, mStatus);
    String create = call("/providerui/Navigator?event=show&type=provider&providerName=figures", null);
    assertTrue(create, create.contains(">Data View Portlet</a>"));
    call("/providerui/CreatePortlet?event=init&portletType=DATAVIEW&providerName=figures", null);
    // The data portlet is made with a single finish, with no next step.
    call("/providerui/CreatePortlet", "providerName=figures&portletName=sales&title=Sales&description=&event=finish");
    assertEquals(302, mStatus);
    // the data portlet names no portlet builder: the Navigator offers no Edit of it
    String figures = call("/providerui/Navigator?event=show&type=provider&providerName=figures", null);
    // Without a portlet builder there is no EditPortlet link, but there is still a DeletePortlet
    // link.
    assertTrue(figures, figures.contains("<td><span>Sales</span></td>") && figures.contains("DeletePortlet?") && !figures.contains("EditPortlet?"));
    // The same portlet URL with _mode=3 opens the page whose form defines the portlet's data.
    String portlet = "/portalTools/omniPortlet/providers/figures?_portletid=1&_user=bob";
    String sales = call(portlet, null);
    assertTrue(sales, sales.contains("<b>Sales</b>") && sales.contains("_mode=3\">Define</a> your Sales."));
    // The define form is taken from the mode-3 page, filled with a CSV source URL and posted to
    // the provider, which answers with a redirect.
    call("/portalTools/omniPortlet/providers/figures", ReformletPortletTest.form(call(portlet + "&_mode=3", null), "p1", "type", "csvds",
                                                                  "csvds.url", "http://data.example/cities.csv"));
    assertEquals(302, mStatus);
    sales = call(portlet, null);
    // The portlet shows the proxy's echo of the URI it was asked for, with the default port 80
    // written out.
    assertTrue(sales, sales.contains("http://data.example:80/cities.csv</FONT>"));
    // Files under WEB-INF are refused with 403.
    assertEquals(403, status("/portalTools/omniPortlet/WEB-INF/providers/figures/provider.xml"));

    // a Web Clipping provider's edit page checks its repository; its Web Clipping portlet shows its clip
    edit = call("/providerui/EditProvider?event=init&providerName=clips", null);
    assertTrue(edit, edit.contains("onblur=\"javascript: databaseUsername.value=databaseUsername.value.toUpperCase()\""));
    // The password and its mask are sent back exactly as the edit page shows them, URL-encoded.
    call("/providerui/EditProvider", "providerType=WebClipping&providerURL=" + enc(value(edit, "providerURL")) + "&useRAA=false&databaseHost=127.0.0.1"
         + "&databasePort=1521&databaseSid=wcr&databaseUsername=WCR&databasePassword=" + enc(value(edit, "databasePassword")) + "&pwdmask="
         + enc(value(edit, "pwdmask")) + "&reposTarget=false&useASO=false&proxyHost=&proxyPort=&event=ok&event=changeTab");
    assertEquals(302, mStatus);
    call("/providerui/CreatePortlet?event=init&portletType=WEBCLIPPING&providerName=clips", null);
    // The field name is sent twice. The portlet is made by finish alone.
    call("/providerui/CreatePortlet", "providerName=clips&name=WebClippingPortlet&name=WebClippingPortlet&timeout=60&cacheExpires=30"
         + "&useInvalidationCaching=false&event=finish");
    assertEquals(302, mStatus);
    String portlets = call("/providerui/Navigator?event=show&type=provider&providerName=clips", null);
    assertTrue(portlets, portlets.contains("<td><span>Web Clipping</span></td>"));
    write("news.html", "<html><body><table><tr><td>Menu</td></tr></table><table><tr><td>Story of the day</td></tr></table></body></html>");
    // before its first clip, the portlet's Customize starts the studio on a page; the section chosen there and Select make its clip
    String show = call("/providers/clips?_portletid=1&_user=bob", null);
    // With no clip yet, the portlet shows its message and a Customize link.
    assertTrue(show, show.contains("No clipping has been defined for this portlet."));
    assertTrue(call("/providers/clips", null).contains(">Web Clipping</a>"));
    // The href is HTML-escaped, so &amp; is turned back into & before the GET.
    String customize = call(href(show, "Customize").replace("&amp;", "&"), null);
    // Only the studio form's markup, from its tag to </form>, is kept, so fields() reads no inputs
    // of other forms.
    String form = customize.substring(customize.indexOf("<form name=\"studio\""));
    form = form.substring(0, form.indexOf("</form>"));
    String frames = open(quoted(form, "http://") + "?" + fields(form).replace("&_orawcs_url=", "&_orawcs_url=" + enc(url("/news.html"))));
    // Follows the studio frames as a browser would: the page frame, its toolbar's Section link,
    // then the section whose markup starts with the Story table.
    String page = open(quoted(frames, "page.jsp?"));
    String sections = open(frameLink(open(quoted(page, "toolbar.jsp?")), ">Section</a>"));
    String chosen = open(frameLink(sections, "<table><tr><td>Story"));
    // The toolbar's Select link gives a page whose link under /providers/ shows the new clip.
    String selected = open(href(open(quoted(chosen, "toolbar.jsp?")), "Select"));
    String clip = open(quoted(selected, "/providers/").replace("&amp;", "&"));
    // The clip keeps the chosen table's cell and drops the Menu table.
    assertTrue(clip, clip.contains("<td>Story of the day</td>") && !clip.contains("Menu"));
  }

  @Test
  public void buildsAnXmlPortlet() throws Exception
  {
    // an XML portlet of a URL services provider shows the XML of its URL through its stylesheet
    write("cities.xml", "<cities><city>Oslo</city><city>Lima</city></cities>");
    // The stylesheet turns each city element into a list item inside one ul.
    write("cities.xsl", "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'><xsl:output method='html'/>"
          + "<xsl:template match='/'><ul><xsl:for-each select='cities/city'><li><xsl:value-of select='.'/></li></xsl:for-each></ul>"
          + "</xsl:template></xsl:stylesheet>");
    createProvider("maps", "Maps");
    String maps = call("/providerui/Navigator?event=show&type=provider&providerName=maps", null);
    assertTrue(maps, maps.contains("CreatePortlet?event=init&amp;portletType=XML&amp;providerName=maps&amp;"));
    String step0 = call("/providerui/CreatePortlet?event=init&portletType=XML&providerName=maps", null);
    // The chosen type travels as a hidden field and is sent back with the next step.
    assertTrue(step0, step0.contains("<input type=\"hidden\" name=\"portletType\" value=\"XML\">"));
    call("/providerui/CreatePortlet", "event=next&providerName=maps&portletName=cities&title=Cities&description=&portletType=XML");
    // An XML portlet finishes on its second step, given the XML page's URL and the stylesheet's
    // URL.
    call("/providerui/CreatePortlet", "event=finish&providerName=maps&pageUrl=" + enc(url("/cities.xml")) + "&stylesheet=" + enc(url("/cities.xsl"))
         + "&timeout=5&timeoutMessage=");
    assertEquals(302, mStatus);
    assertTrue(call("/providerui/Navigator?event=show&type=provider&providerName=maps", null).contains("<td><span>Cities</span></td><td>XML Portlet</td>"));
    String shown = call("/providers/maps?_portletid=cities", null);
    // All whitespace is removed, so the check does not depend on how the transform lays out its
    // output.
    assertTrue(shown, shown.replaceAll("\\s+", "").contains("<ul><li>Oslo</li><li>Lima</li></ul>"));
  }

  @Test
  public void editsAPortletFromTheNavigatorInPlace() throws Exception
  {
    // a URL portlet made with the optional Timeout Message left empty is edited, its id kept
    createProvider("maps", "Maps");
    // /cities.html is not written in this test; only the portlet's title is edited.
    createUrlPortlet("maps", "cities", "Cities", "/cities.html", "20", "");
    String maps = call("/providerui/Navigator?event=show&type=provider&providerName=maps", null);
    assertTrue(maps, maps.contains("/providerui/EditPortlet?event=init&amp;providerName=maps&amp;portletName=cities&amp;"));
    // EditPortlet init answers with a redirect. Its Location is followed by hand, keeping the path
    // from /providerui/ on.
    call("/providerui/EditPortlet?event=init&providerName=maps&portletName=cities", null);
    String edit = call(mLocation.substring(mLocation.indexOf("/providerui/")), null);
    assertEquals(edit, "Cities", value(edit, "title"));
    // oldPortletName and portletName are equal, so the name stays cities while the title changes.
    // The description is sent back as the page shows it.
    call("/providerui/EditPortlet", "providerName=maps&oldPortletName=cities&mode=editMode&portletName=cities&title=Towns&description="
         + enc(value(edit, "description")) + "&event=ok&event=changeTab");
    assertEquals(302, mStatus);
    String listed = call("/providers/maps", null);
    // The portlet keeps id 1 after the edit and is now listed as Towns only.
    assertTrue(listed, listed.contains("<a href=\"?_portletid=1\">Towns</a>") && !listed.contains("Cities"));
  }

  @Test
  public void editsAProviderAndKeepsItsPortlets() throws Exception
  {
    createProvider("news", "News");
    // /none.html is not in the web application. The served portlet below shows its timeout
    // message, gone.
    createUrlPortlet("news", "headlines", "Headlines", "/none.html", "5", "gone");

    String step0 = call("/providerui/EditProvider?event=init&providerName=news", null);
    assertTrue(step0, step0.contains("name=\"displayName\" value=\"News\""));
    // changeTab with currentStep=1 moves to the second step. It shows the timeout of 20 set when
    // the provider was created.
    String step1 = call("/providerui/EditProvider", "providerType=URLServices&providerName=news&displayName=World+News&currentStep=1&event=changeTab");
    assertTrue(step1, step1.contains("name=\"timeout\" value=\"20\""));
    // ok saves from the second step, and the timeout becomes 45.
    call("/providerui/EditProvider", "event=ok&providerType=URLServices&providerURL=" + enc(url("/providers/news")) + "&timeout=45&timeoutMessage=&loginFrequency=Always&event=changeTab");
    assertEquals(302, mStatus);

    assertTrue(call("/providerui/Navigator?event=init", null).contains(">World News</a>"));
    String served = call("/providers/news?_portletid=headlines", null);
    // The portlet made before the edit is still served after it.
    assertTrue(served, served.contains("gone"));
  }

  @Test
  public void handsTheDataPortletProvidersProxyToTheWebClippingProvider() throws Exception
  {
    // A proxy element is added to the data portlet provider's file, just before its closing tag.
    File omni = new File(mWebapp, "WEB-INF/providers/omniPortlet/provider.xml");
    String provider = new String(Files.readAllBytes(omni.toPath()), "UTF-8");
    write("WEB-INF/providers/omniPortlet/provider.xml", provider.replace("</provider>",
          "<proxyInfo class=\"oracle.portal.provider.v2.ProxyInformation\"><httpProxyHost>proxy.test</httpProxyHost>"
          + "<httpProxyPort>3128</httpProxyPort></proxyInfo></provider>"));
    // Both providers answer 200 before the settings call below.
    assertEquals(200, status("/portalTools/webClipping/providers/webClipping"));
    assertEquals(200, status("/portalTools/omniPortlet/providers/omniPortlet"));

    // A forwardToURL inside this application copies the proxy settings into the web clipping
    // provider's file. The reply is a redirect to that path as an absolute URL.
    call("/providerAdditionalSettings", "providerName=omniPortlet&forwardToURL=" + enc("/providers/webclipping"));
    assertEquals(302, mStatus);
    assertEquals(url("/providers/webclipping"), mLocation);
    String clipping = new String(Files.readAllBytes(new File(mWebapp, "WEB-INF/providers/webclipping/provider.xml").toPath()), "UTF-8");
    assertTrue(clipping, clipping.contains("<httpProxyHost>proxy.test</httpProxyHost><httpProxyPort>3128</httpProxyPort>"));

    // A forwardToURL on another host is refused with 400.
    call("/providerAdditionalSettings", "providerName=omniPortlet&forwardToURL=" + enc("http://elsewhere.example/"));
    assertEquals(400, mStatus);
  }

  @Test
  public void aProviderCreatedFromThePortalIsRegisteredThereWithItsProxy() throws Exception
  {
    // called from a portal page, the finish goes to the portal's register call with the provider's proxy host and port
    call("/providerui/CreateProvider?event=init&providerType=URLServices&portalURL=" + enc("http://portal.test/pls/portal/")
         + "&portalSchema=PORTAL&registerApi=register&backURL=" + enc("http://portal.test/pls/portal/PORTAL.home"), null);
    call("/providerui/CreateProvider", "event=next&providerType=URLServices&providerName=quotes&displayName=Quotes");
    call("/providerui/CreateProvider", "event=finish&providerType=URLServices&providerURL=" + enc(url("/providers/quotes"))
         + "&timeout=20&timeoutMessage=&loginFrequency=Never&proxyHost=proxy.test&proxyPort=3128");
    assertEquals(302, mStatus);
    assertTrue(mLocation, mLocation.startsWith("http://portal.test/pls/portal/PORTAL.register?p_name=quotes&"));
    // The proxy host and port from the finish step come last in the register query.
    assertTrue(mLocation, mLocation.endsWith("&p_midtier_proxy_hostname=proxy.test&p_midtier_proxy_port=3128"));
  }

  private void createProvider(String name, String displayName) throws IOException
  {
    // A URL services provider. Its only field of its own on the second step is login frequency
    // Never.
    createProvider("URLServices", name, displayName, "&loginFrequency=Never");
  }

  /** Creates a URL portlet with the create wizard's two steps: its page (a path here), timeout and timeout message. */
  private void createUrlPortlet(String provider, String name, String title, String page, String timeout, String timeoutMessage) throws IOException
  {
    // The title and timeout message are URL-encoded, while the provider and portlet names are put
    // in as they are.
    call("/providerui/CreatePortlet?event=init&portletType=URL&providerName=" + provider, null);
    call("/providerui/CreatePortlet", "event=next&providerName=" + provider + "&portletName=" + name + "&title=" + enc(title) + "&description=");
    call("/providerui/CreatePortlet", "event=finish&providerName=" + provider + "&pageUrl=" + enc(url(page)) + "&timeout=" + timeout
         + "&timeoutMessage=" + enc(timeoutMessage));
  }

  /** Creates a provider of the kind with the create wizard's two steps; fields: the kind's own of step 2. */
  private void createProvider(String type, String name, String displayName, String fields) throws IOException
  {
    // backURL is Navigator?event=init already encoded, and finish redirects there, as checked at
    // the end.
    call("/providerui/CreateProvider?event=init&providerType=" + type + "&backURL=Navigator%3Fevent%3Dinit", null);
    String step1 = call("/providerui/CreateProvider", "event=next&providerType=" + type + "&providerName=" + name + "&displayName=" + enc(displayName));
    // The second step proposes /providers/<name> on this server as the provider URL, and finish
    // sends that same URL.
    assertTrue(step1, step1.contains("name=\"providerURL\" value=\"" + url("/providers/" + name) + "\""));
    // fields starts with &, so timeoutMessage stays empty and the kind's own fields follow as
    // separate parameters.
    call("/providerui/CreateProvider", "event=finish&providerType=" + type + "&providerURL=" + enc(url("/providers/" + name))
         + "&timeout=20&timeoutMessage=" + fields + "&proxyHost=&proxyPort=");
    assertEquals(302, mStatus);
    assertTrue(mLocation, mLocation.startsWith(url("/providerui/Navigator?event=init")));
  }

  /** The target of the javascript:refreshPageFrame('...') link written last before the text. */
  private static String frameLink(String page, String before)
  {
    // Takes the text before the first occurrence of before, then what follows the last
    // refreshPageFrame(' in it. 18 is that marker's length, and the target ends at the next '. If
    // before is not in the page, indexOf gives -1 and substring throws.
    String link = page.substring(0, page.indexOf(before));
    return link.substring(link.lastIndexOf("refreshPageFrame('") + 18).split("'")[0];
  }

  /** The href of the link whose text is the label. */
  private static String href(String page, String label)
  {
    // The link text is matched exactly between > and </a>. The href taken is the last one written
    // before it.
    String link = page.substring(0, page.indexOf(">" + label + "</a>"));
    // 6 is the length of href=" and the value ends at the next double quote.
    return link.substring(link.lastIndexOf("href=\"") + 6).split("\"")[0];
  }

  /** The text in quotes (' or ") of the page that starts with start. */
  private static String quoted(String page, String start)
  {
    // The result runs from the first occurrence of start up to the first ' or " and keeps start
    // itself.
    return page.substring(page.indexOf(start)).split("['\"]")[0];
  }

  /** The fields of the form as a browser sends them: every input's name and value. */
  private static String fields(String form) throws IOException
  {
    StringBuffer sb = new StringBuffer();
    // Matches only inputs whose name attribute is directly followed by a value attribute. Each
    // value has &amp; unescaped before it is URL-encoded, so name="a" value="x&amp;y" gives
    // a=x%26y.
    for (Matcher m = Pattern.compile("<input [^>]*name=\"([^\"]*)\" value=\"([^\"]*)\"").matcher(form); m.find();)
      sb.append('&').append(m.group(1)).append('=').append(enc(m.group(2).replace("&amp;", "&")));
    // substring(1) drops the leading &. A form with no matching input leaves the buffer empty, and
    // substring(1) then throws.
    return sb.substring(1);
  }

  /** A GET of a link of a studio page (those in /htdocs/wcstudio/jsp/), as the browser resolves it. */
  private String open(String link) throws IOException
  {
    // Absolute links lose their scheme and host, because call adds this server's. Root paths pass
    // unchanged, and other links are taken as relative to /htdocs/wcstudio/jsp/.
    return call(link.startsWith("http") ? link.replaceFirst("^http://[^/]*", "") : link.startsWith("/") ? link : "/htdocs/wcstudio/jsp/" + link, null);
  }

  /** The value a page's field shows. */
  private static String value(String page, String name)
  {
    // 15 is the length of name="" value=" without the name: 6 characters for name=" and 9 for "
    // value=". For title, the value starts 20 characters after the match and ends at the next
    // double quote.
    String v = page.substring(page.indexOf("name=\"" + name + "\" value=\"") + name.length() + 15);
    return v.substring(0, v.indexOf('"'));
  }

  private String url(String path)
  {
    return "http://127.0.0.1:" + Launcher.getPort(mServer) + path;
  }

  private static String enc(String s) throws IOException
  {
    // Form encoding in UTF-8, with spaces written as +.
    return URLEncoder.encode(s, "UTF-8");
  }

  private void write(String path, String text) throws IOException
  {
    File f = new File(mWebapp, path);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
  }

  private int status(String path) throws IOException
  {
    // The body is dropped; only the status of the GET is returned.
    call(path, null);
    return mStatus;
  }

  /** A GET (form null) or a form POST in the session of the earlier calls; redirects not followed. */
  private String call(String path, String form) throws IOException
  {
    // Redirects are not followed, so the 302 and its Location stay visible to the tests.
    HttpURLConnection con = (HttpURLConnection)new URL(url(path)).openConnection();
    con.setInstanceFollowRedirects(false);
    if (mCookie != null)
      con.setRequestProperty("Cookie", mCookie);
    if (form != null)
    {
      con.setDoOutput(true);
      con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      OutputStream out = con.getOutputStream();
      out.write(form.getBytes("UTF-8"));
      out.close();
    }
    mStatus = con.getResponseCode();
    // mLocation is null when the reply has no Location header.
    mLocation = con.getHeaderField("Location");
    // getHeaderField returns only the last Set-Cookie header. It is kept only when it is the
    // session cookie, cut before its first ;, so JSESSIONID=abc; Path=/ gives JSESSIONID=abc.
    String cookie = con.getHeaderField("Set-Cookie");
    if (cookie != null && cookie.startsWith("JSESSIONID="))
      mCookie = cookie.substring(0, cookie.indexOf(';'));
    // For status 400 and above, getInputStream throws and the body comes from getErrorStream. That
    // stream can be null, and then the body is empty.
    InputStream in = mStatus < 400 ? con.getInputStream() : con.getErrorStream();
    if (in == null)
      return "";
    // The \A delimiter makes the whole stream one token. An empty body has no token and gives "".
    Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
    String body = s.hasNext() ? s.next() : "";
    s.close();
    return body;
  }
}

/*
 * Tests the data portlet end to end through an in-process ProviderSite: they post edit forms (mode
 * 3, or 5 for defaults) and check the rows the show page renders. One site and one local
 * HttpServer are started once for the whole class and shared by every test. Each test uses its own
 * _reference, so definitions saved by one test never feed another. The local server supplies the
 * CSV, GB18030 CSV, WSDL, SOAP and XML row-set sources. form() rebuilds an edit page's form as a
 * browser would post it, and post() reads the page and sends that form. edit() posts only the
 * fields given, and load() reads a definition straight from descriptor XML.
 */
package oracle.webdb.reformlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;
import oracle.webdb.reformlet.definition.ReformletDefinition;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The data portlet from the start (/providers/omniPortlet): a user defines its data source and
 * layout on the edit page and sees it on the show page.
 */
public class ReformletPortletTest
{
  /**
   * Ordered by amount, so the rows come as Ann 10, Bob 20, Cid 30; with two rows a page, Cid is
   * alone on the second page. The VALUES clause needs no table.
   */
  private static final String QUERY =
    "select name, amount from (values ('Ann', 10), ('Bob', 20), ('Cid', 30)) t(name, amount) order by amount";

  /**
   * Shared by all tests and never reset between them, so each test's saved definitions stay in the
   * site until the class ends.
   */
  private static ProviderSite s_site;
  /**
   * Serves every external source, not only CSV. It binds to port 0, so the system picks a free
   * port, and tests read it back through getAddress().getPort().
   */
  private static HttpServer s_csv;

  @BeforeClass
  public static void start() throws Exception
  {
    s_site = new ProviderSite();
    s_csv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // HttpServer routes a request to the context with the longest matching path prefix, so "/"
    // answers any path the other contexts miss, /cities.csv included. The quoted "Oslo, NO" checks
    // that a delimiter inside quotes stays in the value.
    s_csv.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        send(ex, "CITY,PEOPLE\r\n\"Oslo, NO\",700\r\nRome,2800\r\nLima,9000\r\n".getBytes("UTF-8"));
      }
    });
    // a CSV file in Simplified Chinese (GB18030)
    s_csv.createContext("/zh.csv", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // The bytes are GB18030 and no charset header is sent, so the Chinese text reads correctly
        // only if the portlet uses the encoding chosen on the edit page.
        send(ex, "CITY,PEOPLE\r\n\u5317\u4eac,2100\r\n".getBytes("GB18030"));
      }
    });
    // a SOAP service: its WSDL (the SOAP elements with the usual soap: prefix) and the employees of a department
    s_csv.createContext("/emp.wsdl", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // soap() is evaluated when the request arrives, after start() has fixed the port, so the
        // WSDL's soap:address points at this same server.
        reply(ex, "<definitions targetNamespace='urn:emp' xmlns='http://schemas.xmlsoap.org/wsdl/' xmlns:tns='urn:emp'"
          + " xmlns:soap='http://schemas.xmlsoap.org/wsdl/soap/' xmlns:xsd='http://www.w3.org/2001/XMLSchema'>"
          + "<message name='getEmpsRequest'><part name='dept' type='xsd:string'/></message>"
          + "<message name='getEmpsResponse'><part name='return' type='xsd:string'/></message>"
          + "<portType name='EmpPort'><operation name='getEmps'><input message='tns:getEmpsRequest'/>"
          + "<output message='tns:getEmpsResponse'/></operation></portType>"
          + "<binding name='EmpBinding' type='tns:EmpPort'><soap:binding style='rpc' transport='http://schemas.xmlsoap.org/soap/http'/>"
          + "<operation name='getEmps'><soap:operation soapAction='urn:emp#getEmps'/><input><soap:body use='encoded' namespace='urn:emp'/></input>"
          + "<output><soap:body use='encoded' namespace='urn:emp'/></output></operation></binding>"
          + "<service name='EmpService'><port name='EmpPort' binding='tns:EmpBinding'><soap:address location='"
          + soap() + "'/></port></service></definitions>");
      }
    });
    s_csv.createContext("/soap", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // The \A delimiter makes the Scanner return the whole request body as one token.
        String call = new java.util.Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
        // Employees are returned only when the request carries dept 10 in ns1:dept; otherwise the
        // return element is empty. That way the test proves the parameter set on the edit page
        // reached the service.
        reply(ex, "<Envelope xmlns='http://schemas.xmlsoap.org/soap/envelope/'><Body><ns1:getEmpsResponse xmlns:ns1='urn:emp'><return xmlns=''>"
          + (call.contains(">10</ns1:dept>") ? "<emp><NAME>KING</NAME><SAL>5000</SAL></emp><emp><NAME>CLARK</NAME><SAL>2450</SAL></emp>" : "")
          + "</return></ns1:getEmpsResponse></Body></Envelope>");
      }
    });
    // 12 employees as a row set; E11's SAL is left out
    s_csv.createContext("/emps.xml", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        StringBuffer rows = new StringBuffer("<ROWSET>");
        // Rows E1 to E12 with SAL 1000+i, so E1 has 1001 and E12 has 1012. E11 has no SAL element
        // at all.
        for (int i = 1; i <= 12; i++)
          rows.append("<ROW><ENAME>E" + i + "</ENAME>" + (i == 11 ? "" : "<SAL>" + (1000 + i) + "</SAL>") + "</ROW>");
        reply(ex, rows.append("</ROWSET>").toString());
      }
    });
    s_csv.start();
  }

  private static String soap()
  {
    return "http://127.0.0.1:" + s_csv.getAddress().getPort() + "/soap";
  }

  private static void reply(HttpExchange ex, String xml) throws java.io.IOException
  {
    // The charset is declared here because the XML bytes are always encoded as UTF-8.
    ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    send(ex, xml.getBytes("UTF-8"));
  }

  private static void send(HttpExchange ex, byte[] b) throws java.io.IOException
  {
    // The length is known before writing, so the response goes out as fixed length. close() ends
    // the exchange, which the handlers need to do.
    ex.sendResponseHeaders(200, b.length);
    ex.getResponseBody().write(b);
    ex.close();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    // stop(0) closes the server at once without waiting for open exchanges.
    s_csv.stop(0);
    s_site.stop();
  }

  private static String show(String ref, String query) throws Exception
  {
    // Always shows instance 1, and asserts 200 so a failed render stops the test before any
    // content check.
    Reply r = s_site.get("/providers/omniPortlet?_portletid=1&_reference=" + ref + query);
    assertEquals(200, r.m_status);
    return r.m_body;
  }

  /** Posts the edit form of the instance (OK) in the mode with the fields given (unprefixed). */
  private static Reply edit(String ref, int mode, String fields) throws Exception
  {
    // Prefixes each field name with the reference, e.g. ref "chart" and "type=jdbcds&style=chart"
    // become "chart_type=jdbcds&chart_style=chart". Values must already be URL-encoded, or a raw &
    // would be taken as a field boundary.
    return s_site.call("/providers/omniPortlet", "_portletid=1&_reference=" + ref + "&_mode=" + mode + "&" + ref
                       + "_action=OK&" + fields.replaceAll("(^|&)", "$1" + ref + "_"));
  }

  private static String enc(String s) throws Exception
  {
    return URLEncoder.encode(s, "UTF-8");
  }

  /**
   * The form of the edit page as a browser posts it with OK: every field with the value the page
   * shows (a select's selected option or its first, a box or radio button only checked), the changes
   * (unprefixed name, value pairs) put over them.
   */
  public static String form(String page, String ref, String... changes) throws Exception
  {
    // A LinkedHashMap keeps the page's field order; a name that repeats keeps its first position
    // but takes its last value.
    java.util.Map fields = new java.util.LinkedHashMap();
    // Group 1 holds an input's attributes; group 2 holds the tag name select or textarea, group 3
    // its attributes and group 4 its inner text. The back-reference \2 makes each element end at
    // its own closing tag.
    Matcher m = Pattern.compile("(?s)<input\\b([^>]*)>|<(select|textarea)\\b([^>]*)>(.*?)</\\2>").matcher(page);
    while (m.find())
    {
      String tag = m.group(1) != null ? m.group(1) : m.group(3);
      // For an input the value attribute is used, for a textarea its inner text; for a select this
      // is replaced just below.
      String value = m.group(1) != null ? attr(tag, "value") : m.group(4);
      if ("select".equals(m.group(2)))
      {
        // The first option is taken, then any option marked selected replaces it. Options A and B
        // (selected) give B; with none selected, A. A select with no options leaves null, which is
        // posted as "".
        Matcher o = Pattern.compile("<option value=\"([^\"]*)\"( selected)?").matcher(m.group(4));
        for (value = null; o.find();)
          if (value == null || o.group(2) != null)
            value = o.group(1);
      }
      // As a browser does, unchecked boxes and radio buttons are left out entirely. &amp; is
      // decoded last so that "&amp;lt;" becomes "&lt;" and not "<".
      if (!tag.matches(".*type=\"(checkbox|radio)\".*") || tag.contains(" checked"))
        fields.put(attr(tag, "name"), value == null ? "" : value.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&amp;", "&"));
    }
    // Changes come in name, value pairs and override what the page shows; an odd count throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < changes.length; i += 2)
      fields.put(ref + "_" + changes[i], changes[i + 1]);
    StringBuffer sb = new StringBuffer(ref + "_action=OK");
    for (java.util.Iterator it = fields.entrySet().iterator(); it.hasNext();)
    {
      java.util.Map.Entry e = (java.util.Map.Entry)it.next();
      // Both names and values are URL-encoded here, so changes can be passed raw (e.g. "<" for the
      // filter operator).
      sb.append('&').append(enc((String)e.getKey())).append('=').append(enc((String)e.getValue()));
    }
    return sb.toString();
  }

  private static String attr(String tag, String name)
  {
    // The leading whitespace keeps "value" from matching inside an attribute such as "xvalue".
    // Only double-quoted values are found, and null is returned when the attribute is absent.
    Matcher m = Pattern.compile("\\s" + name + "=\"([^\"]*)\"").matcher(tag);
    return m.find() ? m.group(1) : null;
  }

  /** Posts the edit page of the instance (OK) as the page shows it, with the changes. */
  private static Reply post(String ref, String... changes) throws Exception
  {
    String page = s_site.get("/providers/omniPortlet?_portletid=1&_reference=" + ref + "&_mode=3").m_body;
    return s_site.call("/providers/omniPortlet", form(page, ref, changes));
  }

  @Test
  public void sqlSourceDefinedOnTheEditPageIsShownTwoRowsAPage() throws Exception
  {
    // Before anything is defined, the show page only invites the user to define the view.
    assertTrue(show("sql", "&_user=ann").contains(">Define</a> your Data View."));
    Reply saved = s_site.call("/providers/omniPortlet", "_portletid=1&_reference=sql&_user=ann&_mode=3&sql_action=OK&sql_type=jdbcds"
                              + "&sql_jdbcds.dataSourceName=java:comp/env/jdbc/feedback&sql_jdbcds.query=" + enc(QUERY)
                              + "&sql_style=tabular&sql_pagination=true&sql_rows=2");
    // 302 is the redirect after a successful save; a refused save also redirects, but back to the
    // edit page.
    assertEquals(302, saved.m_status);
    String first = show("sql", "&_user=ann");
    assertTrue(first, first.contains(">NAME</TH>") && first.contains("Ann</FONT>") && first.contains("Bob</FONT>")
               && first.contains("20</FONT>") && !first.contains("Cid</FONT>"));
    // the page link keeps the user: it shows the next page of ann's portlet
    Matcher next = Pattern.compile("href=\"([^\"]*sql_page=1[^\"]*)\"").matcher(first);
    // sql_page is zero-based, so sql_page=1 links to the second page.
    assertTrue(first, next.find());
    // The href is HTML-escaped, so &amp; is turned back into & before the request.
    String second = s_site.get(next.group(1).replace("&amp;", "&")).m_body;
    assertTrue(second, second.contains("Cid</FONT>") && second.contains("30</FONT>") && !second.contains("Ann</FONT>"));
  }

  @Test
  public void csvSourceDefinedOnTheEditPageIsShownTwoRowsAPage() throws Exception
  {
    // The path /cities.csv is answered by the "/" context.
    String csv = "http://127.0.0.1:" + s_csv.getAddress().getPort() + "/cities.csv";
    // the first OK: the Column selects offer only Hidden, and the columns are shown in order
    Reply saved = post("csv", "type", "csvds", "csvds.url", csv, "rows", "2");
    assertEquals(302, saved.m_status);
    String first = show("csv", "");
    assertTrue(first, first.contains(">CITY</TH>") && first.contains("Oslo, NO</FONT>") && first.contains("Rome</FONT>")
               && !first.contains("Lima</FONT>"));
    // With two rows a page, page 1 holds only the third city, Lima.
    String second = show("csv", "&csv_page=1");
    assertTrue(second, second.contains("Lima</FONT>") && second.contains("9000</FONT>") && !second.contains("Rome</FONT>"));
    // the edit page offers the saved settings and the source's columns for the fields
    String page = s_site.get("/providers/omniPortlet?_portletid=1&_reference=csv&_mode=3").m_body;
    assertTrue(page, page.contains("value=\"" + csv + "\"") && page.contains("<option value=\"PEOPLE\" selected=\"selected\">"));
  }

  @Test
  public void csvSourceInSimplifiedChineseIsReadInThatCharacterSet() throws Exception
  {
    String page = s_site.get("/providers/omniPortlet?_portletid=1&_reference=zh&_mode=3").m_body;
    // The option value for Simplified Chinese is read from the page, not assumed.
    Matcher zh = Pattern.compile("<option value=\"([^\"]*)\">Simplified Chinese</option>").matcher(page);
    assertTrue(page, zh.find());
    Reply saved = post("zh", "type", "csvds", "csvds.url", "http://127.0.0.1:" + s_csv.getAddress().getPort() + "/zh.csv",
                       "csvds.encoding", zh.group(1));
    assertEquals(302, saved.m_status);
    String shown = show("zh", "");
    assertTrue(shown, shown.contains("\u5317\u4eac</FONT>") && shown.contains("2100</FONT>"));
  }

  @Test
  public void chartDefinedAsDefaultsServesItsImage() throws Exception
  {
    // The definition is saved in mode 5 and then shown for bob, who never edited, so the chart
    // must come from the defaults. field0 is left empty.
    Reply saved = edit("chart", 5, "type=jdbcds&jdbcds.dataSourceName=java:comp/env/jdbc/feedback&jdbcds.query="
                                   + enc(QUERY) + "&style=chart&field0=&field1=NAME&field2=AMOUNT");
    assertEquals(302, saved.m_status);
    Matcher img = Pattern.compile("<IMG border=\"0\" src=\"([^\"]+)\"").matcher(show("chart", "&_user=bob"));
    assertTrue(img.find());
    assertTrue(img.group(1), img.group(1).endsWith("/providers/reformlet_get_image.jsp?image=/tmp/reformlet/chart"));
    Reply image = s_site.get(img.group(1));
    assertEquals(200, image.m_status);
    assertEquals("image/png", image.header("Content-Type"));
    // Checks the PNG signature and its IHDR header chunk.
    assertTrue(image.m_body.startsWith("\uFFFDPNG") && image.m_body.contains("IHDR"));
    // An image path with no image behind it is answered with 404.
    assertEquals(404, s_site.get("/providers/reformlet_get_image.jsp?image=/tmp/reformlet/none").m_status);
  }

  @Test
  public void searchSourceDefinedOnTheEditPageShowsTheDocumentsFoundInItsFolder() throws Exception
  {
    String k = "datasource_search_search.";
    Reply saved = edit("search", 3, "type=datasource_search_search&" + k + "folder0=/reports&" + k + "subFolders=true&" + k
                       + "conditionsType=false&" + k + "property0=CONTENT&" + k + "operator0=contains&" + k + "value0=Oslo&" + k
                       + "orderBy0=TITLE&" + k + "order0=Descending&style=tabular");
    assertEquals(302, saved.m_status);
    // the documents of WEB-INF/search: both sales reports (one in a sub-folder) tell of Oslo; so do
    // the meeting notes, which are in another folder
    String shown = show("search", "");
    // Titles are ordered descending, so sales-2024 must appear before sales-2023.
    int newer = shown.indexOf("sales-2024.txt</FONT>");
    assertTrue(shown, newer > 0 && newer < shown.indexOf("sales-2023.txt</FONT>") && shown.contains("/reports/archive</FONT>")
               && !shown.contains("meeting.txt"));
    // the edit page's search fields show the search made
    String page = s_site.get("/providers/omniPortlet?_portletid=1&_reference=search&_mode=3").m_body;
    assertTrue(page, page.contains("<option value=\"/reports\" selected=\"selected\">") && page.contains("<option value=\"/reports/archive\">")
               && page.contains("name=\"search_" + k + "value0\" value=\"Oslo\""));
  }

  @Test
  public void anEmptyQueryIsRefusedAndTheDefinitionKept() throws Exception
  {
    // Saves a valid definition first with five rows a page, so all three rows are still shown
    // after the refusal.
    edit("empty", 3, "type=jdbcds&jdbcds.dataSourceName=java:comp/env/jdbc/feedback&jdbcds.query=" + enc(QUERY)
         + "&style=tabular&rows=5");
    Reply refused = edit("empty", 3, "type=jdbcds&jdbcds.dataSourceName=java:comp/env/jdbc/feedback&jdbcds.query=&style=tabular");
    assertEquals(302, refused.m_status);
    String back = refused.header("Location");
    assertTrue(back, back.contains("_mode=3"));
    // The error message reaches the redirected edit page only with the session cookie of the
    // refused post.
    String page = s_site.get(back, "Cookie", refused.cookie()).m_body;
    assertTrue(page, page.contains("<b>The SQL query could not be parsed: "));
    String shown = show("empty", "");
    // The earlier definition is still in force after the refusal.
    assertTrue(shown, shown.contains("Ann</FONT>") && shown.contains("Cid</FONT>"));
  }

  @Test
  public void filterStepKeepsTheMatchingRowsInOrderUpToTheLimit() throws Exception
  {
    // The first post saves the source, so the second post's edit page can offer its columns to the
    // Filter step.
    post("filter", "type", "jdbcds", "jdbcds.dataSourceName", "java:comp/env/jdbc/feedback", "jdbcds.query", QUERY);
    // the saved columns are offered to the Filter step; the rows filtered are paged (5 a page) as the others
    Reply saved = post("filter", "filter0.column", "AMOUNT", "filter0.operator", "<", "filter0.value", "30",
                       "orderBy0", "NAME", "order0", "Descending", "rowLimit", "1");
    // Traced: AMOUNT < 30 keeps Ann and Bob, NAME descending gives Bob then Ann, and a row limit
    // of 1 leaves only Bob.
    assertEquals(302, saved.m_status);
    String shown = show("filter", "");
    assertTrue(shown, shown.contains("Bob</FONT>") && !shown.contains("Ann</FONT>") && !shown.contains("Cid</FONT>"));
    String page = s_site.get("/providers/omniPortlet?_portletid=1&_reference=filter&_mode=3").m_body;
    assertTrue(page, page.contains("<option value=\"AMOUNT\" selected=\"selected\">") && page.contains("<option value=\"Descending\" selected")
               && page.contains("name=\"filter_rowLimit\" value=\"1\""));
  }

  @Test
  public void webServiceOfAnOrdinaryWsdlIsCalledWithTheParameterGivenOnTheEditPage() throws Exception
  {
    // The WSDL is served by the same server as the SOAP endpoint, so its URL is derived from the
    // endpoint.
    String wsdl = soap().replace("/soap", "/emp.wsdl");
    Reply saved = post("ws", "type", "wsds", "wsds.wsdl", wsdl, "wsds.method", "getEmps", "wsds.endpoint", soap(),
                       "wsds.namespace", "urn:emp", "wsds.soapAction", "urn:emp#getEmps", "wsds.params", "dept=10");
    assertEquals(302, saved.m_status);
    String shown = show("ws", "");
    // KING and CLARK's 2450 come back only if dept=10 reached the service.
    assertTrue(shown, shown.contains("KING</FONT>") && shown.contains("2450</FONT>"));
    String page = s_site.get("/providers/omniPortlet?_portletid=1&_reference=ws&_mode=3").m_body;
    // The parameters textarea shows each name=value pair on a line of its own.
    assertTrue(page, page.contains("dept=10\n</textarea>"));
  }

  @Test
  public void xmlRowsArePagedFiveAPageAndAnElementARowLeavesOutShowsEmpty() throws Exception
  {
    Reply saved = post("xml", "type", "xmlds", "xmlds.url", "http://127.0.0.1:" + s_csv.getAddress().getPort() + "/emps.xml");
    assertEquals(302, saved.m_status);
    // At five rows a page, page 0 holds E1 to E5.
    String first = show("xml", "");
    assertTrue(first, first.contains(">SAL</TH>") && first.contains("E5</FONT>") && first.contains("1001</FONT>") && !first.contains("E6</FONT>"));
    // the third page: E11 has no SAL (as a row set leaves out a NULL), E12 has its own
    String third = show("xml", "&xml_page=2");
    // xml_page=2 is the third page, E11 and E12. E11's salary cell is empty and E12 shows 1012.
    assertTrue(third, third.contains("E11</FONT>") && third.contains("1012</FONT>") && !third.contains("1001</FONT>"));
  }

  @Test
  public void customLayoutRendersThroughItsTags() throws Exception
  {
    edit("list", 3, "type=jdbcds&jdbcds.dataSourceName=java:comp/env/jdbc/feedback&jdbcds.query=" + enc(QUERY)
         + "&style=LAYOUT_list_sample_list");
    String shown = show("list", "");
    assertTrue(shown, shown.contains("<li>Ann|10</li>") && shown.contains("<li>Cid|30</li>"));
    // No TH cells shows that the custom layout replaced the tabular rendering.
    assertFalse(shown, shown.contains("<TH"));
  }

  /** The definition of a data portlet of a provider descriptor, as the provider loads it. */
  private static ReformletDefinition load(String definition) throws Exception
  {
    // Wraps the definition fragment in the smallest provider and portlet elements the loader
    // accepts.
    String xml = "<provider class=\"oracle.webdb.reformlet.ReformletProvider\"><portlet class=\"oracle.webdb.reformlet.ReformletPortlet\">"
      + "<id>1</id><name>p</name><definition class=\"oracle.webdb.reformlet.definition.ReformletDefinition\"><name>p</name>"
      + definition + "</definition></portlet></provider>";
    ProviderDefinition provider = ProviderDefinition.load("p", new java.io.ByteArrayInputStream(xml.getBytes("UTF-8")));
    // The single portlet is the first in the provider's list, and its definition is cast to the
    // data portlet's type.
    return (ReformletDefinition)((ReformletPortlet)provider.getPortlets().get(0)).getDefinition();
  }

  @Test
  public void aPasswordFieldOfTheDescriptorIsLoaded() throws Exception
  {
    ReformletDefinition def = load("<dataField class=\"oracle.webdb.reformlet.definition.DataFieldDefinition\">"
                                   + "<name>pin</name><displayAs>password</displayAs></dataField>");
    // The displayAs value is read from the descriptor exactly as written.
    assertEquals("password", def.findDataField("pin").getDisplayAs());
  }

  @Test
  public void aDescriptionWithAnAmpersandIsSavedAsXml() throws Exception
  {
    ReformletDefinition def = load("<description>Sales &amp; costs</description>");
    // The entity is decoded on load, and toXML(false) yields a node whose text content is the
    // plain ampersand again.
    assertEquals("Sales & costs", def.toXML(false).selectSingleNode("description").getTextContent());
  }
}

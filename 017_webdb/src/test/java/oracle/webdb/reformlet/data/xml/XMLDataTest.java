/*
 * Tests the XML data source over a local HTTP server. It covers documents turned into rows by a
 * stylesheet or by a Filter class, row sets delivered slowly to check that a lagging reader gets
 * every row exactly once, and a row nested too deep to check that the error reaches the reader. It
 * also covers column types read from a schema. rows() runs a definition with a fresh params() map
 * and renders each row as NAME=SAL. The server is started once for the class, and s_base keeps its
 * URL.
 */
package oracle.webdb.reformlet.data.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.portal.provider.v2.ProviderUser;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.xml.Filter;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class XMLDataTest
{
  /**
   * Three employees as attributes; the stylesheet and the filter each turn them into ROW elements
   * with NAME and SAL.
   */
  private static final String COMPANY =
    "<company><emp name='KING' sal='5000'/><emp name='CLARK' sal='2450'/><emp name='SMITH' sal='800'/></company>";
  private static final String XSL =
    "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
    + "<xsl:template match='/'><ROWSET><xsl:for-each select='company/emp'>"
    + "<ROW><NAME><xsl:value-of select='@name'/></NAME><SAL><xsl:value-of select='@sal'/></SAL></ROW>"
    + "</xsl:for-each></ROWSET></xsl:template></xsl:stylesheet>";
  /**
   * Row set shape with SAL typed xsd:integer, which describesColumnsFromTheSchema expects to come
   * out as NUMERIC.
   */
  private static final String XSD =
    "<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema'><xsd:element name='ROWSET'><xsd:complexType>"
    + "<xsd:sequence><xsd:element name='ROW' maxOccurs='unbounded'><xsd:complexType><xsd:sequence>"
    + "<xsd:element name='NAME' type='xsd:string'/><xsd:element name='SAL' type='xsd:integer'/>"
    + "</xsd:sequence></xsd:complexType></xsd:element></xsd:sequence></xsd:complexType></xsd:element></xsd:schema>";

  private static HttpServer s_server;
  private static String s_base;

  /** A filter class: the employees earning at least the "min" parameter, as a row set. */
  public static class MinSalaryFilter implements Filter
  {
    /**
     * Reads the whole input as one string and pulls name/sal pairs by regex, so it depends on
     * single quotes and that attribute order. With min "2000", the salaries 5000 and 2450 pass and
     * 800 is dropped.
     */
    public void filter(InputStream in, OutputStream out, Map options) throws Exception
    {
      java.util.Scanner s = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A");
      Matcher m = Pattern.compile("name='(\\w+)' sal='(\\d+)'").matcher(s.next());
      int min = Integer.parseInt((String)options.get("min"));
      StringBuffer sb = new StringBuffer("<ROWSET>");
      while (m.find())
        if (Integer.parseInt(m.group(2)) >= min)
          sb.append("<ROW><NAME>").append(m.group(1)).append("</NAME><SAL>").append(m.group(2)).append("</SAL></ROW>");
      out.write(sb.append("</ROWSET>").toString().getBytes("UTF-8"));
    }
  }

  @BeforeClass
  public static void serve() throws Exception
  {
    final Map files = new HashMap();
    files.put("/company.xml", COMPANY);
    files.put("/rows.xsl", XSL);
    files.put("/rows.xsd", XSD);
    s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // Only the three registered paths are served, each with the same text/xml content type.
        byte[] body = ((String)files.get(ex.getRequestURI().getPath())).getBytes("UTF-8");
        ex.getResponseHeaders().set("Content-Type", "text/xml");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
        ex.close();
      }
    });
    // n rows at once, then the closing tag held back 300 ms: the parser gets ahead, then stalls
    s_server.createContext("/slow/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        // The row count is the path after "/slow/", which is six characters long; for example
        // /slow/5 gives rows r0 to r4.
        int n = Integer.parseInt(ex.getRequestURI().getPath().substring(6));
        StringBuffer head = new StringBuffer("<ROWSET>");
        for (int i = 0; i < n; i++)
          head.append("<ROW><NAME>r").append(i).append("</NAME><SAL>").append(i).append("</SAL></ROW>");
        byte[] tail = "</ROWSET>".getBytes("UTF-8");
        // The content length covers both writes, and the flush sends the rows before the 300 ms
        // pause.
        ex.sendResponseHeaders(200, head.length() + tail.length);
        ex.getResponseBody().write(head.toString().getBytes("UTF-8"));
        ex.getResponseBody().flush();
        try { Thread.sleep(300); } catch (InterruptedException e) {}
        ex.getResponseBody().write(tail);
        ex.close();
      }
    });
    // seven rows and an open eighth, then 300 ms later an element nested too deep inside it
    s_server.createContext("/nested", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        StringBuffer head = new StringBuffer("<ROWSET>");
        for (int i = 0; i < 8; i++)
          head.append(i == 0 ? "" : "</ROW>").append("<ROW><NAME>r").append(i).append("</NAME>");
        // A length of 0 selects chunked transfer, so the body can be sent in two parts without a
        // known length.
        ex.sendResponseHeaders(200, 0);
        ex.getResponseBody().write(head.toString().getBytes("UTF-8"));
        ex.getResponseBody().flush();
        try { Thread.sleep(300); } catch (InterruptedException e) {}
        // The late part nests ADDR and CITY inside the open eighth row, and the test below expects
        // this to end the read with an error.
        ex.getResponseBody().write("<ADDR><CITY>Paris</CITY></ADDR></ROW></ROWSET>".getBytes("UTF-8"));
        ex.close();
      }
    });
    s_server.start();
    s_base = "http://127.0.0.1:" + s_server.getAddress().getPort() + "/";
  }

  @AfterClass
  public static void stop()
  {
    s_server.stop(0);
  }

  /**
   * doc and salary fill the ##doc## and ##salary## placeholders; each call builds a new map.
   */
  private static Map params()
  {
    Map params = new HashMap();
    params.put("doc", new String[] { "company" });
    params.put("salary", new String[] { "2000" });
    params.put("_reformlet_portal_user_", new ProviderUser("scott", null));
    return params;
  }

  private static String rows(XMLDataDefinition def) throws Exception
  {
    // The context is disposed only after every row has been read.
    DataSourceContext ctx = def.createContext(new ReformletPersonalizationObject(), params(), null);
    ResultSet rs = ctx.execute(0, 0);
    StringBuffer sb = new StringBuffer();
    while (rs.next())
      sb.append(rs.getString("NAME")).append('=').append(rs.getString("SAL")).append(' ');
    ctx.dispose();
    return sb.toString().trim();
  }

  @Test
  public void readsXmlTransformedByAStylesheetOrAFilterClass() throws Exception
  {
    XMLDataDefinition xslt = new XMLDataDefinition();
    xslt.setName("xslt");
    // ##doc## becomes "company", so the URI resolves to /company.xml.
    xslt.setDataURI(s_base + "##doc##.xml");
    FilterDefinition byXsl = new FilterDefinition();
    byXsl.setXslt(s_base + "rows.xsl");
    xslt.setFilter(byXsl);
    // All three employees pass the stylesheet, in document order.
    assertEquals("KING=5000 CLARK=2450 SMITH=800", rows(xslt));

    XMLDataDefinition filtered = new XMLDataDefinition();
    filtered.setName("filtered");
    filtered.setDataURI(s_base + "company.xml");
    FilterDefinition byClass = new FilterDefinition();
    byClass.setObject(MinSalaryFilter.class.getName());
    FilterParamDefinition min = new FilterParamDefinition();
    min.setName("min");
    // The filter parameter holds a placeholder, so the filter's options map carries "2000" under
    // "min".
    min.setValue("##salary##");
    byClass.setFilterParam(min);
    filtered.setFilter(byClass);
    assertEquals("KING=5000 CLARK=2450", rows(filtered));
  }

  @Test
  public void aSlowReaderGetsEveryRowOnceWhenTheDataStallsBeforeItsEnd() throws Exception
  {
    // Each count is served in turn with its closing tag delayed; zero rows is among the cases.
    int[] counts = { 0, 1, 3, 5, 6, 8, 10, 11 };
    for (int c = 0; c < counts.length; c++)
    {
      XMLDataDefinition def = new XMLDataDefinition();
      def.setName("slow");
      def.setDataURI(s_base + "slow/" + counts[c]);
      DataSourceContext ctx = def.createContext(new ReformletPersonalizationObject(), params(), null);
      ResultSet rs = ctx.execute(0, 0);
      StringBuffer expected = new StringBuffer();
      StringBuffer sb = new StringBuffer();
      for (int i = 0; i < counts[c]; i++)
        expected.append('r').append(i).append('=').append(i).append(' ');
      // Sleeping before each next keeps the reader behind the parser, so the reader reaches the
      // stall with rows still unread.
      while (true)
      {
        Thread.sleep(20);
        if (!rs.next())
          break;
        sb.append(rs.getString("NAME")).append('=').append(rs.getString("SAL")).append(' ');
      }
      ctx.dispose();
      // Any lost or repeated row changes the text; for example, for 3 rows the expected text is
      // "r0=0 r1=1 r2=2 " with a trailing space.
      assertEquals(counts[c] + " rows", expected.toString(), sb.toString());
    }
  }

  /**
   * The timeout turns a reader left waiting forever for the eighth row into a failure instead of a
   * hang.
   */
  @Test(timeout = 10000)
  public void aRowTooDeepEndsTheReadWithAnErrorWhileTheReaderWaitsForThatRow() throws Exception
  {
    XMLDataDefinition def = new XMLDataDefinition();
    def.setName("nested");
    def.setDataURI(s_base + "nested");
    ResultSet rs = def.createContext(new ReformletPersonalizationObject(), params(), null).execute(0, 0);
    try
    {
      // The per-row sleep leaves the reader waiting on the eighth row when the nested element
      // arrives, so the SQLException must come out of next.
      while (rs.next())
        Thread.sleep(20);
      fail("the rows ended without an error");
    }
    catch (SQLException e)
    {
      // the parser's error reaches the reader
    }
  }

  @Test
  public void describesColumnsFromTheSchema() throws Exception
  {
    XMLDataDefinition def = new XMLDataDefinition();
    def.setName("typed");
    def.setSchemaURI(s_base + "rows.xsd");
    // No data URI is set, so the metadata comes from the schema alone: xsd:string maps to VARCHAR
    // and xsd:integer to NUMERIC.
    ResultSetMetaData md = def.getMetaData(new ReformletPersonalizationObject(), params());
    assertEquals(2, md.getColumnCount());
    assertEquals("NAME", md.getColumnName(1));
    assertEquals(Types.VARCHAR, md.getColumnType(1));
    assertEquals("SAL", md.getColumnName(2));
    assertEquals(Types.NUMERIC, md.getColumnType(2));
  }
}

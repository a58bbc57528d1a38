package oracle.webdb.reformlet.data.csv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.portal.provider.v2.ProviderUser;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class CSVDataTest
{
  /** Excel's CSV: quoted values with the delimiter, doubled quotes and a line break; DOS lines. */
  private static final String CSV =
    "NAME,NOTE\r\n\"Dupont, Ren\u00e9\",\"said \"\"hi\"\"\"\r\n\"two\r\nlines\",\u20ac5\r\n";

  private static HttpServer s_server;
  private static String s_base;

  @BeforeClass
  public static void serve() throws Exception
  {
    s_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    s_server.createContext("/", new HttpHandler()
    {
      public void handle(HttpExchange ex) throws java.io.IOException
      {
        String path = ex.getRequestURI().getPath();
        byte[] body = CSV.replaceAll(path.endsWith("unix.csv") ? "\r\n" : "\u0000", "\n")
                         .getBytes(path.endsWith("utf8.csv") || path.endsWith("unix.csv") ? "UTF-8" : "Cp1252");
        ex.sendResponseHeaders(200, body.length);
        ex.getResponseBody().write(body);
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

  private static String main(String[] args) throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    System.setOut(new PrintStream(buf, true, "UTF-8"));
    try
    {
      ExcelCSVParser.main(args);
    }
    finally
    {
      System.setOut(out);
    }
    return buf.toString("UTF-8").replace("\r\n", "\n");
  }

  @Test
  public void readsCsvOfAUrlInItsCharset() throws Exception
  {
    CSVDataSourceDefinition def = new CSVDataSourceDefinition();
    def.setName("csv");
    def.setCsvUrl(s_base + "##file##");
    def.setCsvEnconding("Cp1252");
    def.setFirstRowAsColumnNames("true");
    ReformletPersonalizationObject po = new ReformletPersonalizationObject();
    po.setInternalVersion(200);
    Map params = new HashMap();
    params.put("file", new String[] { "emp.csv" });
    params.put("_reformlet_portal_user_", new ProviderUser("scott", null));

    DataSourceContext ctx = def.createContext(po, params, null);
    ResultSet rs = ctx.execute(0, 0);
    assertEquals("NAME", rs.getMetaData().getColumnName(1));
    assertEquals("NOTE", rs.getMetaData().getColumnName(2));
    assertTrue(rs.next());
    assertEquals("Dupont, Ren\u00e9", rs.getString(1));
    assertEquals("said \"hi\"", rs.getString(2));
    assertTrue(rs.next());
    assertEquals("two\r\nlines", rs.getString(1));
    assertEquals("\u20ac5", rs.getString(2));
    assertFalse(rs.next());
    ctx.dispose();
  }

  @Test
  public void parserMainPrintsValuesAndLineFormat() throws Exception
  {
    assertEquals("'NAME','NOTE',\n'Dupont, Ren\u00e9','said \"hi\"',\n'two\r\nlines','\u20ac5',\n".replace("\r\n", "\n"),
                 main(new String[] { "-url", s_base + "utf8.csv" }));
    assertEquals("CSV is of DOS format\n", main(new String[] { "-url", s_base + "utf8.csv", "-format" }));
    assertEquals("CSV is of UNIX format\n", main(new String[] { "-url", s_base + "unix.csv", "-format" }));
  }

  @Test
  public void anEmptyValueInALineEndingWithTheDelimiterKeepsItsColumn() throws Exception
  {
    ExcelCSVParser parser = new ExcelCSVParser(new ByteArrayInputStream(new byte[0]));
    assertEquals(Arrays.asList("Oslo", null, "700"), Arrays.asList(parser.parseLine("Oslo,,700,")));
  }
}

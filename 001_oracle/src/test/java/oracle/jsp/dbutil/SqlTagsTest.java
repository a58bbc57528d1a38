/*
 * Exercises the SQL tag pages on the shared launcher: an insert, query and iteration page whose
 * response also sets a cookie, an XML query page filtered by department, and a page whose failing
 * statement must answer 500.
 */
package oracle.jsp.dbutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;
import java.net.URLEncoder;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The SQL tags, served by the launcher from jsp/sql. */
public class SqlTagsTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  @Test
  public void insertsQueriesIteratesAndSetsACookie() throws Exception
  {
    HttpURLConnection con = Pages.open("/jsp/sql/sqltags.jsp?dept=sales", null);
    String page = Pages.body(con);
    assertEquals(page, 200, con.getResponseCode());
    assertTrue(page, page.contains("1  row(s) affected."));
    String html = page.substring(page.indexOf("<div id=\"html\">"), page.indexOf("<ul id=\"rows\">"));
    assertTrue(html, html.toLowerCase().contains("<table") && html.contains("Ann") && html.contains("Bob"));
    // Adding 14 skips the opening ul tag itself; removing all whitespace lets the list compare
    // regardless of the page's line breaks.
    String rows = page.substring(page.indexOf("<ul id=\"rows\">") + 14, page.indexOf("</ul>"));
    assertEquals("<li>Ann</li><li>Cy</li>", rows.replaceAll("\\s", ""));
    assertTrue(con.getHeaderField("Set-Cookie"), con.getHeaderField("Set-Cookie").startsWith("firstName=Ann"));
  }

  @Test
  public void queriesToXml() throws Exception
  {
    // Runs the insert page first so the rows exist whatever order the tests run in;
    // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between requests.
    Pages.get("/jsp/sql/sqltags.jsp?dept=sales");
    String page = Pages.get("/jsp/sql/sqlxml.jsp?dept=sales");
    String xml = Pages.byId(page, "xml");
    assertTrue(page, page.contains("Ann") && page.contains("Cy") && !page.contains("Bob"));
    assertEquals("2", Pages.byId(page, "rows"));
    // A department value carrying a quoted always-true condition must match no row, so the page is
    // expected to treat it as a value.
    assertEquals("0", Pages.byId(Pages.get("/jsp/sql/sqlxml.jsp?dept=" + URLEncoder.encode("x' or '1'='1", "UTF-8")), "rows"));
  }

  @Test
  public void badStatementFailsThePage() throws Exception
  {
    HttpURLConnection con = Pages.open("/jsp/sql/sqlerror.jsp", null);
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).toUpperCase().contains("NO_SUCH_TABLE"));
  }
}

/*
 * Loads the database bean page once against the shared launcher and its H2 database. It checks the
 * reported counts and values by element id, then slices the page between div markers to check the
 * cursor, HTML and XML outputs.
 */
package oracle.jsp.dbutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The database beans, used by jsp/sql/dbbeans.jsp served by the launcher. */
public class DbBeansTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  @Test
  public void updatesCallsAndGivesHtmlAndXml() throws Exception
  {
    String page = Pages.get("/jsp/sql/dbbeans.jsp");
    assertEquals("3", Pages.byId(page, "inserted"));
    assertEquals("1", Pages.byId(page, "updated"));
    assertEquals("PAD", Pages.byId(page, "called"));
    assertEquals("65", Pages.byId(page, "total"));
    // Each section runs from its own div to the start of the next one, so the markers must stay in
    // this order on the page; a missing marker makes indexOf return -1 and substring throw.
    String cursor = page.substring(page.indexOf("<div id=\"cursor\">"), page.indexOf("<div id=\"html\">"));
    assertTrue(cursor, cursor.contains("pen") && cursor.contains("25"));
    String html = page.substring(page.indexOf("<div id=\"html\">"), page.indexOf("<div id=\"xml\">"));
    assertTrue(html, html.contains("ink") && html.contains("pad") && !html.contains("pen"));
    String xml = page.substring(page.indexOf("<div id=\"xml\">"), page.indexOf("<span id=\"scope\">"));
    assertTrue(xml, xml.contains("ink") && xml.contains("25") && !xml.contains("pad"));
    assertEquals("true", Pages.byId(page, "scope"));
  }
}

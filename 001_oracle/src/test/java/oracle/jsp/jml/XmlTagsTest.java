/*
 * Renders the XML page on the shared launcher and checks the stylesheet's list output, both for an
 * inline document and for a file. It also checks that a missing or invalid file fails the request
 * with 500.
 */
package oracle.jsp.jml;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The XML tags, used by jsp/xml/xml.jsp served by the launcher. */
public class XmlTagsTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  private static String list(String page, String id)
  {
    // Cuts from the div's start to its first closing div and collapses each run of whitespace to
    // one space, so list items compare regardless of line breaks; the div must hold no nested div.
    int at = page.indexOf("<div id=\"" + id + "\">");
    return page.substring(at, page.indexOf("</div>", at)).replaceAll("\\s+", " ");
  }

  @Test
  public void parsesBodyAndFileThroughTheStylesheet() throws Exception
  {
    String page = Pages.get("/jsp/xml/xml.jsp");
    assertEquals(true, list(page, "body").contains("<li>Enduring Love (1997)</li> <li>Atonement (2001)</li>"));
    assertEquals("books", Pages.byId(page, "root"));
    assertEquals(true, list(page, "file").contains("<li>Pride and Prejudice (1813)</li> <li>Moby-Dick (1851)</li>"));
  }

  @Test
  public void missingOrInvalidFileFailsThePage() throws Exception
  {
    java.net.HttpURLConnection con = Pages.open("/jsp/xml/xml.jsp?file=missing.xml", null);
    String missing = Pages.body(con);
    assertEquals(missing, 500, con.getResponseCode());
    assertEquals(true, missing.contains("Resource not found:missing.xml"));
    con = Pages.open("/jsp/xml/xml.jsp?file=/WEB-INF/wcache.xml", null);
    String page = Pages.body(con);
    assertEquals(page, 500, con.getResponseCode());
    assertEquals(true, page.contains("wcache-config"));
  }
}

/*
 * Drives the JML page with query parameters and, through page(), a fixed color cookie, then checks
 * the text each tag wrote under its element id. The cases cover typed conversion, conditions,
 * loops, defaults for missing input and a failed conversion.
 */
package oracle.jsp.jml;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The JML tags, used by jsp/jml/jml.jsp served by the launcher. */
public class JmlTagsTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  private static String page(String query) throws Exception
  {
    // Every request made here carries the cookie color=blue, which the page shows in its color
    // element.
    HttpURLConnection con = Pages.open("/jsp/jml/jml.jsp?" + query, "color=blue");
    assertEquals(200, con.getResponseCode());
    return Pages.body(con);
  }

  @Test
  public void typedValuesDriveConditionsAndLoops() throws Exception
  {
    String page = page("name=Ada&count=3&ratio=0.25&show=TRUE");
    assertEquals("Ada", Pages.byId(page, "name"));
    assertEquals("blue", Pages.byId(page, "color"));
    // A ratio of 0.25 comes out as 0.5, so the page shows a value it derives rather than the
    // input.
    assertEquals("0.5", Pages.byId(page, "ratio"));
    assertEquals("yes", Pages.byId(page, "if"));
    assertEquals("some", Pages.byId(page, "choose"));
    assertEquals("1,2,3,", Pages.byId(page, "for"));
    assertEquals("red;green;", Pages.byId(page, "foreach"));
    assertEquals("true", Pages.byId(page, "removed"));
  }

  @Test
  public void otherBranchesAndABadNumber() throws Exception
  {
    String page = page("name=Bo&count=0&ratio=1&show=no");
    assertEquals("", Pages.byId(page, "if"));
    assertEquals("none", Pages.byId(page, "choose"));
    assertEquals("", Pages.byId(page, "for"));
    assertEquals("many", Pages.byId(page("name=Bo&count=9&ratio=1&show=no"), "choose"));
    // With no parameter and no cookie, name and color come out empty and choose falls to none.
    page = Pages.get("/jsp/jml/jml.jsp");
    assertEquals("", Pages.byId(page, "name"));
    assertEquals("", Pages.byId(page, "color"));
    assertEquals("none", Pages.byId(page, "choose"));
    // count=x cannot be converted to a number, so the page fails with 500 and the JML error text.
    HttpURLConnection con = Pages.open("/jsp/jml/jml.jsp?name=Bo&count=x&ratio=1&show=no", null);
    assertEquals(500, con.getResponseCode());
    assertEquals(true, Pages.body(con).contains("Error setting the value of the jml variable"));
  }
}

/*
 * Drives the shop page of the personalization tags on the shared launcher. The first requests
 * record views and purchases for several users, later ones read the recommendations under the top
 * element, and bad input must fail with 500.
 */
package oracle.jsp.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The personalization tags through jsp/personalization/shop.jsp, on the engine of WEB-INF/personalization.xml. */
public class PersonalizationTagsTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    // Must be set before Pages.start, which starts the launcher only once; later tests that share
    // that launcher keep this value.
    System.setProperty("oracle.j2ee.home", System.getProperty("java.io.tmpdir"));
    Pages.start();
  }

  private static String top(String query) throws Exception
  {
    return Pages.byId(Pages.get("/jsp/personalization/shop.jsp?" + query), "top");
  }

  @Test
  public void recordsAndRecommends() throws Exception
  {
    // These calls only record, and their output is ignored. The expected lists below depend on
    // them running first, in this order, within this one test.
    top("user=ann&view=1,2,3&buy=7");
    top("user=bob&view=2,3&buy=7,8");
    top("user=cy&view=3,4");
    assertEquals("Book-2(2.0) Book-1(1.0) Book-4(1.0)", top("user=dave&view=3"));
    assertEquals("Book-7(2.0) Book-8(1.0)", top("user=cy&dim=PURCHASING"));
    assertEquals("Book-8(1.0)", top("user=ann&dim=PURCHASING"));
    String page = Pages.get("/jsp/personalization/shop.jsp?user=eve&xsell=4");
    assertEquals("Book-3", Pages.byId(page, "xsell"));
  }

  @Test
  public void refusesBadItemsAndSettings() throws Exception
  {
    HttpURLConnection con = Pages.open("/jsp/personalization/shop.jsp?user=ann&view=x1", null);
    String page = Pages.body(con);
    assertEquals(500, con.getResponseCode());
    assertTrue(page, page.contains("Invalid ID: attribute requires integer value"));
    con = Pages.open("/jsp/personalization/shop.jsp?user=ann&dim=SMELL", null);
    page = Pages.body(con);
    assertEquals(500, con.getResponseCode());
    assertTrue(page, page.contains("invalid tuningInterestDimension attribute &quot;SMELL&quot;"));
  }
}

/*
 * Loads the SQLJ page once on the shared launcher. It checks that the bean and the cache read the
 * same two cities, and that the page reports its contexts shared the connection and closed with
 * it.
 */
package oracle.jsp.dbutil;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The SQLJ connection beans, used by jsp/sql/sqlj.jsp served by the launcher. */
public class SqljBeansTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  @Test
  public void contextsReadTheDatabaseAndCloseWithTheirConnection() throws Exception
  {
    String page = Pages.get("/jsp/sql/sqlj.jsp");
    assertEquals("Lima Oslo", Pages.byId(page, "bean"));
    assertEquals("true", Pages.byId(page, "same"));
    assertEquals("true", Pages.byId(page, "closed"));
    assertEquals("Lima Oslo", Pages.byId(page, "cache"));
    assertEquals("Lima Oslo", Pages.byId(page, "again"));
  }
}

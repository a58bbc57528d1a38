/*
 * Drives the counter page through the shared launcher and checks that the running total is kept
 * per HTTP session: a request that sends back the session cookie adds to it, and one without the
 * cookie starts over.
 */
package com.dorbevel.ejb.taglib;

import static org.junit.Assert.assertEquals;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The EJB tags, used by jsp/ejb/counter.jsp served by the launcher, on the home the web application binds. */
public class EjbTagsTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  @Test
  public void createsOneBeanPerSession() throws Exception
  {
    HttpURLConnection con = Pages.open("/jsp/ejb/counter.jsp?n=3", null);
    String page = Pages.body(con);
    assertEquals(page, 200, con.getResponseCode());
    assertEquals("3", Pages.byId(page, "total"));
    // Keeps only the name=value pair of the session cookie and drops its attributes, so the next
    // request rejoins that session: 3, then 4, gives 7.
    String session = con.getHeaderField("Set-Cookie").split(";")[0];
    assertEquals("7", Pages.byId(Pages.body(Pages.open("/jsp/ejb/counter.jsp?n=4", session)), "total"));
    // Pages.get sends no cookie, so a fresh session counts from zero and shows just 5.
    assertEquals("5", Pages.byId(Pages.get("/jsp/ejb/counter.jsp?n=5"), "total"));
  }
}

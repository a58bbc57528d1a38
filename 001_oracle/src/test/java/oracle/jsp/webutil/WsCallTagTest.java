package oracle.jsp.webutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.HttpURLConnection;

import org.junit.BeforeClass;
import org.junit.Test;

import oracle.jsp.Pages;

/** The web service call tags through jsp/ws/call.jsp, calling the SOAP RPC endpoint /soap/rpc of the same server. */
public class WsCallTagTest
{
  @BeforeClass
  public static void start() throws Exception
  {
    Pages.start();
  }

  @Test
  public void callsAnOperationOfTheWsdl() throws Exception
  {
    // No op is given, so the page calls its default operation with the name.
    String page = Pages.get("/jsp/ws/call.jsp?name=Ann");
    assertEquals("Hello World, Ann", Pages.byId(page, "answer"));
    // An unknown op must fail the page with a 500 whose text names the operation.
    HttpURLConnection con = Pages.open("/jsp/ws/call.jsp?op=nope&name=Ann", null);
    assertEquals(500, con.getResponseCode());
    assertTrue(Pages.body(con).contains("Could not find webservice operation: nope"));
  }
}

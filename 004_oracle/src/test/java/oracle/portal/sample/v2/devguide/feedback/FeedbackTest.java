/*
 * Runs the provider site against an in-memory H2 database, whose URL is given through a system
 * property before the site starts. It checks the feedback portlet end to end: the form, then a
 * German-language post that must insert a FEEDBACK_DETAILS row and redirect. It follows the
 * redirect with the session cookie to find the translated confirmation, and finally checks the
 * title edit form and its save.
 */
package oracle.portal.sample.v2.devguide.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;

/** The Feedback portlet (sample provider, portlet 5) saving into jdbc/feedback. */
public class FeedbackTest
{
  /**
   * DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes, so the
   * test's own connection still sees the rows the server wrote.
   */
  private static final String DB = "jdbc:h2:mem:feedbacktest;DB_CLOSE_DELAY=-1";
  private static ProviderSite s_site;

  @BeforeClass
  public static void start() throws Exception
  {
    System.setProperty("appserver.feedback.url", DB);
    s_site = new ProviderSite();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    s_site.stop();
    // Cleared so later test classes in the same JVM do not inherit this database URL.
    System.clearProperty("appserver.feedback.url");
  }

  @Test
  public void savesFeedbackAndTitle() throws Exception
  {
    String show = s_site.get("/providers/sample?_portletid=5").m_body;
    assertTrue(show, show.contains("<input type=\"hidden\" name=\"p5_submitFeedback\" value=\"1\"/>"));
    assertTrue(show, show.contains("name=\"p5_customerName\""));

    // _back_url is URL-encoded because it carries its own query string; the redirect below is
    // expected to lead there.
    Reply post = s_site.call("/providers/sample", "_mode=3&_portletid=5&_back_url=/providers/sample%3F_portletid%3D5"
                             + "&p5_submitFeedback=1&p5_customerName=Ann&p5_companyName=Acme&p5_text=Fine",
                             "Accept-Language", "de");
    assertEquals(302, post.m_status);
    Connection c = DriverManager.getConnection(DB);
    ResultSet rs = c.createStatement().executeQuery("SELECT * FROM FEEDBACK_DETAILS");
    // At least one row must exist; only the first row is compared.
    assertTrue(rs.next());
    assertEquals("Ann", rs.getString("CUSTOMER_NAME"));
    assertEquals("Acme", rs.getString("COMPANY_NAME"));
    assertEquals("Fine", rs.getString("FEEDBACK_TEXT"));
    c.close();
    // The cookie from the post's Set-Cookie ties this GET to the same session, where the saved
    // result is expected to show in German.
    String after = s_site.get(post.header("Location"), "Cookie", post.cookie()).m_body;
    assertTrue(after, after.contains("<p class=\"result\">R\u00fcckmeldung gespeichert</p>"));

    // the edit form of the title, then its submit
    String edit = s_site.get("/providers/sample?_portletid=5&_mode=3", "Accept-Language", "de").m_body;
    assertTrue(edit, edit.contains("Titel"));
    // The title field here is named hw_title, as in the form submission portlet.
    assertEquals(302, s_site.call("/providers/sample", "_mode=3&_portletid=5&p5_action=OK&hw_title=Say").m_status);
    assertTrue(s_site.get("/providers/sample?_portletid=5").m_body.contains("<b>Say</b>"));
  }
}

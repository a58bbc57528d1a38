/*
 * Checks the form submission portlet, whose pages come from servlets. The show page's form is
 * inspected and its detail and help links are followed. The login form's post must redirect back,
 * and the title edit form must save and show the new title. link pulls an href out of the rendered
 * HTML, so the test follows the exact URLs the portlet produced.
 */
package oracle.portal.sample.v2.devguide.submitServlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;

/** The form submission portlet (sample provider, portlet 2): its pages are servlets. */
public class SubmitServletTest
{
  private static ProviderSite s_site;

  @BeforeClass
  public static void start() throws Exception { s_site = new ProviderSite(); }

  @AfterClass
  public static void stop() throws Exception { s_site.stop(); }

  /**
   * Finds the first anchor whose text equals text exactly, surrounding spaces included, and
   * returns its href with &amp; turned back into & so it can be requested. text goes into the
   * regex unquoted, so it must hold no regex metacharacters.
   */
  private static String link(String page, String text)
  {
    Matcher m = Pattern.compile("<a href=\"([^\"]*)\">" + text + "</a>").matcher(page);
    // Fails with the whole page as the message when no such link exists.
    assertTrue(page, m.find());
    return m.group(1).replace("&amp;", "&");
  }

  @Test
  public void showDetailHelpAndEdit() throws Exception
  {
    String show = s_site.get("/providers/sample?_portletid=2&_back_url=/back").m_body;
    assertTrue(show, show.contains("<input type=\"hidden\" name=\"_mode\" value=\"6\"/>"));
    assertTrue(show, show.contains("<input type=\"hidden\" name=\"detailMode\" value=\"submit\"/>"));
    assertTrue(show, show.contains("<form method=\"post\" action=\"/providers/sample\" name=\"form_p2\">"));
    assertTrue(s_site.get(link(show, " Detail Page 1 ")).m_body.contains("<I>This is detail page 1</I>"));
    assertTrue(s_site.get(link(show, " Detail Page 2 ")).m_body.contains("<I>This is detail page 2</I>"));
    assertTrue(s_site.get(link(show, " Help Page 2 ")).m_body.contains("<I>This is context sensitive help page 2</I>"));
    // Mode 4 with no page parameter gives the main help page rather than a numbered one.
    assertTrue(s_site.get("/providers/sample?_portletid=2&_mode=4").m_body.contains("<I>This is the main help page</I>"));

    // the login form posts to show details, which goes back
    Reply login = s_site.call("/providers/sample", "_mode=6&detailMode=submit&_portletid=2&_back_url=/back"
                              + "&pv_username=u&pv_password=p");
    assertEquals(302, login.m_status);
    assertTrue(login.header("Location").endsWith("/back"));

    // Mode given by name; the form shows the default title.
    String edit = s_site.get("/providers/sample?_portletid=2&_mode=edit").m_body;
    assertTrue(edit, edit.contains("NAME=\"hw_title\" VALUE=\"Private Form Submission Portlet\""));
    Reply ok = s_site.call("/providers/sample", "_portletid=2&_mode=3&_back_url=/back&p2_action=OK&hw_title=Mine");
    assertEquals(302, ok.m_status);
    assertTrue(ok.header("Location").endsWith("/back"));
    assertTrue(s_site.get("/providers/sample?_portletid=2").m_body.contains("<b>Mine</b>"));
  }
}

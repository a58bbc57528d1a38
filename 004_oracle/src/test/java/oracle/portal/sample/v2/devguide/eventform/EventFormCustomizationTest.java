/*
 * Tests the event form portlet's labels. Without customization they come from its bundle according
 * to Accept-Language. An edit post then sets custom texts that win over any language, and a
 * restore post brings the bundle texts back. The steps share one site and must run in this order.
 */
package oracle.portal.sample.v2.devguide.eventform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.sample.v2.devguide.ProviderSite;

/** The event form portlet (sample provider, portlet 6): labels customized, else from its bundle. */
public class EventFormCustomizationTest
{
  private static ProviderSite s_site;
  /**
   * Base request for portlet 6; the test appends a mode or parameter values.
   */
  private static final String P = "/providers/sample?_portletid=6";

  @BeforeClass
  public static void start() throws Exception { s_site = new ProviderSite(); }

  @AfterClass
  public static void stop() throws Exception { s_site.stop(); }

  @Test
  public void customizesAndRestoresLabels() throws Exception
  {
    String en = s_site.get(P, "Accept-Language", "en").m_body;
    assertTrue(en, en.contains("<tr><td>Parameter #1</td>"));
    assertTrue(en, en.contains("<input type=\"submit\" value=\"Submit\"/>"));
    String de = s_site.get(P, "Accept-Language", "de").m_body;
    assertTrue(de, de.contains("In diesem Portlet wird demonstriert"));

    String edit = s_site.get(P + "&_mode=5").m_body;
    // The first parameter's value field starts empty.
    assertTrue(edit, edit.contains("name=\"ef_p1value\" value=\"\""));
    assertEquals(302, s_site.call("/providers/sample", "_portletid=6&_mode=5&p6_action=OK&ef_splash=Go"
                                  + "&ef_p1label=City&ef_p2label=Zip&ef_submit=Send&ef_cancel=Stop").m_status);
    // Asked in German, yet the custom texts win; p6_param1 is echoed back into its input field.
    String custom = s_site.get(P + "&p6_param1=Oslo", "Accept-Language", "de").m_body;
    assertTrue(custom, custom.contains("<p>Go</p>"));
    assertTrue(custom, custom.contains("<tr><td>City</td><td><input type=\"text\" name=\"p6_param1\" value=\"Oslo\"/>"));
    assertTrue(custom, custom.contains("<input type=\"submit\" value=\"Send\"/>"));

    // ef_restore drops the customization, so the English bundle label returns.
    assertEquals(302, s_site.call("/providers/sample", "_portletid=6&_mode=5&p6_action=OK&ef_restore=1").m_status);
    assertTrue(s_site.get(P, "Accept-Language", "en").m_body.contains("<tr><td>Parameter #1</td>"));
  }
}

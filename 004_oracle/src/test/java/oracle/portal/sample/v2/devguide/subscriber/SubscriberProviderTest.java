/*
 * Checks the subscriber provider's per-portal registration. Registering two provider ids gives
 * each its own key, shown to user bob. After the site is stopped and started over the same
 * preference directory, portalA's key is still there. Deregistering portalA then removes only its
 * key.
 */
package oracle.portal.sample.v2.devguide.subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.sample.v2.devguide.ProviderSite;

/** The subscriber provider: a key per registration, kept in the preference store across restarts. */
public class SubscriberProviderTest
{
  private static ProviderSite s_site;

  @BeforeClass
  public static void start() throws Exception { s_site = new ProviderSite(); }

  @AfterClass
  public static void stop() throws Exception { s_site.stop(); }

  /**
   * Renders portlet 1 for user bob as seen from the given provider id.
   */
  private static String show(String providerId) throws Exception
  {
    return s_site.get("/providers/subscriber?_portletid=1&_user=bob&_providerid=" + providerId).m_body;
  }

  @Test
  public void keepsAKeyPerRegistration() throws Exception
  {
    assertTrue(show("portalA").contains("your Subscription key is NOT AVAILABLE"));
    assertEquals(200, s_site.get("/providers/subscriber?_action=register&_providerid=portalA").m_status);
    assertEquals(200, s_site.get("/providers/subscriber?_action=register&_providerid=portalB").m_status);
    String a = show("portalA");
    assertTrue(a, a.contains("<b> Hello bob </b>"));
    assertTrue(a, a.contains("your Subscription key is portalA"));
    assertTrue(show("portalB").contains("your Subscription key is portalB"));

    // The restart reuses m_prefs, so the keys must have been written to the store, not only held
    // in memory.
    s_site.stop();
    s_site.start();
    assertTrue(show("portalA").contains("your Subscription key is portalA"));
    assertEquals(200, s_site.get("/providers/subscriber?_action=deregister&_providerid=portalA").m_status);
    assertTrue(show("portalA").contains("your Subscription key is NOT AVAILABLE"));
    assertTrue(show("portalB").contains("your Subscription key is portalB"));
  }
}

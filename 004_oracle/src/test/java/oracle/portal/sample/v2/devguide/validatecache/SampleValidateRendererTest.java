/*
 * Checks validation caching of portlet 3. A repeat request with the first answer's ETag gets 304
 * while that tag is current, and a tag from another minute gets a fresh 200 page.
 */
package oracle.portal.sample.v2.devguide.validatecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;

/** Validation-based caching (sample provider, portlet 3): the version is the current minute. */
public class SampleValidateRendererTest
{
  private static ProviderSite s_site;
  private static final String P = "/providers/sample?_portletid=3";

  @BeforeClass
  public static void start() throws Exception { s_site = new ProviderSite(); }

  @AfterClass
  public static void stop() throws Exception { s_site.stop(); }

  @Test
  public void answersNotModifiedWhileTheMinuteLasts() throws Exception
  {
    Reply first = s_site.get(P);
    assertEquals(200, first.m_status);
    assertTrue(first.m_body, first.m_body.contains("Rendered at"));
    Reply again = s_site.get(P, "If-None-Match", first.header("ETag"));
    // A new minute gives a new ETag, so one retry with it suffices unless yet another minute
    // passes.
    if (again.m_status == 200) // the minute turned between the calls
      again = s_site.get(P, "If-None-Match", again.header("ETag"));
    assertEquals(304, again.m_status);

    // Two minutes ahead, formatted as minutes only; e.g. at 10:15 this gives "17", quoted below as
    // a tag that is not current.
    String stale = new SimpleDateFormat("mm").format(new Date(System.currentTimeMillis() + 120000));
    Reply renewed = s_site.get(P, "If-None-Match", "\"" + stale + "\"");
    assertEquals(200, renewed.m_status);
    assertTrue(renewed.m_body.contains("Rendered at"));
  }
}

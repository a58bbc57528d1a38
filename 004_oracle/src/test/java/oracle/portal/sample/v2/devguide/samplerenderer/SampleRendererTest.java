/*
 * Drives the sample renderer portlet through the provider's query parameters. One test walks the
 * display modes by number and by name, with and without the mobile XML Accept type. The other test
 * saves the title through the edit and edit-defaults forms. Both URL prefixes end in _mode= so
 * that each call appends a mode number or name, and E adds the instance reference "e", whose
 * action parameter is e_action.
 */
package oracle.portal.sample.v2.devguide.samplerenderer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import oracle.portal.sample.v2.devguide.ProviderSite;
import oracle.portal.sample.v2.devguide.ProviderSite.Reply;

/** SampleRenderer (sample provider, portlet 1) through the provider adapter. */
public class SampleRendererTest
{
  private static ProviderSite s_site;
  private static final String P = "/providers/sample?_portletid=1&_page_url=/page&_back_url=/back&_mode=";
  private static final String E = "/providers/sample?_portletid=1&_reference=e&_page_url=/page&_back_url=/back&_mode=";

  @BeforeClass
  public static void start() throws Exception { s_site = new ProviderSite(); }

  @AfterClass
  public static void stop() throws Exception { s_site.stop(); }

  @Test
  public void rendersEachMode() throws Exception
  {
    String show = s_site.get(P + "show").m_body;
    assertTrue(show, show.contains("<b>Sample Renderer Portlet</b>"));
    assertTrue(show, show.contains("This is the default <i>show</i> mode"));
    // The show page links to customize mode 3.
    assertTrue(show, show.contains("_mode=3\">Customize</a>"));
    // Mode 1 is show by number; the mobile Accept type switches the markup to SimpleText, with em
    // in place of i.
    assertTrue(s_site.get(P + "1", "Accept", "text/vnd.oracle.mobilexml").m_body
               .contains("<SimpleText><SimpleTextItem>This is the default <em>show</em>"));
    // A collapsed portlet leaves out the body text.
    assertFalse(s_site.get(P + "1&_collapsed=true").m_body.contains("show</i> mode"));
    assertTrue(s_site.get(P + "2").m_body.contains("<i>about</i> mode"));
    assertTrue(s_site.get(P + "4").m_body.contains("<i>help</i> mode"));
    assertTrue(s_site.get(P + "6").m_body.contains("<i>show details</i> mode"));
    assertTrue(s_site.get(P + "7").m_body.contains("<i>preview</i> mode"));
    // Mode 8 renders only a link to _page_url titled with the portlet's name, in both HTML and
    // mobile markup.
    assertTrue(s_site.get(P + "8").m_body.contains("<a href=\"/page\">Sample Renderer Portlet</a>"));
    assertTrue(s_site.get(P + "8", "Accept", "text/vnd.oracle.mobilexml").m_body
               .contains("<SimpleHref target=\"/page\">Sample Renderer Portlet</SimpleHref>"));
    // Mode 9 is expected to fail with a server error.
    assertEquals(500, s_site.get(P + "9").m_status);
  }

  @Test
  public void editSavesTheTitle() throws Exception
  {
    String edit = s_site.get(E + "edit").m_body;
    assertTrue(edit, edit.contains("<i>edit</i> mode"));
    assertTrue(edit, edit.contains("NAME=\"dr_title\" VALUE=\"Sample Renderer Portlet\""));
    assertTrue(edit, edit.contains("<button type=\"submit\" name=\"e_action\" value=\"OK\">OK</button>"));

    // %3C decodes to <, so the saved title is a<b; it must come back HTML-escaped in both the edit
    // form and the show page.
    Reply ok = s_site.call("/providers/sample", "_portletid=1&_reference=e&_mode=3&_back_url=/back&e_action=OK&dr_title=a%3Cb");
    assertEquals(302, ok.m_status);
    assertTrue(ok.header("Location"), ok.header("Location").endsWith("/back"));
    // The redirect carries no body.
    assertEquals("", ok.m_body);
    assertTrue(s_site.get(E + "3").m_body.contains("VALUE=\"a&lt;b\""));
    assertTrue(s_site.get(E + "1").m_body.contains("<b>a&lt;b</b>"));

    // edit defaults: its own heading; Apply goes back to the page
    assertTrue(s_site.get(E + "editDefaults").m_body.contains("<i>edit defaults</i> mode"));
    // Apply is expected to redirect to the page URL, /page, given as _page_url.
    Reply apply = s_site.call("/providers/sample", "_portletid=1&_reference=e&_mode=5&_page_url=/page&e_action=Apply&dr_title=T");
    assertEquals(302, apply.m_status);
    assertTrue(apply.header("Location").endsWith("/page"));
  }
}

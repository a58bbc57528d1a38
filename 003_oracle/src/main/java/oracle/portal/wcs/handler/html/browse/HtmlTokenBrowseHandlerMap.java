/*
 * Maps lower-case tag names to the handlers used in browse mode. The map is built once in a single
 * shared instance, so each handler object serves every request. Tags not in the map are looked up
 * in the parent map.
 */
package oracle.portal.wcs.handler.html.browse;

import java.util.HashMap;

import oracle.portal.wcs.handler.html.ATagHandler;
import oracle.portal.wcs.handler.html.FrameTagHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.LinkTagHandler;
import oracle.portal.wcs.handler.html.ScriptTagHandler;

public class HtmlTokenBrowseHandlerMap
extends HtmlTokenHandlerMap
{
  private static HtmlTokenBrowseHandlerMap ms_instance = new HtmlTokenBrowseHandlerMap();

  private HashMap m_map;

  public static HtmlTokenHandlerMap getInstance()
  {
    return ms_instance;
  }


  private HtmlTokenBrowseHandlerMap()
  {
    m_map = new HashMap();
    initMap();
  }


  private void initMap()
  {
    m_map.put("form", new FormTagBrowseHandler());
    m_map.put("a", new ATagHandler());
    // Anchors and areas get separate ATagHandler instances, as do frames and iframes with
    // FrameTagHandler.
    m_map.put("area", new ATagHandler());
    m_map.put("link", new LinkTagHandler());
    m_map.put("script", new ScriptTagHandler());
    m_map.put("frame", new FrameTagHandler());
    m_map.put("iframe", new FrameTagHandler());
    m_map.put("base", new BaseTagBrowseHandler());
    m_map.put("meta", new MetaTagBrowseHandler());
  }


  protected HtmlTokenHandler getHandler(final String szTag)
  {
    // The key test is exact, so a tag name passed in another case misses here and falls through to
    // the parent.
    if (m_map.containsKey(szTag))
    {
      return (HtmlTokenHandler) m_map.get(szTag);
    }

    return super.getHandler(szTag);
  }
}

/*
 * Maps tag names to handlers for section selection, with its own private map and initMap, so it
 * shares no entries with the clip maps. Link uses the plain link handler, frame and iframe use the
 * frame handler, and base and meta use the clipper handlers.
 */
package oracle.portal.wcs.handler.html.clipper;

import java.util.HashMap;

import oracle.portal.wcs.handler.html.FrameTagHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.LinkTagHandler;
import oracle.portal.wcs.handler.html.ScriptTagHandler;

/**
 * The html token handler map factory
 */
public class HtmlTokenSectionHandlerMap extends HtmlTokenHandlerMap {
  private static HtmlTokenSectionHandlerMap ms_instance =
    new HtmlTokenSectionHandlerMap();
  private HashMap m_map = null;

  public static HtmlTokenHandlerMap getInstance() {
    return ms_instance;
  }

  private HtmlTokenSectionHandlerMap() {
    m_map = new HashMap();
    initMap();
  }

  private void initMap() {
    m_map.put("link", new LinkTagHandler());
    m_map.put("base", new BaseTagClipperHandler());
    m_map.put("frame", new FrameTagHandler());
    m_map.put("iframe", new FrameTagHandler());
    m_map.put("script", new ScriptTagHandler());
    m_map.put("meta", new MetaTagClipperHandler());
  }
  
  protected HtmlTokenHandler getHandler(String szTag) {
    // Tags not stored here fall back to the parent map's handler.
    if (m_map.containsKey(szTag)) {
      return (HtmlTokenHandler) m_map.get(szTag);
    }
    return super.getHandler(szTag);
  }
}

/*
 * Maps tag names to the handlers used while clipping, falling back to the parent map for any tag
 * not listed. The constructor builds the map and then calls initMap, which subclasses override to
 * add or replace entries.
 */
package oracle.portal.wcs.handler.html.clipper;

import java.util.HashMap;

import oracle.portal.wcs.handler.html.FrameTagHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.ScriptTagHandler;

public class HtmlTokenClipHandlerMap extends HtmlTokenHandlerMap {
  private static HtmlTokenClipHandlerMap ms_instance =
    new HtmlTokenClipHandlerMap();
  protected HashMap m_map = null;

  public static HtmlTokenHandlerMap getInstance() {
    return ms_instance;
  }

  protected HtmlTokenClipHandlerMap() {
    // The map must exist before initMap runs, because overrides put into it from within this
    // constructor.
    m_map = new HashMap();
    initMap();
  }

  protected void initMap() {
    m_map.put("link", new LinkTagClipShowHandler());
    m_map.put("base", new BaseTagClipperHandler());
    m_map.put("script", new ScriptTagHandler());
    m_map.put("meta", new MetaTagClipperHandler());
    m_map.put("frameset", new FrameSetTagClipHandler());
    m_map.put("iframe", new FrameTagHandler());
    m_map.put("style", new StyleTagClipShowHandler());
    m_map.put("body", new BodyTagClipShowHandler());
    m_map.put("html", new HtmlTagClipShowHandler());
  }
  
  protected HtmlTokenHandler getHandler(String szTag) {
    // Keys are matched exactly as given; any other name goes to the parent map.
    if (m_map.containsKey(szTag)) {
      return (HtmlTokenHandler) m_map.get(szTag);
    }
    return super.getHandler(szTag);
  }
}

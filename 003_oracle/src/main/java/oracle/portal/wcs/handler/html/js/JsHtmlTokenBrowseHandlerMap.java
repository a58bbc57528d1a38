/*
 * Maps the form, a, area, frame and iframe tag names to browse handlers in one shared instance. a
 * and area each get their own ATagHandler, and frame and iframe each get their own
 * FrameTagHandler.
 */
package oracle.portal.wcs.handler.html.js;

import java.util.HashMap;

import oracle.portal.wcs.handler.html.ATagHandler;
import oracle.portal.wcs.handler.html.FrameTagHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.browse.FormTagBrowseHandler;

/**
 *   This class is the root token handler map for html browsing action
 *
 */
public class JsHtmlTokenBrowseHandlerMap extends HtmlTokenHandlerMap {
  public static HtmlTokenHandlerMap getInstance() {
    return ms_instance;
  }

  private JsHtmlTokenBrowseHandlerMap() {
    m_map = new HashMap();
    initMap();
  }

  private void initMap() {
    m_map.put("form", new FormTagBrowseHandler());
    m_map.put("a", new ATagHandler());
    m_map.put("area", new ATagHandler());
    m_map.put("frame", new FrameTagHandler());
    m_map.put("iframe", new FrameTagHandler());
  }

  protected HtmlTokenHandler getHandler(String tag) {
    if (m_map.containsKey(tag)) {
      return (HtmlTokenHandler) m_map.get(tag);
    }

    return super.getHandler(tag);
  }

  /**
   * Built once when the class initialises. The m_map = null initialiser runs before the
   * constructor body, so the HashMap set in the constructor is kept.
   */
  private static JsHtmlTokenBrowseHandlerMap ms_instance = new JsHtmlTokenBrowseHandlerMap();
  private HashMap m_map = null;
}

/*
 * Maps the meta, body and html tag names to their encoding handlers, held in one shared instance;
 * any other tag falls through to the inherited lookup.
 */
package oracle.portal.wcs.handler.html.encoding;

import java.util.HashMap;

import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;

public class HtmlTokenEncodingHandlerMap extends HtmlTokenHandlerMap {
  public static HtmlTokenHandlerMap getInstance() {
    return ms_instance;
  }

  private HtmlTokenEncodingHandlerMap() {
    m_map = new HashMap();
    initMap();
  }

  private void initMap() {
    m_map.put("meta", new MetaTagEncodingHandler());
    m_map.put("body", new BodyTagEncodingHandler());
    m_map.put("html", new HtmlTagEncodingHandler());
  }

  protected HtmlTokenHandler getHandler(String tag) {
    // Keys are matched exactly, so a tag name that differs in case from the lowercase keys goes to
    // the inherited lookup.
    if (m_map.containsKey(tag)) {
      return (HtmlTokenHandler) m_map.get(tag);
    }

    return super.getHandler(tag);
  }

  private static HtmlTokenEncodingHandlerMap ms_instance = new HtmlTokenEncodingHandlerMap();
  private HashMap m_map = null;
}

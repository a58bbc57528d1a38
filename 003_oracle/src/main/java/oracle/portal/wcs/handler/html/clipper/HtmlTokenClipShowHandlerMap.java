/*
 * Extends the clip map for showing a clip: iframe and base get show-specific handlers, and applet
 * and form handlers are added.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.handler.html.FormTagHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;

/**
 * The html token handler map factory
 */
public class HtmlTokenClipShowHandlerMap extends HtmlTokenClipHandlerMap {
  private static HtmlTokenClipShowHandlerMap ms_instance =
    new HtmlTokenClipShowHandlerMap();

  public static HtmlTokenHandlerMap getInstance() {
    return ms_instance;
  }

  private HtmlTokenClipShowHandlerMap() {
  }

  protected void initMap() {
    // The parent entries go in first so the puts below replace its iframe and base handlers.
    super.initMap();
    m_map.put("iframe", new FrameTagClipShowHandler());
    m_map.put("base", new BaseTagClipShowHandler());
    m_map.put("applet", new AppletTagClipShowHandler());
    
    m_map.put("form", new FormTagHandler()); 
  }
}

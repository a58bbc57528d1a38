package oracle.portal.wcs.handler.html.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.clipper.HtmlTokenClipHandlerMap;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

/**
 * <p>This is a typical Html token handler implementation, it handles the
 * Html token passed from the html parser, and decides the html tag which
 * will be passed to underlying (more specific) Html token handler.</p>
 *
 */
public class JsHtmlClipHandler extends HtmlActionHandler {
  /**
   * Get the singleton instance of this Class
   *
   * @return One and Only one instance of the
   *         {@link oracle.portal.wcs.handler.ActionHandler }
   *         implementation
   */
  public static HtmlActionHandler getInstance() {
    // Shared single instance created at class load.
    return ms_self;
  }

  /**
   * <p>handleToken.</p>
   *
   * @param token a {@link oracle.portal.wcs.util.parser.Token} object.
   * @param reqCtx a {@link oracle.portal.wcs.request.RequestContext} object.
   * @return oracle.portal.wcs.util.parser.Token
   * @throws oracle.portal.wcs.WcException Thrown by underlying code where error occurs
   */
  public Token handleToken(Token token, RequestContext reqCtx) throws WcException {
    // Delegates entirely; the clipping behaviour comes from the map returned by
    // getHtmlTokenHandlerMap.
    return super.handleToken(token, reqCtx);
  }

  /**
   * Override the getHtmlTokenHandlerMap of super class
   *
   * @return The HtmlTokenHandlerMap which is created specifically for the
   *         HTML clip action.
   * @see oracle.portal.wcs.handler.html.HtmlActionHandler#getHtmlTokenHandlerMap()
   */
  public HtmlTokenHandlerMap getHtmlTokenHandlerMap() {
    // Reuses the clipper package's clip map, so changes there affect this handler too.
    return HtmlTokenClipHandlerMap.getInstance();
  }

  private static JsHtmlClipHandler ms_self = new JsHtmlClipHandler();
}

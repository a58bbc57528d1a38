package oracle.portal.wcs.handler.html.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

/**
 * <p>This is a typical Html token handler implementation, it handles the
 * Html token passed from the html parser, and modifies it. The modified token
 * is returned to the html token parser and the returned token will be written
 * to the output stream.</p>
 *
 */
public class JsHtmlBrowseHandler extends HtmlActionHandler {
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
    // Adds nothing of its own; all tokens go through the superclass dispatch using the map from
    // getHtmlTokenHandlerMap.
    return super.handleToken(token, reqCtx);
  }

  /**
   * Override the getHtmlTokenHandlerMap of super class
   *
   * @return The HtmlTokenHandlerMap which is created specifically for the
   *         HTML browse action.
   * @see oracle.portal.wcs.handler.html.HtmlActionHandler#getHtmlTokenHandlerMap()
   */
  public HtmlTokenHandlerMap getHtmlTokenHandlerMap() {
    // Uses the JavaScript browse map, which rewrites form, link, area and frame tags.
    return JsHtmlTokenBrowseHandlerMap.getInstance();
  }

  private static JsHtmlBrowseHandler ms_self = new JsHtmlBrowseHandler();
}

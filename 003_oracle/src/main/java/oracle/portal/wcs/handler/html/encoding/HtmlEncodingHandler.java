package oracle.portal.wcs.handler.html.encoding;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcStudioConstants;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.HtmlTokenConstants;

/**
 * Action handler that scans a page only to find its input charset, using a handler map limited to
 * the meta, body and html tags.
 */
public class HtmlEncodingHandler extends HtmlActionHandler implements HtmlTokenConstants,
        WcStudioConstants, RequestConstants {
  /**
   * Get the singleton instance of this Class
   *
   * @return One and Only one instance of the
   *         {@link oracle.portal.wcs.handler.ActionHandler }
   *         implementation
   */
  public static ActionHandler getInstance() {
    // Created once at class load; all requests share this instance, so it must hold no per-request
    // state.
    return ms_self;
  }

  /**
   * Override the getHtmlTokenHandlerMap of super class
   *
   * @return The HtmlTokenHandlerMap which is created specifically for the
   *         HTML encoding action.
   * @see oracle.portal.wcs.handler.html.HtmlActionHandler#getHtmlTokenHandlerMap()
   */
  public HtmlTokenHandlerMap getHtmlTokenHandlerMap() {
    return HtmlTokenEncodingHandlerMap.getInstance();
  }

  // private constructor
  private HtmlEncodingHandler() {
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
    // Callers must pass an HtmlToken; any other Token type fails with a ClassCastException here.
    HtmlToken htmlToken = (HtmlToken) token;

    // Just pass through the implied tokens
    if (htmlToken.isImplied()) {
      return token;
    }

    // -1 is the EOF token type
    switch (token.getType()) {
      // End of input reached without any earlier tag settling the charset, so resolution runs
      // against whatever the request context holds now.
      case HtmlToken.TT_EOF:
        // The message names a different charset from the one resolveInputContextEncoding actually
        // falls back to, "ISO-8859-1".
        Logger.instance.log("No charset is defined. Use the default charset ISO-8895-1");
        return new EofTagEncodingHandler().handleToken(htmlToken, reqCtx);
    }

    // All other tokens are dispatched by tag name through the encoding handler map.
    return super.handleToken(token, reqCtx);
  }

  private static HtmlEncodingHandler ms_self = new HtmlEncodingHandler();
}

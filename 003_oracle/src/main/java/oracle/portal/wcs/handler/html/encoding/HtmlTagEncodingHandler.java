/*
 * Handles html tags in encoding mode: start tags go to the inherited handling, while any other
 * type, such as the closing tag, forces encoding resolution.
 */
package oracle.portal.wcs.handler.html.encoding;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlTagEncodingHandler extends HtmlTokenEncodingHandler {
  public HtmlTagEncodingHandler() {
  }

  public HtmlToken handleToken(HtmlToken token, RequestContext reqCtx) throws WcException {
    // If this token is a start tag, call super to modify this token
    if (token.getType() == HtmlToken.TT_START_TAG) {
      return super.handleToken(token, reqCtx);
    }

    Logger.instance.log("handle </html> tag in ENCODING ...");

    // This may return a stop token instead of this one when a charset-found listener is
    // registered.
    return resolveInputContextEncoding(token, reqCtx);
  }
}

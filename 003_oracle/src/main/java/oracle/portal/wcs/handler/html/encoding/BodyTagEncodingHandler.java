/*
 * Handles body tags during charset detection: end tags go to the inherited handling, while other
 * tags resolve the encoding only when the request carries a charset-undefined marker, and
 * otherwise pass through unchanged.
 */
package oracle.portal.wcs.handler.html.encoding;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class BodyTagEncodingHandler extends HtmlTokenEncodingHandler {
  public BodyTagEncodingHandler() {
  }

  public HtmlToken handleToken(HtmlToken token, RequestContext reqCtx) throws WcException {
    // If this token is an end tag, call super to modify this token
    if (token.getType() == HtmlToken.TT_END_TAG) {
      return super.handleToken(token, reqCtx);
    }

    Logger.instance.log("handle body tag in ENCODING mode ...");

    // Only whether this attribute is present matters; its string value is logged but never
    // compared.
    String charsetUndefined = (String) reqCtx.getAttribute("REQUEST_INPUT_CHARSET_UNDEFINED");
    Logger.instance.log("charset undefined = " + charsetUndefined);
    if (charsetUndefined != null) {
      return resolveInputContextEncoding(token, reqCtx);
    }

    return token;
  }
}

package oracle.portal.wcs.handler.html.encoding;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * Do pre-process of the META tag. If the META tag looks like
 *    &lt;META http-equiv="Content-Type" content="text/html; charset=ISO-8859-1"&gt;
 * we extract the charset and set it to current input context charset setting.
 *
 */
public class MetaTagEncodingHandler extends HtmlTokenEncodingHandler {
  public MetaTagEncodingHandler() {
  }

  public HtmlToken handleToken(HtmlToken token, RequestContext reqCtx) throws WcException {
    Logger.instance.log("handler META tag in ENCODING mode .." + token);

    AttributeSet attrSet = token.getAttributeSet();
    String httpEquiv = (String) attrSet.getAttribute("http-equiv");
    // Only a Content-Type http-equiv, compared without regard to case, can declare a charset; any
    // other meta tag passes through.
    if (httpEquiv != null && httpEquiv.equalsIgnoreCase("content-type")) {
      String contentType = (String) attrSet.getAttribute("content");
      // An empty or blank content value is skipped, leaving any charset already set in place.
      if (contentType != null && contentType.trim().length() > 0) {
        String charset = ContentTypeUtil.contentTypeToMimeCharset(contentType);
        if (charset != null) {
          Logger.instance.log("charset = " + charset);
          // Stored before resolving so that resolveInputContextEncoding reads this value ahead of
          // the previous charset or the default.
          reqCtx.setAttribute("REQUEST_INPUT_CHARSET", charset);
          // Once a charset is found, resolution may stop parsing at this meta tag.
          return resolveInputContextEncoding(token, reqCtx);
        }
      }
    }

    return token;
  }
}

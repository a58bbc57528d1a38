/*
 * Resolves the input encoding on the end-of-input token whatever tags came before, using the
 * stored, previous or default charset.
 */
package oracle.portal.wcs.handler.html.encoding;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class EofTagEncodingHandler extends HtmlTokenEncodingHandler {

  public EofTagEncodingHandler() {
  }

  public HtmlToken handleToken(HtmlToken token, RequestContext reqCtx) throws WcException {
    Logger.instance.log("handle <EOF> token in ENCODING ...");

    return resolveInputContextEncoding(token, reqCtx);
  }
}

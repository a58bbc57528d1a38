/*
 * Handles a refresh meta tag by passing it to consumeToken instead of the parent handler's refresh
 * processing; everything else about meta tags is left to the parent.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.MetaTagHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class MetaTagClipperHandler extends MetaTagHandler {
  protected HtmlToken handleRefresh(RequestContext rc,
                                    HtmlToken t,
                                    AttributeSet attrSet)
    throws WcException {
    return consumeToken(t);
  }
}

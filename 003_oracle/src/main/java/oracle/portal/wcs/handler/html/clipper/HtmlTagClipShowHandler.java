/*
 * Fills in dir="ltr" when the html tag's attribute set has no dir attribute, keeps any existing
 * direction, and returns the token it was given.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlTagClipShowHandler extends HtmlTokenHandler {
  public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
    throws WcException {
    AttributeSet attr = t.getAttributeSet();
    if (attr == null) {
      attr = new AttributeSet();
    }
    if (attr.getAttribute("dir") == null) {
      attr.addAttribute("dir",
                        "ltr");
    }
    return t;
  }
}

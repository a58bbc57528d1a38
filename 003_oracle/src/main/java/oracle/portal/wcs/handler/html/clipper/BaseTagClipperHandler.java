/*
 * Removes the target attribute from base start tags, so links in the clipped markup keep no named
 * default window or frame. End tags pass through untouched.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.BaseTagHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * handler to handle Base tag in CLIP mode
 */
public class BaseTagClipperHandler extends BaseTagHandler
{
   public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
         throws WcException
   {
      // end tag
      if (t.getType() == HtmlToken.TT_END_TAG)
      {
         return t;
      }

      Logger.instance.log("handle base tag in section/clip mode ...");

      AttributeSet attrSet = t.getAttributeSet();
      // A token with no attribute set is returned as it is.
      if (attrSet != null)
      {
         attrSet.removeAttribute("target");
      }

      return t;
   }
}

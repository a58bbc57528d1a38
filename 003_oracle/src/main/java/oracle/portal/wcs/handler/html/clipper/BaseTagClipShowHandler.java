/*
 * In show mode, the clip-mode parent first strips the base tag's target. The href is then stored
 * as the request's base URI, which the frame and applet handlers read to resolve relative
 * addresses.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * handler to handle base tag in SHOW mode
 */
public class BaseTagClipShowHandler extends BaseTagClipperHandler
{
   public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
         throws WcException
   {
      super.handleToken(t, reqCtx);

      Logger.instance.log("handle base tag in SHOW mode ...");
      AttributeSet attrSet = t.getAttributeSet();
      if (attrSet != null && attrSet.isDefined("href"))
      {
         reqCtx.setBaseUri((String) attrSet.getAttribute("href"));
      }

      return t;
   }
}

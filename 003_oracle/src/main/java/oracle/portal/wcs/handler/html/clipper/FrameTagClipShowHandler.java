/*
 * In show mode, resolves a frame's src against the request's base URI, which the base tag show
 * handler may have set, so relative frame sources still load once the markup is shown elsewhere.
 * Frames with no attributes, no src, or src about:blank are returned unchanged.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * Frame handler in show mode
 */
public class FrameTagClipShowHandler extends HtmlTokenHandler implements
      StudioRequestConstants
{
   public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
         throws WcException
   {
      Logger.instance.log("handle Frame tag in portlet show mode..");

      AttributeSet attrSet = t.getAttributeSet();
      if (attrSet == null)
      {
         return t;
      }

      // handle src attribute
      String szSrc = (String) attrSet.getAttribute("src");
      if (szSrc != null && !"about:blank".equals(szSrc))
      {
         attrSet.addAttribute("src", UrlUtil.resolveBaseUri(reqCtx
               .getBaseUri(), szSrc));
      }

      return t;
   }
}

/*
 * Gives applet start tags a codebase attribute when they lack one, taken from the request's base
 * URI, so relative code locations still resolve after the markup leaves its page. End tags, and
 * tags that already have a codebase, pass through unchanged.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * hander that handle applet tag
 */
public class AppletTagClipShowHandler extends HtmlTokenHandler
{
   public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
         throws WcException
   {
      // end tag
      if (t.getType() == HtmlToken.TT_END_TAG)
      {
         return t;
      }

      Logger.instance.log("handle applet tag ...");

      AttributeSet attrSet = t.getAttributeSet();
      if (!attrSet.isDefined("codebase"))
      {
         String szCodebase = reqCtx.getBaseUri();
         if (szCodebase != null)
         {
            int iInd = szCodebase.lastIndexOf("/");
            if (iInd >= 0)
            {
               szCodebase = szCodebase.substring(0, iInd);
            }

            Logger.instance.log(new StringBuffer().append(
                  "Adding code base <").append(szCodebase)
                  .append("> to applet").toString());

            attrSet.addAttribute("codebase", szCodebase);
         }
      }

      return t;
   }
}

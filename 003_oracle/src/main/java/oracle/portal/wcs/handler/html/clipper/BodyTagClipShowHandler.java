/*
 * Rewrites the body start tag only when the clip path is exactly "/". The tag's attributes are
 * replaced by an id built from the clipping key and a style that carries over the old background
 * image and colour. Other paths and non-start tokens pass through unchanged.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlStartTagToken;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * handler that handle body tag in show mode
 */
public class BodyTagClipShowHandler extends HtmlTokenHandler
{
   public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
         throws WcException
   {
      if (!"/".equals(reqCtx.getAttribute("REQUEST_CLIP_PATH")))
      {
         return t;
      }

      if (t instanceof HtmlStartTagToken)
      {
         ClippingKey ck = reqCtx.getClippingKey();
         // Colons in the key string become underscores for the id, so a key printing as a:b:c
         // gives the id a_b_c.
         String szCk = ck.toString().replace(':', '_');

         AttributeSet attrOrig = t.getAttributeSet();
         AttributeSet attrNew = new AttributeSet();

         attrNew.addAttribute("id",szCk);

         String szBackground = attrOrig == null ? null : (String)attrOrig.getAttribute("background");
         String szBgColor = attrOrig == null ? null : (String)attrOrig.getAttribute("bgcolor");

         // The old attributes are discarded, so background and bgcolor are carried over as CSS:
         // background="bg.gif" with bgcolor="#fff" gives style
         // "background:url(bg.gif);background-color:#fff;".
         StringBuffer sbStyle = new StringBuffer();
         if (szBackground != null)
         {
            sbStyle.append("background").append(":").append("url(")
                  .append(szBackground).append(");");
         }
         if (szBgColor != null)
         {
            sbStyle.append("background-color:").append(szBgColor).append(";");
         }

         if (sbStyle.length() > 0)
         {
            attrNew.addAttribute("style", sbStyle.toString());
         }

         t.setAttributeSet(attrNew);
      }

      return t;
   }
}

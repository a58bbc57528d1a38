/*
 * Replaces a frameset page with one iframe that loads the page's own URL. On the frameset start
 * tag, it clears the buffered output and writes an HTML comment naming the clipping key. It then
 * returns a chain of iframe start, iframe end and end-of-file tokens. End tags pass through
 * unchanged.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * handler that handle frameset tag
 */
public class FrameSetTagClipHandler extends HtmlTokenHandler
{
   public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
         throws WcException
   {
      // end tag
      if (t.getType() == HtmlToken.TT_END_TAG)
      {
         return t;
      }

      Logger.instance.log("handle frameset tag ...");

      OutputContext oc = reqCtx.getOutputContext();
      // Clearing first drops whatever earlier tokens had buffered, so the marker comment and the
      // iframe come first in the output.
      oc.clear();

      try
      {
         oc.getWriter()
               .write(
                     new StringBuffer().append("<!-- clip ").append(
                           reqCtx.getClippingKey()).append(" starts -->\n")
                           .toString());
      } catch (Exception e)
      {
         // A failed marker write is only logged, and the iframe is still built.
         Logger.instance.log(e);
      }

      // create iframe
      HtmlToken htIframe = (HtmlToken) t.createToken(1);
      htIframe.setTag("iframe");

      AttributeSet attrSet = new AttributeSet();
      // The cast assumes the input came through HttpInputContext; any other input context type
      // would raise a ClassCastException here.
      attrSet.addAttribute("src", ((HttpInputContext) reqCtx.getInputContext())
            .getUrl());
      attrSet.addAttribute("width", "100%");
      attrSet.addAttribute("height", "800");
      attrSet.addAttribute("align", "buttom");
      attrSet.addAttribute("marginheight", "10");
      attrSet.addAttribute("marginwidth", "10");
      attrSet.addAttribute("frameborder", "0");
      attrSet.addAttribute("scrolling", "auto");
      attrSet.addAttribute("vspace", "0");
      attrSet.addAttribute("hspace", "0");
      htIframe.setAttributeSet(attrSet);

      // iframe end tag
      HtmlToken htIframeEnd = (HtmlToken) t.createToken(2);
      htIframeEnd.setTag("iframe");
      htIframe.setNext(htIframeEnd);

      // eof
      HtmlToken htEof = (HtmlToken) t.createToken(-1);
      htIframeEnd.setNext(htEof);

      return htIframe;
   }

}

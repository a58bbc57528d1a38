package oracle.portal.wcs.handler.html.scrape;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.handler.html.clipper.HtmlClipHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.webclipping.data.WcResultSet;

/**
 * Singleton handler that passes tokens through clip handling, then hands a and img tokens and type
 * 4 tokens to the scrape data handler instead of emitting them.
 */
public class HtmlScrapeHandler
    extends HtmlClipHandler
    implements ContentTypeConstants, HtmlConstants
{
   static HtmlScrapeHandler ms_self = new HtmlScrapeHandler();


   public static HtmlClipHandler getInstance()
   {
      return ms_self;
   }

   public Token handleToken(Token token, RequestContext reqCtx)
      throws WcException
   {
      HtmlToken htk = (HtmlToken) super.handleToken(token, reqCtx);
      if (htk == null)
         return null;

      switch (htk.getType())
      {
         // A type 1 token whose tag is not a or img is returned unchanged; a and img fall through
         // to case 4 and are scraped.
         case HtmlToken.TT_START_TAG :
            if (!"a".equals(htk.getTag()) && !"img".equals(htk.getTag()))
               return  htk;
         case HtmlToken.TT_TEXT :
            break;
         default:
            return htk;
      }
      // a scrapable token: hand the last pushed stack token to the
      // scrape data handler
      StackToken stk
          = (StackToken) reqCtx.getAttribute("REQUEST_TOKEN_STACK_LASTPUSH");

      // Both the relative path and the base URI must be set before accept, because
      // ScrapeDataHandler reads them to find the value definition and resolve URLs.
      setRelativePath(reqCtx, stk);
      stk.setBaseUri(reqCtx.getBaseUri());

      ScrapeDataHandler dataHandler = (ScrapeDataHandler)reqCtx.getAttribute(
         "REQUEST_SCRAPE_DATAHANDLER");
      WcResultSet rs
         = (WcResultSet)reqCtx.getAttribute("REQUEST_SCRAPE_RESULTSET");
      // Anything returned at this place does not matter
      rs.accept(dataHandler, stk);
      // You won't want to return anything from here.
      return null;
   }

   protected void setRelativePath(RequestContext reqCtx, StackToken stk)
   {
      // this should be a method on RequestContext
      String szClipPath = (String) reqCtx.getAttribute("REQUEST_CLIP_PATH");

      // The clip path must be a prefix of the token path, e.g. clip "/html/body" and path
      // "/html/body/table/a" give "/table/a"; a shorter path throws.
      String szRel = stk.getPath().substring(szClipPath.length());

      stk.setRelativePath(szRel);
   }

   // No token handler map is used while scraping.
   public HtmlTokenHandlerMap getHtmlTokenHandlerMap()
   {
      return null;
   }

}

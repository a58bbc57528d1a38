package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;

/**
 * HtmlClip handler in show mode 
 */
public class HtmlClipShowHandler extends HtmlClipHandler
{
   // singleton
   //
   private static HtmlClipShowHandler ms_self = new HtmlClipShowHandler();

   // instance
   //
   public static HtmlClipHandler getInstance()
   {
      return ms_self;
   }

   // get HTMLToken Hander map
   //
   public HtmlTokenHandlerMap getHtmlTokenHandlerMap()
   {
      return HtmlTokenClipShowHandlerMap.getInstance();
   }
}

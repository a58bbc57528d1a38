/*
 * Chooses the action handler for a resource from its content type and a render mode bit mask. The
 * superclass gets the first chance, and the switch runs only when it returns null. HTML and CSS
 * accept any of the three show bits. JS picks a handler by the first bit set, in the order SHOW,
 * SHOW_INLINE, SHOW_SSO. Images ignore the mode. Any other content type raises
 * UNSUPPORTED_RSRC_CONTENT_TYPE with the type string.
 */
package oracle.portal.wcs.handler;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.exmsgs.WcExceptionConstants;
import oracle.portal.wcs.handler.css.CssClipHandler;
import oracle.portal.wcs.handler.html.clipper.HtmlClipShowHandler;
import oracle.portal.wcs.handler.image.ImageActionHandler;
import oracle.portal.wcs.handler.js.JsShowHandler;
import oracle.portal.wcs.handler.js.JsShowInlineHandler;
import oracle.portal.wcs.handler.js.JsShowSSOHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.ContentTypeUtil;

public class PortalHandlerFactory extends HandlerFactory
{
     /**
      * Created eagerly when the class loads, and shared by every caller of getInstance.
      */
     private static PortalHandlerFactory ms_self = new PortalHandlerFactory();

     public static HandlerFactory getInstance() { return ms_self; }


     private PortalHandlerFactory()
     {

     }

     public ActionHandler getActionHandler( InputContext inCtx, int iRenderMode )
          throws WcException
     {
          // A non-null handler from the base factory always wins over the content-type switch
          // below.
          ActionHandler handler = super.getActionHandler( inCtx, iRenderMode );
          if ( handler != null )
          {
               return handler;
          }

          // ContentTypeUtil maps the content type string to an int constant so that it can be
          // switched on.
          switch( ContentTypeUtil.contentTypeToInt( inCtx.getContentType() ) )
          {
               case CONTENT_TYPE_TEXT_HTML:
                    // Any one show bit is enough. For example, a mode with only
                    // RENDER_MODE_SHOW_SSO set still gets HtmlClipShowHandler.
                    if ( ( iRenderMode & RENDER_MODE_SHOW ) > 0
                         || ( iRenderMode & RENDER_MODE_SHOW_INLINE ) > 0
                         || ( iRenderMode & RENDER_MODE_SHOW_SSO ) > 0 )
                    {
                         return HtmlClipShowHandler.getInstance();
                    }

                    // With no show bit set, the mode is reported as an Integer. The throw also
                    // ends the case, so control never falls into the JS cases.
                    throw new WcException( WcExceptionConstants.INVALID_MODE,
                         new Integer( iRenderMode ) );

               // Text and application JS content types share the same handling.
               case CONTENT_TYPE_TEXT_JS:
               case CONTENT_TYPE_APP_JS:
                    // The bits are tested in order. A mode with both SHOW and SHOW_INLINE set gets
                    // JsShowHandler, and SHOW_INLINE is ignored.
                    if ( ( iRenderMode & RENDER_MODE_SHOW ) > 0 )
                    {
                         return JsShowHandler.getInstance();
                    }
                    else if ( ( iRenderMode & RENDER_MODE_SHOW_INLINE ) > 0 )
                    {
                         return JsShowInlineHandler.getInstance();
                    }
                    else if ( ( iRenderMode & RENDER_MODE_SHOW_SSO ) > 0 )
                    {
                         return JsShowSSOHandler.getInstance();
                    }
                    else
                    {
                         throw new WcException( WcExceptionConstants.INVALID_MODE,
                              new Integer( iRenderMode ) );
                    }

               case CONTENT_TYPE_TEXT_CSS:
                    if ( ( iRenderMode & RENDER_MODE_SHOW ) > 0
                         || ( iRenderMode & RENDER_MODE_SHOW_INLINE ) > 0
                         || ( iRenderMode & RENDER_MODE_SHOW_SSO ) > 0 )
                    {
                         return CssClipHandler.getInstance();
                    }

                    throw new WcException( WcExceptionConstants.INVALID_MODE,
                         new Integer( iRenderMode ) );

               // Image content returns ImageActionHandler whatever iRenderMode holds, even zero.
               case CONTENT_TYPE_IMAGES:
                    return ImageActionHandler.getInstance();

               default:
                    // The raw content type string is attached so that the unsupported type shows
                    // in the error.
                    throw new WcException(
                         WcExceptionConstants.UNSUPPORTED_RSRC_CONTENT_TYPE,
                         inCtx.getContentType() );
          }
     }
}

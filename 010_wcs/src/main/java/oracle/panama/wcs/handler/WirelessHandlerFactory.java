package oracle.panama.wcs.handler;

import oracle.panama.wcs.WirelessContentTypeConstants;
import oracle.panama.wcs.engine.WirelessRenderConstants;
import oracle.panama.wcs.handler.html.clipper.WirelessHtmlNormalViewHandler;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.handler.css.CssClipHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.ContentTypeUtil;

/**
 * HandlerFactory that takes in an inputContext (request from portlet engine)
 * and returns the appropriate action handler.
 */

public class WirelessHandlerFactory extends HandlerFactory
    implements WirelessRenderConstants, WirelessContentTypeConstants
{
    private static WirelessHandlerFactory ms_self = new WirelessHandlerFactory();

    /**
     * Constructor
     */
    protected WirelessHandlerFactory()
    {
    }

    /** 
     * Get the singleton instance of this Factory
     * 
     * @return the single instance of this class 
     */
    public static HandlerFactory getInstance()
    {
		return ms_self;
    }
    
    /**
     * overriding this method to provide the handlers for wireless framework
     */
    public ActionHandler getActionHandler(InputContext inCtx, int iRenderMode) 
        throws WcException
    {
        // Handlers provided by the parent win; the wireless cases apply only when it returns null.
        ActionHandler handler = super.getActionHandler(inCtx,iRenderMode);
        
        if (handler != null)
            return handler;

        int iContentType = ContentTypeUtil.contentTypeToInt(inCtx.getContentType());

        switch(iContentType)
        {
            // With bit 0x1000 unset this case falls through to the next, and both 2 and 128
            // finally reach the render-mode-4 lookup.
            case CONTENT_TYPE_TEXT_HTML:
                // send back this sub class handler since it is still a Html page.
                if ((iRenderMode & 0x1000)> 0)
                {
                     handler = WirelessHtmlNormalViewHandler.getInstance(); 
                    return handler;
                }

            case CONTENT_TYPE_TEXT_CSS:        
                if ((iRenderMode & 0x1000)> 0)
                {
                     handler = CssClipHandler.getInstance(); 
                    return handler;
                }
            
            // These types, and 2 or 128 without the 0x1000 bit, ask the parent again with render
            // mode 4.
            case CONTENT_TYPE_TEXT_JS:
            case CONTENT_TYPE_APP_JS:
                handler = super.getActionHandler(inCtx, RENDER_MODE_CLIP);
                break;
                
            default:
                // Any other content type is rejected with error WCS-503.
                throw new WcException("WCS-503", inCtx.getContentType());
        }   
        
        return handler;
    }  
}

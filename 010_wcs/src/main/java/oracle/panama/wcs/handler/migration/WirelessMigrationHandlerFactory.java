/*
 * Chooses input and action handlers for WIDL migration requests and hands every case it doesn't
 * match to WirelessHandlerFactory. A text/widl request gets the generic HTML input handler. For
 * actions, text/widl with the WIDL-parse render bit goes to the parse handler, and text/html with
 * bit 0x20000 goes to the handler that maps WIDL paths onto page paths. One shared instance is
 * exposed through getInstance.
 */
package oracle.panama.wcs.handler.migration;

import oracle.panama.wcs.engine.WirelessRenderConstants;
import oracle.panama.wcs.handler.WirelessHandlerFactory;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.handler.InputHandler;
import oracle.portal.wcs.handler.html.HtmlInputHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.log.Logger;

public class WirelessMigrationHandlerFactory extends WirelessHandlerFactory
                                     implements WirelessRenderConstants
{
    private static HandlerFactory ms_self = new WirelessMigrationHandlerFactory();


    public static HandlerFactory getInstance()
    {
        return ms_self;
    }
    protected WirelessMigrationHandlerFactory()
    {
    }

    public InputHandler getInputHandler(InputContext inputCtx)
                        throws WcException
    {
        String szCt = inputCtx.getContentType();
        // The content type is compared as given here, while getActionHandler first passes it
        // through ContentTypeUtil.
        if ("text/widl".equalsIgnoreCase(szCt))
        {
            return HtmlInputHandler.getInstance();
        }
        return super.getInputHandler(inputCtx);
    }


    public ActionHandler getActionHandler(InputContext inCtx,
                                          int iRenderMode)
                         throws WcException
    {

        String szCt = inCtx.getContentType();

        Logger.instance.log("WirelessMigrationHandlerFactory render mode = " + 
                            iRenderMode);

        Logger.instance.log("WirelessMigrationHandlerFactory content type = " + 
                            szCt);

        szCt = ContentTypeUtil.getContentType(szCt);
        if ("text/widl".equalsIgnoreCase(szCt))
        {
            // Bitwise test, so other flags may be set in iRenderMode alongside this one.
            if ((iRenderMode & RENDER_MODE_WIDL_PARSE) > 0)
            {
                return WirelessWidlMigrationParseHandler.getInstance();
            }
        }
        else if ("text/html".equals(szCt))
        {
            // Unlike the text/widl check, this comparison is case-sensitive.
            if ((iRenderMode & 0x20000) > 0)
            {
                return WirelessWidlMigrationHandler.getInstance();
            }
        }

        // Reached when no branch returned, including a matching content type whose render bit is
        // clear; the warning is logged before falling back.
        Logger.instance.log("WARNING", 
                            "Can not find the WIDL migration action handler");

        return super.getActionHandler(inCtx, iRenderMode);
    }


}

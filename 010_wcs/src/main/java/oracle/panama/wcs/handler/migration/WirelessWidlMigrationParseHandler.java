/*
 * Parses text/widl content with the inherited HTML action handling and changes only the tag
 * handler map. Token handling is inherited unchanged and exposed through one shared instance.
 */
package oracle.panama.wcs.handler.migration;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.ActionHandler;
import oracle.portal.wcs.handler.html.HtmlActionHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandlerMap;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;

public class WirelessWidlMigrationParseHandler extends HtmlActionHandler
{

    private static ActionHandler ms_self = new WirelessWidlMigrationParseHandler();


    public static ActionHandler getInstance()
    {
        return ms_self;
    }

    private WirelessWidlMigrationParseHandler()
    {
    }
    public Token handleToken(Token token, RequestContext reqCtx)
                 throws WcException
    {
        return super.handleToken(token, reqCtx);
    }

    public HtmlTokenHandlerMap getHtmlTokenHandlerMap()
    {
        // Supplying WidlTokenHandlerMap gives service, widl-mapping, binding, value and text
        // tokens their own handlers, while other tags keep the HTML ones.
        return WidlTokenHandlerMap.getInstance();
    }
}

package oracle.panama.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.NullOutputContext;

/**
 * Engine that parses an uploaded WIDL document into the clipping definitions of its services
 * (the builder in the request's WIRELESS_REQUEST_MIGRATION_CLIPDEFS attribute); nothing is
 * written out.
 */
public class WirelessWidlParseEngine extends WcEngine implements WirelessRenderConstants
{
    private static WirelessWidlParseEngine ms_self = new WirelessWidlParseEngine();

    public static WcEngine getInstance()
    {
        return ms_self;
    }

    private WirelessWidlParseEngine()
    {
    }

    public void render(RequestContext reqCtx) throws WcException
    {
        // Set before super.render, so the token handlers see the parse mode.
        reqCtx.setRenderMode(RENDER_MODE_WIDL_PARSE);
        // Output is discarded, since the result is the builder on the request.
        reqCtx.setOutputContext(new NullOutputContext("content-type-dummy"));
        // a WIDL document is XML: without a charset it is read as UTF-8, in one pass
        InputContext inCtx = reqCtx.getInputContext();
        // An encoding the response already names is kept. "UTF8" is the Java charset alias of
        // UTF-8.
        if (inCtx.getResponseEncoding() == null)
            inCtx.setResponseEncoding("UTF8");
        super.render(reqCtx);
    }
}

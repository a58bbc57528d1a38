/*
 * Studio request context for the wireless clipping tool that supplies the wireless handler
 * factory, two extra render modes, the request locale and a millisecond timeout taken from the
 * HTTP session.
 */
package oracle.panama.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.panama.wcs.engine.WirelessRenderConstants;
import oracle.panama.wcs.handler.WirelessHandlerFactory;
import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.handler.HandlerFactory;

/**
 * WirelessWcStudioRequestContext - iAS embeded wireless clipping tool.
 */

public class WirelessWcStudioRequestContext extends WcStudioRequestContext
    implements WirelessRenderConstants
{
    public HandlerFactory getHandlerFactory()
    {
        return WirelessHandlerFactory.getInstance();
    }


    public WirelessWcStudioRequestContext(HttpServletRequest request) throws InvalidClippingKeyException
    {
        super(request);
    }

    public final void setRenderModeWirelessNormalView()
    {
        // Passes a fixed mode code to the parent's setRenderMode; tree view below uses 8192.
        setRenderMode(4096);
    }

    public final void setRenderModeWirelessTreeView()
    {
        setRenderMode(8192);
    }
    
    public Locale getLocale()
    {
        // Use the locale of the HTTP request when there is one.
        if( m_httpRequest != null )
            return m_httpRequest.getLocale();

        return super.getLocale();
    }
    
    protected int getTimeout()
    {
        // Converts seconds to milliseconds, e.g. 1800 gives 1800000; a negative interval stays
        // negative.
        return m_httpSession.getMaxInactiveInterval() * 1000;
    }

    public final HttpSession getHttpSession()
    {
        return m_httpSession;
    }    
}

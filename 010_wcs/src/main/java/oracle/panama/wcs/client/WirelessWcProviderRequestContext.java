/*
 * Adapts the provider request context to the wireless environment: it holds the HTTP session,
 * builds clipping keys tied to that session and picks a locale from a user-locale header. Clipping
 * definitions are looked up first in the session under a key derived from the clipping key.
 * Failing that, they come from the repository, and the result is cached on this object. Per-key
 * data such as the transport session context and the back URL are created on first use and kept in
 * the session, so later requests for the same clipping reuse them.
 */
package oracle.panama.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.panama.wcs.engine.WirelessRenderConstants;
import oracle.panama.wcs.engine.WirelessWcServerEngine;
import oracle.panama.wcs.handler.WirelessHandlerFactory;
import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.panama.wcs.session.WirelessHttpClientShowTransportSessionContext;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.TrackingConstants;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.session.DefaultStudioClippingKey;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.util.LocaleUtil;

/**
 * WirelessWcProviderRequestContext is the subclass of WcProviderRequestContext for iAS WIRELESS environment. 
 */
public class WirelessWcProviderRequestContext
extends WcProviderRequestContext
implements TrackingConstants, SessionConstants, WirelessRequestConstants,
    WirelessRenderConstants, WirelessHeaderConstants, WirelessTrackingConstants
{
    protected ClippingDef   m_cdef;
    protected HttpSession   m_httpSession;
    private String          m_szCurrentPageUri;

    /**
     * For subclasses that fill in the session, key and parameters themselves.
     */
    protected WirelessWcProviderRequestContext()
    {

    }
    
    public WirelessWcProviderRequestContext(HttpServletRequest req)
    {

        // The session is stored after the parent constructor returns, and retrieveRemoteUri reads
        // it, so this order must be kept.
        super( req );

        // WIRELESS SETTING
        /* Let's store away the user's information so we can use it later.
         */
        m_httpSession = req.getSession(true /* create */);

        retrieveRemoteUri();
        retrieveCurrentUri( req );
    }

    protected void initAttributes( HttpServletRequest request ) 
    {
        initKey( request );
        m_locale = getWirelessRequestLocale( request );
    }

    // locale from the user locale header, else the request locale,
    // else the default locale.
    private final Locale getWirelessRequestLocale( HttpServletRequest request )
    {
        String szLocale = request.getHeader( "X-Oracle-User.Locale" );
        if ( szLocale != null )
        {
            try
            {
                // A header that fails to parse is ignored and the request locale is tried next.
                return LocaleUtil.parseLocale( szLocale );
            }
            catch ( Throwable t )
            {
                // do nothing
            }
        }
        Locale ret = request.getLocale();
        return (ret != null ? ret : Locale.getDefault());
    }

    /**
     * Takes the session straight from the request, so it does not depend on m_httpSession being
     * set yet.
     */
    protected void initKey( HttpServletRequest request )
    {
        ClippingKey ckey = WirelessUtil.createClippingKey(request); 
        m_key = new DefaultStudioClippingKey( ckey, request.getSession(true).getId() );
    }

    public ProviderTransportSessionContext getTransportSessionContext( ClippingDef cdef )
    {
        // One context per clipping key per HTTP session: created on the first call, stored, then
        // reused by later calls.
        Object attribute =  (ProviderTransportSessionContext) getHttpSession().getAttribute( WirelessUtil.getPtscKeyinHttpSession(getClippingKey()) );
        if ( attribute == null )
        {
            attribute = new WirelessHttpClientShowTransportSessionContext( m_key );
            getHttpSession().setAttribute( WirelessUtil.getPtscKeyinHttpSession(getClippingKey()), attribute );
        }
        
        return (ProviderTransportSessionContext) attribute;
    }


    public ClippingDef getClippingDef() throws NoClipDefFoundException
    {
        // A definition stored in the session for this key wins over the repository.
        ClippingDef cdef = (ClippingDef)getHttpSession().getAttribute( getCdefKeyInHttpSession() );
        if ( cdef != null )
            return cdef;
        else
            return lookupClippingDef();
    }


    protected final ClippingDef lookupClippingDef() throws NoClipDefFoundException
    {
        // Only a non-null result is cached, so a missing definition is looked up again on the next
        // call.
        if ( m_cdef == null )
        {
            // The engine instance is fetched before the repository is read; the returned value is
            // discarded.
            WirelessWcServerEngine.getInstance();
            m_cdef = WcProviderEngine.getRepository().getClippingDef( getClippingKey() );
        }

        return m_cdef;
    }


    public final HttpSession getHttpSession()
    {
        return m_httpSession;
    }

    public final void setWirelessRenderModeShow()
    {
        // Stored as a decimal string, here 16384; the scrape mode below stores 8.
        setAttribute( "REQUEST_RENDER_MODE", Integer.toString(16384) );
    }

    public final void setWirelessRenderModeScrape()
    {
        setAttribute( "REQUEST_RENDER_MODE", Integer.toString(8) );
    }

    public HandlerFactory getHandlerFactory()
    {
        return WirelessHandlerFactory.getInstance();
    }


    /* Ptg back url is taken from the session, else from the inputParams,
     * and is saved in the current session.
     */
    protected void retrieveRemoteUri()
    {
        // Example: with nothing stored and no ptg_page_url, the back URL becomes
        // ptgServiceDesign.jsp and is saved, so a later ptg_page_url for the same key is ignored.
        ClippingKey ckey = getClippingKey();
        m_szPageUrl = (String)getHttpSession().getAttribute( WirelessUtil.getPtgBackUrlKey(ckey) );
        if ( m_szPageUrl == null )
        {
            m_szPageUrl = (String)getInputParams().get( "ptg_page_url" );
            if ( m_szPageUrl == null )
                m_szPageUrl = "ptgServiceDesign.jsp";

            getHttpSession().setAttribute( WirelessUtil.getPtgBackUrlKey(ckey), m_szPageUrl );
        }
    }

    protected final void retrieveCurrentUri(HttpServletRequest request)
    {
        // getRequestURL gives the full URL without the query string.
        m_szCurrentPageUri = request.getRequestURL().toString();
    }

    public String getRequestUri()
    {
        return m_szCurrentPageUri;
    }

    public String getCdefKeyInHttpSession()
    {
        return WirelessUtil.getCdefKeyInHttpSession( getClippingKey() );
    }

    public void cleanSession()
    {
        // Only the session copy of the definition is removed; the cached m_cdef on this object
        // stays.
        getHttpSession().removeAttribute( getCdefKeyInHttpSession() );
    }
}

package oracle.panama.wcs.engine;

import javax.servlet.http.HttpSession;

import oracle.panama.wcs.client.WirelessWcStudioRequestContext;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.util.log.Logger;

/**
 * Singleton; the instance is created when the class loads.
 */
public class WirelessWcStudioEngine extends WcStudioEngine  implements WirelessRenderConstants
{
    private static WirelessWcStudioEngine ms_self = new WirelessWcStudioEngine();

    /** 
     * Get the singleton instance of the WcStudioEngine
     * 
     * @return the single instance of this class 
     */
    public static WcStudioEngine getInstance()
    {
        return ms_self;
    }

    /**
     * Constructor
     *
     */
    private WirelessWcStudioEngine()
    {
    }
      

    /**
     * Main method that renders the content requested by the client into what is
     * returned to the client.
     * 
     * This method should not throw any exception to the caller, and 
     * all recoverable or non-fatal exceptions should be trapped to render a
     * default content. If the caller still received an exception, 
     * then it considered FATAL and often handled by handleFatalException.
     * 
     * OK to be overrided
     * @param reqCtx the RequestContext object containing information about the request and 
     *               pointer to a output stream object for the renderer to use
     */
    public void render(RequestContext reqCtx)
        throws WcException
    {
        StudioRequestContext src = (StudioRequestContext) reqCtx;
        if (!src.isFrame())
        {
            // The path signature is restored from the session only for non-frame requests.
            setPathSigFromSession(src);
        }
        
        super.render(reqCtx);
        
    }
   
    /**
     * Generic, Portal specific, whether to clip or not
     */
    protected boolean isClipMode(RequestContext reqCtx)
        throws WcException
    {
        // Bit 0x1000 of the render mode also selects clip mode, in addition to whatever the parent
        // decides.
        return (super.isClipMode(reqCtx)  
               || ((reqCtx.getRenderMode()  & 0x1000) > 0)); 
    }


    /** 
     * Create a clipping definition from the session
     */
    public ClippingDef createClippingDef(StudioRequestContext reqCtx)
        throws InvalidSessionException, WcException
    {
        ClippingDef cdef = super.createClippingDef(reqCtx);
        
        // A scraping definition stored in the session replaces the one built by the parent.
        ScrapingDef sd = (ScrapingDef) reqCtx.getSessionContext().getAttribute("SESSION_XSL") ;
        if ( sd != null )
        {
            cdef.setScrapingDef(sd);
        }  
        
        // The portlet id must be a decimal integer; anything else throws NumberFormatException.
        cdef.setClippingId(Integer.parseInt(reqCtx.getClippingKey().getPortletId()));
        
        Logger.instance.log("Wireless Cdef = "+cdef);
        return cdef;
    } 
   
   
    public int saveClipping(StudioRequestContext reqCtx)
        throws InvalidSessionException, WcException
    {
        // save to the http session so that it is extracted by the extended portlet page
        ClippingDef  cdef  = (ClippingDef)reqCtx.getSessionContext().getAttribute("SESSION_CLIPPING_DEF");
            
        // A definition already held in the session is preferred; one is built from the request
        // only when none is stored.
        if ( cdef == null )
        {
            cdef = createClippingDef(reqCtx);       
        }

        ClippingKey ckey = reqCtx.getClippingKey();
        
        HttpSession httpSess = ((WirelessWcStudioRequestContext) reqCtx).getHttpSession();

        // Stored under a key derived from the clipping key, so each clipping has its own entry in
        // the HTTP session.
        httpSess.setAttribute(WirelessUtil.getCdefKeyInHttpSession(ckey), cdef);

        // in normal case, this method should save to the Repository
        // and returns cdef.getId()
        return cdef.getClippingId();
    }

}

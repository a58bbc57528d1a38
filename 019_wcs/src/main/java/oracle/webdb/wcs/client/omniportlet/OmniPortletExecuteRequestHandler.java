/*
 * Singleton execute handler for OmniPortlet show requests. It builds OmniPortletRequestContext
 * objects and declines to commit customizations. On each subscriber update it applies the portal
 * user passed by OmniPortlet, and it marks the transport session new when the application's proxy
 * settings changed since this HTTP session last recorded them.
 */
package oracle.webdb.wcs.client.omniportlet;

import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.panama.wcs.client.ExecuteRequestHandler;
import oracle.panama.wcs.client.RequestHandler;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;

public class OmniPortletExecuteRequestHandler extends ExecuteRequestHandler
{
    private static RequestHandler ms_self = new OmniPortletExecuteRequestHandler();

    private OmniPortletExecuteRequestHandler()
    {
    }

    public static RequestHandler getInstance()
    {
        return ms_self;
    }
    
    protected WcProviderRequestContext createRequestContext(HttpServletRequest req)
    {
        return new OmniPortletRequestContext(req);
    }
    
    public boolean commitCustomization()
    {
        return false; 
    }
    
    public void updateSubscriber(HttpServletRequest req, WcProviderRequestContext rc,
        ProviderTransportSessionContext ptsc)
    {
        // A missing _orawcs_subscriber leaves the current subscriber untouched.
        String szPortalUser = rc.getParameter("_orawcs_subscriber");
        if (szPortalUser != null)
            ptsc.setSubscriber(szPortalUser);
        
        // Check to see if the proxy settings have changed, if so
        // tell the sessions
        ApplicationContext appCtx = ApplicationContext.getInstance();
        String propName = "wcs.http.proxy.ctx.new";
        // The property and the session attribute hold millisecond times as strings, and
        // Long.parseLong throws NumberFormatException on anything else. Example: property 1000 and
        // session value 900 mark the session new and store the current time, so later requests are
        // not marked again until the property moves past that time.
        if (appCtx.isDefined(propName))
        {
            String szCtxNew = appCtx.getProperty(propName);
            long lLastProxyUpdate = Long.parseLong(szCtxNew);
            HttpSession hs = req.getSession();
            String szSessProxyCtxNew =
                (String)hs.getAttribute(propName);
            if (szSessProxyCtxNew == null 
                || Long.parseLong(szSessProxyCtxNew) < lLastProxyUpdate)
            {
                ptsc.setNew(true);
                long lLastUserProxyUpdate = new Date().getTime();
                hs.setAttribute(propName, String.valueOf(lLastUserProxyUpdate));
            }
        }
    }
}

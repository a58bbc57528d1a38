/*
 * Request context for OmniPortlet studio requests. It builds the clipping key from the request,
 * carrying the clip-exists flag sent by OmniPortlet, and caches the OmniPortlet page URL in the
 * HTTP session per clipping key.
 */
package oracle.webdb.wcs.client.omniportlet;

import javax.servlet.http.HttpServletRequest;

import oracle.panama.wcs.client.WirelessWcProviderRequestContext;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.session.DefaultStudioClippingKey;
import oracle.portal.wcs.util.HttpServletRequestUtil;

public class OmniPortletRequestContext extends WirelessWcProviderRequestContext
{
    private static String BRIDGE_OMNIPORTLET_CLIP_EXISTS = "_orawcs_clipExists";
    
    protected OmniPortletRequestContext()
    {
    }

    public OmniPortletRequestContext(HttpServletRequest req)
    {
        super(req);
    }
    
    protected void initKey(HttpServletRequest req)
    {
        String szClipExists = req.getParameter(BRIDGE_OMNIPORTLET_CLIP_EXISTS);
        boolean bClipExists = false;
        // new Boolean yields true only for "true", ignoring case; any other value, like a missing
        // one, means the clip does not exist yet.
        if (szClipExists != null)
            bClipExists = (new Boolean(szClipExists)).booleanValue();
        
        ClippingKey ckey = new OmniPortletClippingKey(
            HttpServletRequestUtil.createClippingKey(req), bClipExists);
        
        // The key is scoped to the HTTP session id, and a session is created if none exists.
        m_key = new DefaultStudioClippingKey(ckey, req.getSession(true).getId());
    }
    
    protected void retrieveRemoteUri()
    {
        String szKey = WirelessUtil.createSessionKey(getClippingKey(),
            OmniPortletEditJsp.OMNI_URL_PREFIX);
        m_szPageUrl = (String) getHttpSession().getAttribute(szKey);
        // Only the first request stores ptg_page_url; later ones reuse the session value until
        // OmniPortletEditJsp removes it on redirect.
        if (m_szPageUrl == null)
        {
            m_szPageUrl = (String)getInputParams().get("ptg_page_url");
            getHttpSession().setAttribute(szKey, m_szPageUrl);
        }
    }
    
    public void cleanSession()
    {
        super.cleanSession();
    }
}

/*
 * Clipping key for OmniPortlet that copies the provider id, portlet instance name and portal user
 * id of another key, and also records whether the clip already exists.
 */
package oracle.webdb.wcs.client.omniportlet;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;

public class OmniPortletClippingKey extends DefaultClippingKey
{   
    /**
     * Read by OmniPortletEditJsp.saveClipping to skip inserting the portlet instance; false unless
     * the two-argument constructor sets it.
     */
    private boolean  m_bClipExists;
    
    protected OmniPortletClippingKey(ClippingKey key)
    {
        // OmniPortlet provider version
        super(key.getProviderId(), "1",
                      key.getPortletInstanceName(), key.getPortalUserId());
        m_bClipExists = false;
    }
    
    protected OmniPortletClippingKey(ClippingKey key, boolean bClipExists)
    {
        this(key);
        m_bClipExists = bClipExists;
    }
    
    public boolean isClipExists()
    {
        return m_bClipExists;
    }
}

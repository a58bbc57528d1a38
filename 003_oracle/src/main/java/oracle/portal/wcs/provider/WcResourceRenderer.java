/*
 * Copies cache settings from the renderer configuration into ApplicationContext properties. Page
 * expiration settings are dropped.
 */
package oracle.portal.wcs.provider;

import oracle.portal.provider.v2.render.http.ResourceRenderer;
import oracle.portal.wcs.common.ApplicationContext;

// For Cache support
public class WcResourceRenderer 
    extends ResourceRenderer
{

    // Cache related methods
    public void setUseInvalidationCaching(String szBoolean)
    {
	setProperty("wcs.provider.cache", szBoolean);
	super.setUseInvalidationCaching(szBoolean);
    }

    public void setCacheExpires(String szExpires)
    {
	setProperty("wcs.provider.cache.expiration", szExpires);
    }

    // page expiration is ignored
    public void setPageExpires(String szExpires) { }
    public void setPageExpires(int iExpires) { }

    /**
     * A null name or value is ignored, so an unset attribute leaves any earlier property in place.
     */
    private void setProperty(String szName, String szValue)
    {
	if ((szName == null) || (szValue == null))
            return;

	ApplicationContext.getInstance().setProperty(szName, szValue);
    }
}

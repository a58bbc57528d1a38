package oracle.panama.wcs.engine;

import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.engine.WcScrapeEngine;

/**
 * Engine of the wireless clipping server: a clipping is fetched, its section found and its
 * values scraped into the request's result set.
 */
public class WirelessWcServerEngine extends WcScrapeEngine implements WirelessRenderConstants
{
    /**
     * The shared engine. The constructor is protected, but getInstance always answers this
     * instance.
     */
    private static WirelessWcServerEngine ms_self = new WirelessWcServerEngine();

    public static WcProviderEngine getInstance()
    {
        return ms_self;
    }

    protected WirelessWcServerEngine()
    {
    }
}

/*
 * Provider engine for scraping. Before the provider render it puts two objects on the request: a
 * ScrapeDataHandler built from the scraping definition in REQUEST_CLIP_ELEMENTS, and an empty
 * WcResultSet.
 */
package oracle.portal.wcs.engine;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.scrape.ScrapeDataHandler;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.webclipping.data.WcResultSet;

/**
 * WCS engine specialized for scraping support
 */
public class WcScrapeEngine extends WcProviderEngine
{
    public void render(RequestContext reqCtx) throws WcException
    {
        Logger.instance.log("WcScrapeEngine render called ...");
        // Set token handler objects
        ScrapingDef sd = (ScrapingDef) reqCtx.getAttribute("REQUEST_CLIP_ELEMENTS");
        reqCtx.setAttribute("REQUEST_SCRAPE_DATAHANDLER", new ScrapeDataHandler(sd)); // required only for render
        // WcProviderEngine.render reads this result set back after rendering and appends its text
        // to the business log output.
        reqCtx.setAttribute("REQUEST_SCRAPE_RESULTSET", new WcResultSet()); // required for render & updaterepository

        super.render(reqCtx);
        Logger.instance.log("WcScrapeEngine render called DONE");
    }
}

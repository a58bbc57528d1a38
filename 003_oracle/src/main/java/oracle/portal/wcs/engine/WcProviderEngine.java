/*
 * Provider-mode engine that wraps the core render with business logging and repository upkeep,
 * used through a static instance. render stores a BusinessLogEntry on the request and captures
 * output through a BufferedOutputContext. After the core render, it updates the stored clip
 * locator when the matched percentage is below 0.9. fuzzyMatch marks the entry fuzzy, replays
 * earlier requests of the input chain, runs the core fuzzy match and then updates the locator. The
 * remaining methods remove clipping definitions, customizations and portlet instances from the
 * shared repository.
 */
package oracle.portal.wcs.engine;

import java.sql.SQLException;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.BusinessLogEntry;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.BufferedOutputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.http.WcrHttpInputContext;
import oracle.portal.wcs.util.log.BusinessLogger;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.stats.PhaseVariable;
import oracle.portal.wcs.util.stats.VariableFactory;
import oracle.webclipping.data.WcResultSet;

/**
 * WCS run time engine for provider mode.
 */
public class WcProviderEngine extends WcEngine
    implements RequestConstants,
               RenderConstants
{

    /**
     * Created when the class loads; getInstance returns this object.
     */
    private static WcProviderEngine ms_self = new WcProviderEngine();

    /**
     * Returns singleton instance of this class.
     */
    public static WcProviderEngine getInstance()
    {
        return (ms_self);
    }

    public void removeClipping(ClippingKey ck) throws NoClipDefFoundException
    {
        getRepository().removeClippingDef(ck);
    }

    /**
     * Unlike removeClipping, a missing definition is only logged, and the customizations are
     * removed either way.
     */
    public void revertToDefault(ClippingKey ck)
    {
        WcRepository wcr = getRepository();
        try
        {
            wcr.removeClippingDef(ck);
        }
        catch(NoClipDefFoundException e)
        {
            Logger.instance.log("WcProviderEngine.revertToDefault gets NoClipDefFoundException");
        }
        Logger.instance.log("revertToDefault: removing customization from clip <" + ck + ">");
        wcr.removeClippingCusts(ck);
    }

    public void removePortletInstance(ClippingKey key) throws NoClipDefFoundException
    {
        WcRepository wcr = getRepository();
        wcr.removePortletInstance(key);
    }

    /**
     * REQUEST_CLIP_ID is parsed as a decimal int. A missing id gives -1, and a non-numeric one
     * throws NumberFormatException. The entry is stored under REQUEST_BIZ_LOG_ENTRY so that
     * fuzzyMatch can find it later.
     */
    private static BusinessLogEntry setBusinessLogEntry(RequestContext reqCtx)
    {
        String szClipId = (String) reqCtx.getAttribute("REQUEST_CLIP_ID");
        int iClipId = (szClipId != null) ? Integer.parseInt(szClipId) : -1;

        BusinessLogEntry ble = new BusinessLogEntry(iClipId);
        reqCtx.setAttribute("REQUEST_BIZ_LOG_ENTRY", ble);
        return ble;
    }

    private static BusinessLogEntry getBusinessLogEntry(RequestContext reqCtx)
    {
        return (BusinessLogEntry)reqCtx.getAttribute("REQUEST_BIZ_LOG_ENTRY");
    }

    /**
     * reqCtx must be a DefaultProviderRequestContext. The cast failure is not a WcException, so it
     * escapes the catch, though finally still logs the entry.
     */
    public void render(RequestContext reqCtx) throws WcException
    {
        Logger.instance.log("WcProviderEngine render called ...");
        BusinessLogEntry ble = setBusinessLogEntry(reqCtx);

        // measure run-time render performance
        VariableFactory vf = VariableFactory.getInstance();
        PhaseVariable pv = vf.createPhaseVariable("Run-time render",
                "Timing the render call");

        // Get parameters for bussiness log
        ClippingKey ck = reqCtx.getClippingKey();
        OutputContext oc = reqCtx.getOutputContext();

        try
        {
            DefaultProviderRequestContext rc = (DefaultProviderRequestContext) reqCtx;
            ClippingDef cdef = rc.getClippingDef();
            ble.setDbLookup(cdef.getCreationTime());
            ble.setType(rc.getRenderMode());
            ble.setRenderUser(ck.getPortalUserId());

            // Get the start time
            ble.setStartTime(pv.start());

            // replace the OutputContext with Buffered one to capture the output content
            BufferedOutputContext boc = new BufferedOutputContext(oc);
            // Output is buffered so the rendered text can be copied into the log entry; finally
            // puts the original context back.
            reqCtx.setOutputContext(boc);

            super.render(reqCtx);

            // The percentage is compared against 0.9. For example, 0.85 updates the locator, while
            // 0.9, or a missing attribute, leaves the repository unchanged.
            Double DMatchedPercentage = (Double) reqCtx
                    .getAttribute("REQUEST_CLIP_MATCHED_PERCENTAGE");
            // for regular render, the clip signature will be updated if the clip matching rate is less than 0.9
            if (DMatchedPercentage != null && DMatchedPercentage < 0.9)
            {
                Logger.instance.log("INFO", "Regular update repository");
                updateRepository((DefaultProviderRequestContext) reqCtx);

            }

            // get the Output of this render request
            StringBuffer sbClipOutput = boc.getOutput();

            // if the output of scrapping is present, append it at the end of the output content
            WcResultSet rs = (WcResultSet) reqCtx
                    .getAttribute("REQUEST_SCRAPE_RESULTSET");
            // WcScrapeEngine sets this attribute; its text is appended to the logged output after
            // a newline.
            if (rs != null)
            {
                sbClipOutput.append("\n").append(rs.toString());
            }
            ble.setClipOutput(sbClipOutput.toString());

            int iLatency = reqCtx.getInputContext().getTimeConsumed();
            ble.setLatency(iLatency);
        }
        catch(WcException ex)
        {
            // The failure is recorded on the entry before rethrowing; finally still stamps the
            // stop time and logs the entry.
            ble.setStatus(BusinessLogEntry.STATUS_FAILED);
            ble.setCause(ex.getMessage());
            throw ex;
        }
        finally
        {
            // restore the orignal out context
            reqCtx.setOutputContext(oc);
            // Runs on success and failure alike, so every render that reaches the try is written
            // to the business log.
            ble.setStopTime(pv.stop());
            BusinessLogger.getInstance().log(ble);
        }

        Logger.instance.log("WcProviderEngine render called DONE");
    }

    /**
     * For provider-mode's fuzzyMatch Process:
     * 1- do the replay
     * 2- call super fuzzyMatch
     * 3- update replository with new infomation from fuzzyMatch
     */
    protected void fuzzyMatch(RequestContext reqCtx) throws ClipNotFoundException,
            WcException
    {
        // measure the fuzzy by counting the number of the occerences
        VariableFactory vf = VariableFactory.getInstance();
        // Counts each fuzzy-match call and separately times the fuzzy path.
        vf.createCountVariable("Fuzzy Matching",
                "Run time occerences of fuzzy matching").increment();
        PhaseVariable pv = vf.createPhaseVariable("FuzzyDuration",
                "Timing the fuzzy path");
        pv.start();

        // Relies on render having stored the entry. Called from anywhere else, the entry is null
        // and setFuzzy throws.
        BusinessLogEntry ble = getBusinessLogEntry(reqCtx);
        ble.setFuzzy(true);

        Logger.instance.log("INFO", "Provider FuzzyMatch");
        // Replay comes first, so the fresh transport session has gone through the chain's earlier
        // requests before the fuzzy passes re-read the input.
        replay(reqCtx);
		super.fuzzyMatch(reqCtx);
		Logger.instance.log("INFO","Fuzzy update repository");
        updateRepository((DefaultProviderRequestContext) reqCtx);
        pv.stop();
    }

    /**
     * Walks back through getPrevious to the first input context, then forward through getNext,
     * opening and closing each one except the last. For example, with chain A→B→C and C current, A
     * and B are replayed. With no previous context, the session is still reset but nothing is
     * replayed.
     */
    protected void replay(RequestContext reqCtx) throws WcException
    {
        DefaultProviderRequestContext rc = (DefaultProviderRequestContext) reqCtx;
        ClippingDef cdef = rc.getClippingDef();

        // clean the last session, re-use it 
        ProviderTransportSessionContext ptsc = rc.getTransportSessionContext(cdef);
        // The old session is closed, marked new and given the clip's timeout, so the replay runs
        // on a fresh session.
        ptsc.closeTransportSession();
        ptsc.setNew(true, false);
        ptsc.setTimeout(cdef.getTimeout()); 

        // start the replay from the first input context in the chain
        WcrHttpInputContext wcrhic = (WcrHttpInputContext) reqCtx.getInputContext();
        if (!wcrhic.hasPrevious())
        {
            return;
        }
        WcrHttpInputContext first = wcrhic.getPrevious();
        while (first.getPrevious() != null)
        {
            first = first.getPrevious();
        }
        // replay every previous request, excluding the last one in the chain
        while (true)
        {
            Logger.instance.log("WcProviderEngine#replay url : "
                    + first.getUrl());
            first.open();
            first.close();
            first = first.getNext();
            if (first.getNext() == null) break;
        }
    }

    /**
     * Writes the path and signature left by the last pass as the clip's locator; the percentage is
     * only logged. A SQLException is logged and rethrown as WcException WCS-300.
     */
    protected void updateRepository(DefaultProviderRequestContext reqCtx)
            throws WcException
    {
        ClippingKey ck = reqCtx.getClippingKey();
        String szNewPath = (String) reqCtx.getAttribute("REQUEST_CLIP_PATH");
        String szNewSig = (String) reqCtx.getAttribute("REQUEST_CLIP_SIGNATURE");
        Double DMatchPercentage = (Double)reqCtx.getAttribute("REQUEST_CLIP_MATCHED_PERCENTAGE");

        Logger.instance.log("Key:"+ck);
        Logger.instance.log("new path:"+szNewPath);
        Logger.instance.log("new sig:"+szNewSig);
        Logger.instance.log("percentage:"+DMatchPercentage);
        try
        {
        	getRepository().updateClippingDefLocator(ck, szNewPath, szNewSig);
        }
        catch(SQLException ex)
        {
            Logger.instance.warn("UNABLE_TO_UPDATE_LOCATOR");
            throw new WcException("WCS-300", ex);
        }
    }

}

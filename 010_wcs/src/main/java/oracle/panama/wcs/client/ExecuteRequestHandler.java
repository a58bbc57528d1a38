/*
 * Runs an Execute-mode request by scraping a clipping definition and placing the results in
 * servlet request attributes. handleRequest builds a request context through the overridable
 * createRequestContext and hands it to showCommon. showCommon loads the definition and applies any
 * customizable parameters. It then calls showCustomized, which wires a transport session, an HTTP
 * input context, a null output context and clip attributes into the context before the wireless
 * engine renders it. After rendering, customizations may be persisted, and the result set and
 * title are copied from the context to the request. Any failure other than a ServletException
 * closes the context's transport session and is rethrown as a ServletException with a localized
 * message.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.engine.WirelessWcServerEngine;
import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.ClientMessagesConstants;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.handler.html.clipper.ClipCheckFailedException;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.InputContextFactory;
import oracle.portal.wcs.transport.NullOutputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.util.log.Logger;

/**
 * Handles Execute mode requests. Performs the scrape of the clipping and
 * stores the results in request attributes.
*/
public class ExecuteRequestHandler extends AbstractRequestHandler
                            implements ClientMessagesConstants,
                            WirelessTrackingConstants,
                            WirelessRequestConstants
{
  /**
   * A shorthand for <code>ClientMessagesUtil.getMessage()</code> (in
   * oracle.portal.wcs.client) for ease of use.
   * @param loc
   * @param szKey
   */
  private static final String msg(Locale loc, String szKey) {
    return ClientMessagesUtil.getMessage(loc, szKey);
  }


  /**
   * Single shared instance returned by getInstance; the class has no instance fields, so one
   * object can serve every request.
   */
  private static RequestHandler ms_rh = new ExecuteRequestHandler();

  /**
   * Protected rather than private so subclasses can override createRequestContext and
   * updateSubscriber.
   */
  protected ExecuteRequestHandler() { }

  public static RequestHandler getInstance() {
    return ms_rh;
  }


  /**
   * Hook for subclasses, but showCustomized casts the result to WirelessWcProviderRequestContext,
   * so an override must return that type or a subclass of it.
   */
  protected WcProviderRequestContext createRequestContext(HttpServletRequest req) {
    return new WirelessWcProviderRequestContext(req);
  }

  /**
   * Executes Execute mode requests by performing the scrape and storing the
   * results into request attributes.
   * @param req the <code>HttpServletRequest</code> request
   * @param resp the <code>HttpServletResponse</code> request
   * @exception javax.servlet.ServletException
   * @exception java.io.IOException
   */
  public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    // Created before the try so that every catch block can hand the same context to
    // cleanCacheAndXportSess.
    WcProviderRequestContext rc = createRequestContext(req);
    try {
      // execute the clipping processing 
      showCommon(rc, req.getLocale(), req, resp);
    }
    catch (ClipNotFoundException e) {
			// Closing the transport session first discards the session of the failed scrape; a
			// missing clip is logged only by class name at DEBUG, while the other cases also log
			// the exception itself.
			cleanCacheAndXportSess(rc);
      logExceptionCaught("DEBUG", e);
      String msg = getLocalizedMessage(req, "WIRELESS_SHOW_CLIP_NOT_FOUND");
      throw new ServletException(msg, e);
    }
    catch (ClipCheckFailedException e) {
			cleanCacheAndXportSess(rc);
      logExceptionCaught("ERROR", e);
      Logger.instance.log(e);
      String msg = getLocalizedMessage(req, "WIRELESS_SHOW_CLIP_CHECK_FAILED");
      throw new ServletException(msg, e);
    }
    catch (TransportTimeoutException e) {
			cleanCacheAndXportSess(rc);
      logExceptionCaught("ERROR", e);
      Logger.instance.log(e);
      String msg = getLocalizedMessage(req, "WIRELESS_SHOW_CLIP_TIMED_OUT");
      throw new ServletException(msg, e);
    }
    catch (WcException e) {
			cleanCacheAndXportSess(rc);
      logExceptionCaught("ERROR", e);
      Logger.instance.log(e);
      // The WcException's own message is passed as the message parameter.
      String msg = getLocalizedMessage(
                      req, "WIRELESS_SHOW_UNEXPECTED_ERROR",
                      new Object[] { e.getMessage() }
                    );
      throw new ServletException(msg, e);
    }
    catch (Throwable e) {
			// A ServletException, such as the one getClippingDef throws when no definition exists,
			// is rethrown unchanged, without closing the session or logging.
			if (e instanceof ServletException) {
				throw (ServletException) e;
			}
			cleanCacheAndXportSess(rc);
      logExceptionCaught("ERROR", e);
      Logger.instance.log(e);
      String msg = getLocalizedMessage(req, "WIRELESS_SHOW_UNEXPECTED_ERROR",new Object[] { e.getMessage() });
      throw new ServletException(msg, e);
    }
  }



  //
  // Helper method
  private void showCommon(WcProviderRequestContext rc,
                                       Locale loc,
                                       HttpServletRequest req,
                                       HttpServletResponse resp)
    throws WcException, IOException, ServletException
  {
    // Throws ServletException with a localized message when the context has no clipping
    // definition.
    ClippingDef cdef = getClippingDef(req, rc);
    ClippingDef cdefCust = cdef;
    Hashtable htCustParams = null;
    // When the input parameter _orawcs_ptgTestShow is present, the customized clip is still shown
    // but its customizations are not persisted.
    String szTest = (String) rc.getInputParams().get("_orawcs_ptgTestShow");

    req.setAttribute("WIRELESS_REQUEST_CDEF_CUSTOMIZABLE", new Boolean(cdef.isCustomizable()));

    if (cdef.isCustomizable()) {
      htCustParams = rc.getCustomizableParameters();
      if (htCustParams != null && htCustParams.size() > 0) {
        // updateCusts yields the customized definition used for the scrape, while cdef is kept for
        // the isCustomizable check and persistence below.
        cdefCust = cdef.updateCusts(rc.getCustomizableParameters());
				Logger.instance.log("==> Cdef after customization = \n" + cdefCust);
      }
    }

    // 1 show customized instance
    boolean bShown = showCustomized(cdefCust, rc, req, resp);

    // 2 make the changes in customization persistent
    if (commitCustomization() &&
        cdef.isCustomizable() &&
        htCustParams != null &&
        htCustParams.size() > 0 &&
        szTest == null)
    {
      WirelessWcServerEngine.getInstance();
      WcRepository r = WcProviderEngine.getRepository();
      try {
        // A failure to persist is logged as a warning and swallowed, so the results already
        // rendered still reach the request.
        r.insertClippingCusts(rc.getClippingKey(), htCustParams);
      }
      catch (Exception e) {
        Logger.instance.log(
                                "WARNING",
                                "insertClippingCusts failed for key = " + rc.getClippingKey()
                              );
        Logger.instance.log(e);
      }
    }

    // 3 pass the scrape results on to the request
    if (bShown) {
      // bShown is true whenever showCustomized returns, since that method returns only true or
      // throws.
      req.setAttribute("REQUEST_SCRAPE_RESULTSET", rc.getAttribute("REQUEST_SCRAPE_RESULTSET"));
      req.setAttribute("REQUEST_RESULT_TITLE", rc.getAttribute("REQUEST_RESULT_TITLE"));
			Logger.instance.log("#####: Done with showing");
    }
  }



  /**
   * Private helper method for doing the real work of the showHtml portion of
   * the customization operation
   */
  private final boolean showCustomized(ClippingDef cdefCust,
                                       WcProviderRequestContext rc,
                                       HttpServletRequest req,
                                       HttpServletResponse response
                                     )
    throws WcException, IOException
  {
		InputContextFactory inCtxFact = AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP);
		// The session is taken for the customized definition, and its timeout is set from that
		// definition before rendering.
		ProviderTransportSessionContext ptsc = rc.getTransportSessionContext(cdefCust);
		ptsc.setTimeout(cdefCust.getTimeout());

    // Empty hook here; a subclass can adjust the transport session before the input context is
    // built from it.
    updateSubscriber(req, rc, ptsc);

		InputContext inCtx = inCtxFact.createInputContext(cdefCust, ptsc, rc.getInputHeaders());
		// The rendered output goes nowhere; showCommon instead reads the scrape result back from
		// the context attribute REQUEST_SCRAPE_RESULTSET.
		OutputContext outCtx = new NullOutputContext("application/wcresultset");

		rc.setInputContext(inCtx);
		rc.setOutputContext(outCtx);

    // This listener performs the preview rewrite and also strips script event attributes such as
    // onclick from each rewritten tag.
    HtmlActionListener lis = HtmlTreeClipActionListener.getInstance();
		rc.setAttribute("REQUEST_ACTION_LISTENER", lis);

		// The clip id is stored as a string, for example id 42 becomes "42".
		rc.setAttribute("REQUEST_CLIP_ID", Integer.toString(cdefCust.getClippingId()));
		rc.setAttribute("REQUEST_CLIP_PATH", cdefCust.getPath());
		rc.setAttribute("REQUEST_CLIP_SIGNATURE", cdefCust.getSignature());
		rc.setAttribute("REQUEST_CLIP_ELEMENTS", cdefCust.getScrapingDef());
		rc.setAttribute("REQUEST_RESULT_TITLE", cdefCust.getTitle());

    ((WirelessWcProviderRequestContext) rc).setWirelessRenderModeScrape();
    try {
			// The engine renders using the input and output contexts and the attributes set above;
			// the finally block then sets the timeout from the definition again, even when
			// rendering throws.
			WirelessWcServerEngine.getInstance().render(rc);
    }
		finally {
			// reset it back
			ptsc.setTimeout(cdefCust.getTimeout());
		}

    // The session is marked as no longer new only after rendering succeeds; an exception skips
    // this step.
    ptsc.setNew(false);

    return true;
  }



  /**
   * Returning true lets showCommon persist the customization parameters, unlike the Customize
   * handler, which returns false.
   */
  public boolean commitCustomization() {
    return true;
  }


  /**
   * Empty default; see the call in showCustomized.
   */
  public void updateSubscriber(HttpServletRequest req,
                               WcProviderRequestContext rc,
                               ProviderTransportSessionContext ptsc)
  {
  }
}

package oracle.panama.wcs.client;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * Base class for all Request Handlers
 */

abstract class AbstractRequestHandler implements RequestHandler {
  /**
   * Gets the localized error message for the specified key.
   * @param req 
   * @param errKey
   * @return Localized error message for the specified key.
   */
  protected final static String getLocalizedMessage(
                                  HttpServletRequest req,
                                  String errKey
                                )
  {
    // Same as the three-argument form with no message parameters.
    return getLocalizedMessage(req, errKey, null);
  }

  /**
   * Gets the localized error message for the given key with the
   * specified parameters.
   * @param req
   * @param errKey
   * @param params
   */
  protected final static String getLocalizedMessage(
                                  HttpServletRequest req,
                                  String errKey,
                                  Object[] params
                                )
  {
    // Message lookup is delegated to the servlet so all handlers resolve keys the same way for the
    // request's locale.
    return WirelessServerServlet.getLocalizedMessage(req, errKey, params);
  }



  /**
   * Logs only the class name of the throwable, not its message or stack; callers that need the
   * trace log the throwable separately.
   */
  protected static void logExceptionCaught(String szLevel, Throwable t) {
		Logger.instance.log(szLevel, "#####: Caught " + t.getClass().getName());
	}
  /**
   * Gets the clipping definition for the specified request context.
   * @return Clipping definition corresponding to the request context.
   */
  protected final static ClippingDef getClippingDef(
                                       HttpServletRequest req,
                                       WcProviderRequestContext rc
                                     )
    throws ServletException
  {
    // A missing definition, whether signalled by exception or by a null return, ends in the same
    // ServletException below.
    ClippingDef cdef = null;
    try {
      cdef = rc.getClippingDef();
			Logger.instance.log("Wireless Clipping Definition = " + cdef);
    }
    catch (NoClipDefFoundException e) { }

    if (cdef == null) {
      // The portlet id of the clipping key is put into the error text so the failing clipping can
      // be identified.
      String szClipId = rc.getClippingKey().getPortletId();
      String errMsg = getLocalizedMessage(
                              req,
                              "MOBXML_NO_CLIPDEF_FOUND_ID",
                              new Object[] { szClipId }
                            );
      throw new ServletException(errMsg);
    }

    return cdef;
  }



	/** clean cache and piece-wise transport session */
	protected final static void cleanCacheAndXportSess(WcProviderRequestContext rc)  {
		Logger.instance.log("wireless cleanCacheAndXportSess ...");
		ClippingDef cdef = null;
		try {
			cdef = rc.getClippingDef();
		}
		catch (NoClipDefFoundException e) { }
		if (cdef == null) {
			return;
		}
		TransportSessionContext ptsc = rc.getTransportSessionContext(cdef);
		// A null session context means nothing is open, so there is nothing to close.
		if (ptsc != null) {
			ptsc.closeTransportSession();
		}
	}

  /**
   * Whether the request commits customization changes.
   * @return Whether the request commits customization changes.
   */
  public abstract boolean commitCustomization();
}

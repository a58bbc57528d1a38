package oracle.panama.wcs.client;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.repository.ClippingDef;

/**
 * Handles the Customize mode request. Sets request attributes with clipping
 * definition.
 */

class CustomizeRequestHandler extends AbstractRequestHandler
                              implements WirelessRequestConstants
{
  /**
   * Single shared instance; the handler keeps no per-request state, so one object serves every
   * request.
   */
  private static RequestHandler ms_rh = new CustomizeRequestHandler();


  /**
   * Private so callers go through getInstance().
   */
  private CustomizeRequestHandler() { }


  public static RequestHandler getInstance() {
    return ms_rh;
  }


  /**
   * Sets customization attributes with clipping definition.
   * @param req
   * @param resp
   * @exception javax.servlet.ServletException
   * @exception java.io.IOException
   */
  public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    // Fetch the clipping definition and set attributes
    WcProviderRequestContext rc = new WirelessWcProviderRequestContext(req);
    // Throws ServletException when no definition exists, so no attributes are set in that case.
    ClippingDef cdef = getClippingDef(req, rc);

    // Customization settings are copied onto the request for the view layer.
    req.setAttribute("WIRELESS_REQUEST_CDEF_CUSTOMIZABLE", new Boolean(cdef.isCustomizable()));
    req.setAttribute("WIRELESS_REQUEST_CDEF_PARAMS", cdef.getCustomizableParameters());

    // Title comes from the stored definition, not from a scrape, since Customize mode does not
    // execute the clipping.
    req.setAttribute("REQUEST_RESULT_TITLE", cdef.getTitle());
  }


  /**
   * Does not commit customization changes.
   */
  public boolean commitCustomization() {
    // Customize mode only shows settings; ExecuteRequestHandler is the one that persists them.
    return false;
  }
}

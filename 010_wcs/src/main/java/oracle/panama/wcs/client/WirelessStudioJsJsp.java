/*
 * Singleton handler for the studio JavaScript page that adapts the shared StudioJsJsp to wireless
 * dispatch. During servlet dispatch it only records the application and JS URLs and the original
 * parameters in the request through WirelessMVCHelper. The page later reads those values back when
 * it builds its request context and handles studio actions.
 */
package oracle.panama.wcs.client;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.StudioJsJsp;
import oracle.portal.wcs.request.DefaultStudioRequestContext;

/**
 * <p>Description: Handler for the Web Clipping studio JavaScript page
 */
public class WirelessStudioJsJsp extends StudioJsJsp
  implements RequestHandler, WirelessRequestConstants
{
  /**
  * Singleton self instance
  */
  public static WirelessStudioJsJsp getWirelessStudioJsInstance()
  {
    return ms_self;
  }

  private static WirelessStudioJsJsp ms_self = new WirelessStudioJsJsp();

  /**
  * <p>This method handles a HTTP request
  */
  public void handleRequest(HttpServletRequest req,
                            HttpServletResponse resp)
    throws ServletException, IOException
  {
    //  preload work
    WirelessMVCHelper.saveAppAndJsUrl(req);
    // Both saves must happen in handleRequest, before the servlet forwards, because the two
    // methods below read what they store.
    WirelessMVCHelper.saveOrigParamsMap(req);
  }

  protected final void setAppAndJsUrl(DefaultStudioRequestContext rc,
                                      HttpServletRequest req)
  {
    // These URLs come from the values saved in handleRequest, not from the superclass's own
    // request handling.
    rc.setApplicationUrl(WirelessMVCHelper.getAppUrl(req));
    rc.setJsUrl(WirelessMVCHelper.getJsUrl(req));
  }

  public String handleStudioAction(HttpServletRequest req,
                                   HttpServletResponse resp,
                                   String szOutContentType,
                                   JspWriter out)
    throws WcException
  {
    // The superclass receives the augmented request from the helper instead of the raw one, so
    // actions see the saved original parameters.
    return super.handleStudioAction(WirelessMVCHelper.augmentedOrigParams(req),
                                    resp,
                                    szOutContentType,
                                    out);
  }
}

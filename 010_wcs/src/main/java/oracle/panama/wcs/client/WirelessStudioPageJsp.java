package oracle.panama.wcs.client;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.StudioPageJsp;
import oracle.portal.wcs.request.DefaultStudioRequestContext;

/**
 * Handler of the wireless studio page (the browsed page, the tree clip and its view): as the
 * JavaScript page, it keeps the page and script URLs of the request and its first parameters.
 */
public class WirelessStudioPageJsp extends StudioPageJsp implements RequestHandler
{
  private static WirelessStudioPageJsp ms_self = new WirelessStudioPageJsp();

  public static WirelessStudioPageJsp getWirelessStudioPageInstance()
  {
    return ms_self;
  }

  protected WirelessStudioPageJsp()
  {
  }

  public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    WirelessMVCHelper.saveAppAndJsUrl(req);
    WirelessMVCHelper.saveOrigParamsMap(req);
  }

  protected final void setAppAndJsUrl(DefaultStudioRequestContext rc, HttpServletRequest req)
  {
    rc.setApplicationUrl(WirelessMVCHelper.getAppUrl(req));
    rc.setJsUrl(WirelessMVCHelper.getJsUrl(req));
  }

  public String handleStudioAction(HttpServletRequest req, HttpServletResponse resp,
                                   String szOutContentType, JspWriter out)
    throws WcException
  {
    return super.handleStudioAction(WirelessMVCHelper.augmentedOrigParams(req), resp,
                                    szOutContentType, out);
  }
}

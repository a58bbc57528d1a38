package oracle.panama.wcs.client;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.panama.wcs.engine.WirelessWcStudioEngine;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.StudioPageJsp;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.request.DefaultStudioRequestContext;

/**
 * Handler of the wireless studio page (the browsed page, the tree clip and its view): as the
 * JavaScript page, it keeps the page and script URLs of the request and its first parameters.
 * Beside the studio's actions it shows the chosen section in the normal view, where its values
 * are chosen for the clip's records (wirelessnormalview).
 */
public class WirelessStudioPageJsp extends StudioPageJsp implements RequestHandler
{
  /**
   * A single instance, built at class load. Its constructor registers the wirelessnormalview
   * action once.
   */
  private static WirelessStudioPageJsp ms_self = new WirelessStudioPageJsp();

  public static WirelessStudioPageJsp getWirelessStudioPageInstance()
  {
    return ms_self;
  }

  protected WirelessStudioPageJsp()
  {
    // The action name must match the _orawcs_action output parameter set below, so the next
    // request comes back to this handler.
    addAction("wirelessnormalview", new BaseActionHandler()
    {
      // the wireless engine: its clip mode includes the normal view
      public String updateModel(WcStudioRequestContext rc, WcStudioEngine engine) throws WcException
      {
        // The engine passed in is ignored in favour of the wireless engine.
        return super.updateModel(rc, WirelessWcStudioEngine.getInstance());
      }

      public void render(WcStudioRequestContext rc) throws WcException
      {
        WirelessWcStudioEngine.getInstance().render(rc);
      }

      protected void prepareUpdate(WcStudioRequestContext rc) throws WcException
      {
        // The cast needs the wireless context, which createRequestContext always makes.
        rc.setAttribute("REQUEST_ACTION_LISTENER", HtmlTreeClipActionListener.getInstance());
        ((WirelessWcStudioRequestContext)rc).setRenderModeWirelessNormalView();
        rc.addOutputParam("_orawcs_action", "wirelessnormalview");
      }
    });
  }

  public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    // Saves the URLs and the original parameters before the forward. setAppAndJsUrl and
    // handleStudioAction read them back later.
    WirelessMVCHelper.saveAppAndJsUrl(req);
    WirelessMVCHelper.saveOrigParamsMap(req);
  }

  /** The wireless context, whose handler factory renders the normal view. */
  public WcStudioRequestContext createRequestContext(HttpServletRequest req)
    throws InvalidClippingKeyException
  {
    return new WirelessWcStudioRequestContext(req);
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
    // The studio sees the saved original parameters, augmented, in place of this request's own.
    return super.handleStudioAction(WirelessMVCHelper.augmentedOrigParams(req), resp,
                                    szOutContentType, out);
  }
}

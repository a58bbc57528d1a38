/*
 * Dispatches studio page actions, named by a string, to handler objects that prepare the request
 * context, let the studio engine update its model, and then render. handlePrivateAction looks up
 * the handler and runs its update to get the current node id. It then checks the request and
 * resource content types, writes the toolbar, and finally asks the handler to render. Handlers
 * share a two-step shape: a prepareUpdate hook sets the action listener attribute, output action
 * parameter and render mode before the engine update. One shared instance is reached through
 * getStudioPageInstance, and its handler table is filled in the constructor.
 */
package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.request.StudioRequestContext;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.transport.http.HttpOutputContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.log.Logger;

public class StudioPageJsp extends StudioJsp implements RequestConstants
{
  /**
   * Returns the instance built during class initialization; the protected constructor allows
   * subclasses, but this accessor hands out only that instance.
   */
  public static StudioPageJsp getStudioPageInstance()
  {
    return ms_self;
  }

  private static StudioPageJsp ms_self = new StudioPageJsp();

  /**
   * Maps action names to handlers; addAction with an existing key replaces the earlier handler.
   */
  private Hashtable m_htActionHandlers = new Hashtable();

  protected StudioPageJsp()
  {
    // Some names share handler classes: "unsection" is handled as a browse and "unselect" as a
    // section, so they only switch the listener and render mode.
    addAction("browse", new BrowseActionHandler());
    addAction("back", new BackActionHandler());
    addAction("forward", new ForwardActionHandler());
    addAction("section", new SectionActionHandler());
    addAction("unsection", new BrowseActionHandler());
    addAction("clip", new ClipActionHandler());
    addAction("unselect", new SectionActionHandler());
    addAction("zoomin", new ZoomInActionHandler());
    addAction("zoomout", new ZoomOutActionHandler());
    addAction("popupcancel", new PopupCancelActionHandler());
  }

  protected void addAction(String szKey, StudioActionHandler sah)
  {
    m_htActionHandlers.put(szKey, sah);
  }

  /**
   * Returns the node id from the handler's model update, or null when the action name has no
   * handler; in that case no update or render happens, but the content types are still checked and
   * the toolbar is still written.
   */
  protected String handlePrivateAction(HttpServletRequest request, 
    WcStudioRequestContext reqCtx, SessionContext sessCtx, 
      String szAction, JspWriter out) throws InvalidSessionException, WcException
  {
    StudioActionHandler sac = (StudioActionHandler)m_htActionHandlers.get(szAction);
    String szCurrNodeId = null;
    // The model update runs before either content-type check, so a WcException from the checks is
    // thrown after the engine has already processed the action.
    if (sac != null)
      szCurrNodeId = sac.updateModel(reqCtx, getEngine());

    // Validate the content type of the request,
    // This must be null or application/x-www-form-urlencoded
    String szReqContentType = request.getContentType();
    Logger.instance.log("Request content type = " + szReqContentType);
    if (!isRequestContentTypeSupported(szReqContentType))
      throw new WcException("WCS-508", szReqContentType);

    // Validate the content type of the resource
    String szRscContentType = reqCtx.getInputContext().getContentType();
    Logger.instance.log("Resource content type = " + szRscContentType);
    if (!isResourceContentTypeSupported(szRscContentType))
      throw new WcException("WCS-503", szRscContentType);

    // The toolbar takes the node id returned by the update, so this call must follow updateModel.
    writeToolbar(request, reqCtx, szCurrNodeId, out);

    if (sac != null)
      sac.render(reqCtx);

    return szCurrNodeId;
  }

  /**
   * Checks if the content type of the request is supported by the servlet.
   */
  protected boolean isRequestContentTypeSupported(String szReqContentType)
  {
    // A null content type counts as supported; otherwise the value reduced by
    // ContentTypeUtil.getContentType must equal application/x-www-form-urlencoded ignoring case,
    // so for example multipart/form-data returns false.
    if (szReqContentType != null)
    {
      szReqContentType = ContentTypeUtil.getContentType(szReqContentType);
      if (!szReqContentType.equalsIgnoreCase("application/x-www-form-urlencoded"))
        return false;
    }

    return true;
  }

  /**
   * Checks if the content type of the resource is supported by the servlet.
   */
  protected boolean isResourceContentTypeSupported(String szContentType)
  {
    // Only the HTML and images categories pass; any other code from contentTypeToInt falls through
    // to return false.
    int iCt = ContentTypeUtil.contentTypeToInt(szContentType);
    switch (iCt)
    {
      case ContentTypeConstants.CONTENT_TYPE_TEXT_HTML: return true;
      case ContentTypeConstants.CONTENT_TYPE_IMAGES: return true;
    }
    return false;
  }

  protected static abstract class BaseActionHandler implements StudioActionHandler
  {
    /**
     * Subclasses adjust the context in prepareUpdate, then the engine passed in applies the update
     * and returns the current node id.
     */
    public String updateModel(WcStudioRequestContext rc, WcStudioEngine engine)
      throws WcException
    {
      prepareUpdate(rc);
      return engine.updateModel(rc);
    }

    public void render(WcStudioRequestContext rc) throws WcException
    {
      // Renders through the engine singleton, not the engine that was given to updateModel.
      WcStudioEngine.getInstance().render(rc);
    }

    protected void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
    }
  }

  private class BrowseActionHandler extends BaseActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      HtmlActionListener lis = HtmlBrowseActionListener.getInstance();
      rc.setAttribute("REQUEST_ACTION_LISTENER", lis);
      rc.addOutputParam("_orawcs_action", "browse");
      rc.setRenderModeBrowse();
    }
  }

  private class BackActionHandler extends BrowseActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      super.prepareUpdate(rc);
      // Back and forward reuse the browse setup and differ only in the action code set on the
      // context.
      rc.setAction(2);
    }
  }

  private class ForwardActionHandler extends BrowseActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      super.prepareUpdate(rc);
      rc.setAction(3);
    }
  }

  private class SectionActionHandler extends BaseActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      HtmlActionListener lis = HtmlSectionActionListener.getInstance();
      rc.setAttribute("REQUEST_ACTION_LISTENER", lis);
      rc.addOutputParam("_orawcs_action", "section");
      rc.setRenderModeSection();
    }
  }

  private class ZoomInActionHandler extends SectionActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      super.prepareUpdate(rc);
      // The zoom is applied during preparation, so it takes effect before the engine's updateModel
      // runs.
      WcStudioEngine.getInstance().zoomIn(rc);
    }
  }

  private class ZoomOutActionHandler extends SectionActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      super.prepareUpdate(rc);
      WcStudioEngine.getInstance().zoomOut(rc);
    }
  }

  private class PopupCancelActionHandler extends BaseActionHandler
  {
    public String updateModel(WcStudioRequestContext rc, WcStudioEngine engine)
      throws WcException
    {
      try
      {
        // Any Throwable from the update, runtime errors included, is logged and replaced by the
        // node id already on the context, so a popup cancel does not fail the request.
        return super.updateModel(rc, engine);
      }
      catch (Throwable e)
      {
        Logger.instance.log("WARNING", "Cancel Popup window failed.");
        Logger.instance.log("DEBUG", e);
        return rc.getNodeId();
      }
    }

    public void render(WcStudioRequestContext rc) throws WcException
    {
      // Instead of engine rendering, the response is redirected to closeme.html; an IOException
      // from the redirect is logged and not rethrown. The cast requires the output context to be
      // an HttpOutputContext.
      HttpOutputContext oc = (HttpOutputContext)rc.getOutputContext();
      try
      {
        oc.redirect("closeme.html");
      }
      catch (IOException e)
      {
        Logger.instance.log(e);
      }
    }
  }

  private class ClipActionHandler extends BaseActionHandler
  {
    public void prepareUpdate(WcStudioRequestContext rc) throws WcException
    {
      HtmlActionListener lis = HtmlClipPreviewActionListener.getInstance();
      rc.setAttribute("REQUEST_ACTION_LISTENER", lis);
      rc.setRenderModeClip();
      rc.addOutputParam("_orawcs_action", "clip");
    }
  }

  private final void writeToolbar(HttpServletRequest request, 
    StudioRequestContext reqCtx, String szCurrNodeId, JspWriter out) throws WcException
  {
    Hashtable htParams = generateToolbarParameters(request);

    String szAction = (String)htParams.get("_orawcs_action");
    boolean bClipAction = "clip".equals(szAction);
    // The node id is added only for non-clip actions and only when the update produced one.
    if (!bClipAction && szCurrNodeId != null)
      htParams.put("_orawcs_nodeId", szCurrNodeId);

    // The toolbar is skipped only for a clip action in a framed request; for example, a framed
    // browse and an unframed clip both refresh it.
    if (!reqCtx.isFrame() || !bClipAction)
      refreshToolbar(htParams, out);
  }

  /**
   * updateModel is called first and its node id feeds the toolbar; render is called afterwards,
   * once the toolbar is written.
   */
  private interface StudioActionHandler
  {
    String updateModel(WcStudioRequestContext rc, WcStudioEngine engine)
      throws WcException;
    void render(WcStudioRequestContext rc) throws WcException;
  }
}

/*
 * Entry handler that launches or leaves a studio session. handleRequest drops unused parameters,
 * then either runs the "wirelesscont" or "cancel" action and stores a redirect URL carrying the
 * resulting clip id, or initializes the session and stores serialized page parameters, each as a
 * request attribute for the JSP. Failures become ServletExceptions with localized messages. The
 * "wirelesscont" action also builds a scraping definition from the selected clip elements and puts
 * it into the session before the save. One instance serves every request, so the back URL field is
 * shared.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.HashSet;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.engine.WirelessWcStudioEngine;
import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.panama.wcs.session.WirelessSessionConstants;
import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.BridgeDataObject;
import oracle.portal.wcs.client.StudioJsp;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.WcClipElement;
import oracle.portal.wcs.repository.WcClipElementDataHandler;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.webclipping.data.DataHandler;
import oracle.webclipping.data.WcResultSet;

/**
 * <p>Description: Entry point used to launch a Web Clipping studio session
 */
public class WirelessStudioJsp extends StudioJsp
  implements RequestHandler, WirelessTrackingConstants,
             WirelessRequestConstants, WirelessSessionConstants
{
  // Name of PTG jsp to handle request
  public static final String PTG_WCS_JSP = "studio.jsp";
  public static final String PTG_LAUNCH_STUDIO_JSP = "launchStudio.jsp";

  /**
   * Shared by all requests through the singleton. The first request that reaches setBackUrl fixes
   * it, and it never changes afterwards.
   */
  private String m_szBackUrl;

  /**
  * Singleton self instance.
  */
  public static WirelessStudioJsp getWirelessStudioInstance()
  {
    return ms_self;
  }

  private static WirelessStudioJsp ms_self = new WirelessStudioJsp();

  //
  // Redirect
  //
  private void redirect(HttpServletRequest req, String szRedirectUrl, int iClippingDefId)
  {
    //
    // pass clipId onto RedirectJsp
    //
    if (iClippingDefId != 0 && iClippingDefId != -1)
    {
      // A clip id of 0 or -1 adds no parameter. Otherwise "&" or "?" is chosen by whether a "?"
      // appears after the first character. For example, "a/launchStudio.jsp" with id 42 becomes
      // "a/launchStudio.jsp?_orawcs_clipId=42".
      if (szRedirectUrl.indexOf("?") > 0)
      {
        szRedirectUrl = szRedirectUrl + "&_orawcs_clipId=" +
                        iClippingDefId;
      }
      else
      {
        szRedirectUrl = szRedirectUrl + "?_orawcs_clipId=" +
                        iClippingDefId;
      }
    }
    //
    req.setAttribute("WIRELESS_REQUEST_REDIRECT_URL", szRedirectUrl);
  }

  /**
  * <p>This method handles a WCS HTTP request
  */
  public void handleRequest(HttpServletRequest req,
                            HttpServletResponse resp)
    throws ServletException, IOException
  {
    HttpServletRequestUtil.printRequestParameters(req, "studio.jsp");

    // Unused parameters are excluded before the table is built, so neither isRedirectNeeded nor
    // the actions ever see them.
    HashSet hsUnusedParams = getUnusedParams(req);
    //
    Hashtable htParams = HttpServletRequestUtil.inheritParamsExcept(req, hsUnusedParams);

    //
    //  Set the redirect URL attribute when needed
    //
    if (isRedirectNeeded(htParams))
    {
      try
      {
        WcStudioRequestContext rc = createRequestContext(req);
        //  perform actions
        int iRet = performActions(rc, null, htParams); //actions
        //
        //  Set attribute for redirect-jsp
        //
        String szEditPageLink = exitWcs(rc);
        // The int returned by performActions is passed on as the clipping definition id, so its 0
        // or -1 values suppress the clip id in the URL.
        redirect(req, szEditPageLink, iRet);
      }
      catch (WcException e)
      {
        String msg = WirelessServerServlet.
          getLocalizedMessage(req,
                              "WIRELESS_STUDIO_PERFORMACTION_FAILED",
                              new Object [] { e.getMessage() });
        // The localized message wraps the WcException text, and the original exception is kept as
        // the cause.
        throw new ServletException(msg, e);
      }
    }
    else
    {
      try
      {
        //
        //  Initialize the studio session
        //
        initWcs(req);
        //
        // Generate and set page parameters as attribute
        //
        Hashtable ht = generatePageParameters(req);
        // The page parameters reach the JSP as one URL parameter string rather than as separate
        // attributes.
        String szUrlParams = UrlUtil.paramsToString(ht);
        req.setAttribute("WIRELESS_REQUEST_STUDIO_PAGE_PARAMS", szUrlParams);
      }
      catch (Exception e)
      {
        // This catches every Exception, including runtime ones, so any initialization failure
        // surfaces as a ServletException.
        String msg = WirelessServerServlet.
          getLocalizedMessage(req,
                              "WIRELESS_STUDIO_INIT_FAILED",
                              new Object [] { e.getMessage() });
        throw new ServletException(msg, e);
      }
    }
  }

  protected WirelessStudioJsp()
  {

  }

  /**
  * Build image path.
  */
  public final String imageLink(HttpServletRequest request)
  {
    // Appends "wcstudio" and then "/img" directly to whatever the base link ends with.
    return getBaseLink(request).append("wcstudio").append("/img").toString();
  }

  //
  // Check whether redirect is needed
  //
  public boolean isRedirectNeeded(Hashtable htParams)
  {
    String szAction = (String) htParams.get("_orawcs_action");
    // A missing action is null and does not match, so the request takes the initialization path.
    return (("wirelesscont".equals(szAction)) ||
            ("cancel".equals(szAction)));
  }

  public void initWcs(HttpServletRequest request)
    throws InvalidSessionException, WcException
  {
    super.initWcs(request);
    // The back URL is only set once the superclass initialization has succeeded.
    setBackUrl(request);
  }

  /**
   * Create Wireless Requst Context
   */
  public WcStudioRequestContext createRequestContext(HttpServletRequest req)
    throws InvalidClippingKeyException
  {
    // Setting the back URL first guarantees that exitWcs has a fallback for this request's
    // context.
    setBackUrl(req);
    return new WirelessWcStudioRequestContext(req);
  }

  protected boolean isSaveNeeded(String szAction)
  {
     // "wirelesscont" forces a save in addition to every action the superclass already saves on.
     return "wirelesscont".equals(szAction) || super.isSaveNeeded(szAction);
  }

  protected void updateSession(Hashtable       htParams,
                               BridgeDataObject data,
                               SessionContext   sessCtx)
  {
    String szAction = (String)htParams.get("_orawcs_action");
    if ("wirelesscont".equals(szAction))
    {
      //
      // Collect selected clip elements into the session
      //
      updateClipElements(htParams, sessCtx);
    }
    // The clip elements are written before the superclass update, which therefore runs after them
    // on the same session.
    super.updateSession(htParams, data, sessCtx);
  }

    /**
     * <p>From the parameters create the scraping definition in session</p>
     * @param htParams parameters
     * @param sessCtx session
     */
    private final void updateClipElements(Hashtable     htParams,
                                          SessionContext  sessCtx)
    {
      // ":length" declares the element count. A missing or non-numeric value (parseInt(null) also
      // throws NumberFormatException) or a count of zero or less leaves the session untouched.
      Hashtable htClipElements = new Hashtable();
      String strTmpLength = (String) htParams.get(":length");
      int intLength = 0;

      try
      {
        intLength = Integer.parseInt(strTmpLength);
      }
      catch (NumberFormatException nfe)
      {
        return;
      }

      if(intLength <= 0)
      {
        return;
      }

      // each clip element is carried by two parameters
      intLength = Math.min(intLength, htParams.size() / 2);

      for (int i = 0; i < intLength; i++)
      {
         Object oXPath = htParams.get(":WLDXPATH:" + i);
         Object oName = htParams.get(":NAME:" + i);
         if (oXPath == null || oName == null)
         {
           continue;
         }
         // The running size is used as the key, so kept elements are renumbered without gaps. If
         // indices 0 and 2 are complete but 1 is not, they are stored under 0 and 1, which is what
         // createWcResultSet's 0-to-size loop needs.
         htClipElements.put(new Integer(htClipElements.size()),
                            new String[] { (String) oXPath, (String) oName });
      }

      // Build the scraping definition from the selected elements
      ScrapingDef sdef = new ScrapingDef(createWcResultSet(htClipElements));
      Logger.instance.log("WirelessStudioJsp.scrapingDef : " + sdef);
      // Replaces any earlier definition under "SESSION_XSL", even when no element survived and the
      // result set is empty.
      sessCtx.setAttribute("SESSION_XSL", sdef);
    }

  private WcResultSet createWcResultSet(Hashtable htClipElements)
  {
    WcResultSet  wcrs   = new WcResultSet();
    DataHandler  handler = WcClipElementDataHandler.getInstance();
    int size = htClipElements.size();

    for (int index = 0; index < size; index++)
    {
      // Each array holds the XPath at index 0 and the name at index 1, and the key becomes the
      // element's position.
      String[] aszElement = (String[])htClipElements.get(new Integer(index));
      wcrs.accept(handler, new WcClipElement(aszElement[0],
                                          aszElement[1],
                                          index));
    }
    return wcrs;
  }

  public String exitWcs(WcStudioRequestContext reqCtx)
    throws WcException
  {
    String szBackUrl = null;
    try
    {
      szBackUrl = super.exitWcs(reqCtx);
    }
    catch(WcException e)
    {
      // The fallback is used only when the superclass throws WcException. If no back URL was ever
      // recorded, the original exception is rethrown.
      if(m_szBackUrl == null)
        throw e;
      szBackUrl = m_szBackUrl;
    }
    return szBackUrl;
  }

  private final void setBackUrl(HttpServletRequest req)
  {
    if(m_szBackUrl == null)
    {
      String szStudioUrl = req.getRequestURL().toString();
      // Keeps the directory of the request URL, which excludes the query string, and replaces the
      // file name. For example, ".../wcstudio/jsp/studio.jsp" becomes
      // ".../wcstudio/jsp/launchStudio.jsp".
      m_szBackUrl = szStudioUrl.substring(0, szStudioUrl.lastIndexOf("/") + 1)
                    + PTG_LAUNCH_STUDIO_JSP;
    }
  }

  /**
  * Save the clipping definition
  */
  protected int saveClipping(WcStudioRequestContext reqCtx)
    throws InvalidSessionException, WcException
  {
    // Saving goes through the WirelessWcStudioEngine singleton instead of the superclass's save.
    return WirelessWcStudioEngine.getInstance().saveClipping(reqCtx);
  }
}

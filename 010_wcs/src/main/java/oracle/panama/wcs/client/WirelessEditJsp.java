/*
 * Serves the wireless studio's clipping edit page as one shared request handler. handleRequest
 * builds a request context and runs any submitted wireless_edit_action through handleEditAction
 * and then sendRedirect. It then fills request and session attributes for the page to render: clip
 * key, clipping definition, start, back, server and help URLs, browse URLs and header text. Saving
 * goes through updateClipping, which copies the edited title, description, timeout and browse URL
 * parameters into the definition. saveClipping then inserts the definition into the repository and
 * returns its id.
 */
package oracle.panama.wcs.client;

import HTTPClient.URI;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.panama.wcs.engine.WirelessWcServerEngine;
import oracle.panama.wcs.util.UixUtil;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.ProviderEditJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.transport.http.HttpUrlParameter;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

public class WirelessEditJsp extends ProviderEditJsp implements 
  RequestHandler, WirelessTrackingConstants {
  public static final String CLIP_DEF = "_clip_def";
  public static final String REQ_CTX = "_req_ctx";
  public static final String CLIP_KEY = "_clip_key";
  public static final String BROWSE_URL = "_browse_url";
  public static final String START_URL = "_start_url";
  public static final String BACK_URL = "_back_url";
  public static final String HELP_URL = "_help_url";
  public static final String SERVER_URL = "_server_url";
  public static final String URL_PARAMS = "_url_params";
  public static final String HAS_CLIP = "_has_clip";  
  public static final String CLIP_IS_PENDING = "_is_pending";
  public static final String NO_CLIP = "NO_CLIP";
  /**
   * Starting value, -1, for the clip id in handleEditAction before saveClipping returns.
   */
  public static final int NO_CLIP_SAVED = 
    Integer.parseInt("-1");

  /**
   * Single shared instance behind getInstance and a protected constructor, so per-request data is
   * kept in the request or session.
   */
  private static WirelessEditJsp ms_self = new WirelessEditJsp();  

  public static WirelessEditJsp getInstance() {
    return ms_self;
  }
  
  protected WirelessEditJsp() {
  }

  protected WirelessWcProviderRequestContext 
    createRequestContext(HttpServletRequest request) {
    return new WirelessWcProviderRequestContext(request);
  }

  protected String getHelpTopic(ClippingDef cdef) {
    return (cdef == null) ? "wireclipfindclip" : "wireclipeditattributes";
  }
  
  protected String getSubscriber(WcProviderRequestContext rc) {
    return null;
  }
  
  public void handleRequest(HttpServletRequest request, 
                            HttpServletResponse response)
  throws ServletException, IOException {
    request.setAttribute("_selected_tab", WIRELESS_STUDIO_TAB);

    UixUtil.clearMsgBox(request);
    
    WirelessWcProviderRequestContext rc = createRequestContext(request);
    request.setAttribute(REQ_CTX, rc);
    ClippingKey ckey = rc.getClippingKey();
    request.setAttribute(CLIP_KEY, ckey);
    // The session is created if absent so that the webtool and start URLs can be stored in it
    // below.
    HttpSession session = request.getSession(true);
    
    // reset studio connection in case it has been lost
    if (session.getAttribute("_webtool_url") == null)      
      session.setAttribute("_webtool_url", rc.getRemoteUri());

    // verify if any changes has been applied by user
    String szEditAction = request.getParameter("wireless_edit_action");

    // Any submitted action is handled and answered with a redirect before the page attributes are
    // built.
    if (szEditAction != null) {
      ArrayList resp = handleEditAction(rc, request, szEditAction);
      sendRedirect(rc, request, response, resp, szEditAction);
    }

    // Get the Clipping Definition from the client request context
    ClippingDef cdef = null;
    
    // A missing definition leaves cdef null, which selects the find-clip help topic and the start
    // instruction; IllegalStateException goes on to the caller.
    try {
      cdef = rc.getClippingDef();
    } catch (NoClipDefFoundException e) {
      // no clip found
    } catch (IllegalStateException ise) {
      throw ise;
    }
    Logger.instance.log("WirelessEditJsp.cdef = " + cdef);

    String szStartUrl = "http://"; // set it to non-null so that will save in session
    
    if (cdef != null) {
      szStartUrl = getStartingUrlFromClippingDef(cdef);
    }

    session.setAttribute(START_URL, szStartUrl);

    // getRequestURL has no query string, so the back URL is this page plus only the clipping key,
    // e.g. .../edit.jsp?_orawcs_providerId=...&_orawcs_userId=....
    StringBuffer sbBackUrl = request.getRequestURL();
    appendClippingKey(sbBackUrl, ckey);
    request.setAttribute(BACK_URL, sbBackUrl.toString());
    request.setAttribute(SERVER_URL, getServerUrl(request));
    String szTopic = getHelpTopic(cdef);
    request.setAttribute(HELP_URL, getHelpUrl(request, szTopic));

    HttpUrlParameter[] params = getClippingAttributes(rc);
    request.setAttribute(URL_PARAMS, params);
    Enumeration enumBrowseUrls = null;
    
    // Browse URLs are set only when the definition has parameters; otherwise the attribute is
    // null.
    if (cdef != null && cdef.hasParams()) {
      enumBrowseUrls = cdef.getBrowseUrls();
    }
    
    request.setAttribute(BROWSE_URL, enumBrowseUrls);
    request.setAttribute(CLIP_DEF, cdef);

    // The bundle is picked by the client's locale; getString throws MissingResourceException if a
    // key is absent.
    String name = "oracle.panama.wcs.resource.WirelessStudioResourceBundle";
    ResourceBundle rb = ResourceBundle.getBundle(name, request.getLocale());
    // pick the header instruction matching the clipping state
    if (cdef != null && cdef.isPending())
      request.setAttribute("_hdr_instr", 
        rb.getString("ABORT_INSTR"));
    else if (cdef != null)
      request.setAttribute("_hdr_instr", 
        rb.getString("CHANGE_INSTR"));
    else 
      request.setAttribute("_hdr_instr", 
        rb.getString("START_INSTR"));
  }

  private String getServerUrl(HttpServletRequest request) {
    // Context path plus the relative show.jsp path, e.g. "/ptg" gives
    // "/ptg/dispatch/wcserver/jsp/show.jsp".
    return (new StringBuffer(50)).append(request.getContextPath())
      .append(getRelativeServerUrl()).toString();
  }

  protected String getHelpUrl(HttpServletRequest request, String szTopic) {
    String szAppBase = HttpServletRequestUtil.getApplicationBaseUrl(request);
    URI url = LocaleUtil.findLocalizedHelpSet(szAppBase + getHelpUrlPattern(), szTopic, request.getLocale());
    // A help set that cannot be found yields the literal text "Help unavailable" instead of a URL.
    return url == null ? "Help unavailable" : url.toString();
  }

  protected String getHelpUrlPattern() {
    return "help";
  }

  protected String getRelativeServerUrl() {
    return "/dispatch/wcserver/jsp/show.jsp";
  }

  public String getSimilarUrl(HttpServletRequest request, 
                              String szTargetJsp) {
    return HttpServletRequestUtil.getSimilarUrl(request, szTargetJsp);
  }

  public String getSimilarUrlExcept(HttpServletRequest request, 
                                    String szTargetJsp,
                                    List listExceptParams) {
    return HttpServletRequestUtil.getSimilarUrlExcept(request, 
                                                      szTargetJsp, 
                                                      listExceptParams);
  }

  protected boolean isAttributeSupported(String szAttributeName) {
    return ("_orawcs_clipTitle".equals(szAttributeName) ||
            "_orawcs_clipDescription".equals(szAttributeName) ||
            "_orawcs_clipTimeout".equals(szAttributeName));
  }

  /**
   * For example, ("edit.jsp", key, "ok") gives
   * "edit.jsp?wireless_edit_action=ok&_orawcs_providerId=...", because the '?' is already present
   * when the key is appended.
   */
  public String getActionUrl(String szUrl, ClippingKey ckey, String szAction) {
    StringBuffer sb = new StringBuffer(200);
    sb.append(szUrl).append("?");
    sb.append("wireless_edit_action").append("=").append(szAction);
    appendClippingKey(sb, ckey);
    return sb.toString();
  }

  protected ArrayList handleEditAction(WcProviderRequestContext reqCtx,
                                   HttpServletRequest request,
                                   String szAction)
  throws ServletException {
    ArrayList al = new ArrayList();
    WirelessWcProviderRequestContext rc = (WirelessWcProviderRequestContext)reqCtx;
    Logger.instance.log("handle wireless edit page action = " + szAction);
    ClippingKey ckey = reqCtx.getClippingKey();
    ClippingDef cdef = null;

    // A null definition or any failure returns an empty list, so sendRedirect adds no clip id or
    // title.
    try {
      cdef = reqCtx.getClippingDef();
      // this means studio connection has been lost
      // and user tries to press ok/apply
      if (cdef == null)
        return al;
    } catch (Throwable t) {
      return al;
    }
    
    // Only ok and apply save; any other action, such as cancel, reports the current definition's
    // title and id without saving.
    if ("ok".equals(szAction) ||
        "apply".equals(szAction)) {
      cdef = updateClipping(rc, cdef); 
      int iClipId = NO_CLIP_SAVED;

      try {
        // save the clipping
        iClipId = saveClipping(ckey, cdef);
      } catch (Exception e) {
        String msg = 
          WirelessServerServlet.
            getLocalizedMessage(request, 
                                "WIRELESS_STUDIO_SAVE_FAILED",
                                new Object[] { e.getMessage() });                  
        // A save failure becomes a ServletException whose localized message includes the cause's
        // message.
        throw new ServletException(msg, e);
      } 

      // The new id is set on the definition before it becomes the manager's active clipping.
      cdef.setClippingId(iClipId);
      WirelessManagerJsp.getInstance().setActiveClippingDef(cdef, request);        
    }

    // One entry of {title, id as text}; sendRedirect parses resp[1] back to an int.
    al.add(new String[] { cdef.getTitle(), String.valueOf(cdef.getClippingId()) });
    return al;
  }

  protected ClippingDef updateClipping(WirelessWcProviderRequestContext rc, 
                                       ClippingDef cdef) {
    WcProviderRequestContext.ClipAttrs ca = rc.getClipAttrs();

    Logger.instance.log("clip title = " + ca.getTitle());
    Logger.instance.log("clip description = " + ca.getDescription());
    Logger.instance.log("clip timeout = " + ca.getTimeOut());

    if (ca.updated(cdef)) {
      Logger.instance.log("Update the clip in the session ...");
      cdef.setTitle(ca.getTitle());
      cdef.setDescription(ca.getDescription());
      // The form timeout is multiplied by 1000, e.g. 30 becomes 30000.
      cdef.setTimeout(ca.getTimeOut() * 1000);
    }

    // Keys are the text after the "URLSubmit" prefix, e.g. URLSubmit2 gives key "2". Distinct
    // parameter names give distinct keys.
    Hashtable htDefUrlChanges = new Hashtable();
    Enumeration enumParams = 
      rc.getParametersWithPrefix("URLSubmit");

    while (enumParams.hasMoreElements()) {
      String szParamName = (String)enumParams.nextElement();
      String szIndex = 
        szParamName.substring("URLSubmit".length());
      String szParamValue = rc.getParameter(szParamName);
      htDefUrlChanges.put(szIndex, szParamValue);
    }

    if (!htDefUrlChanges.isEmpty()) {
      int iNumBrowseUrls = cdef.getBrowseUrlCount();
      // One slot per browse URL. For example, with 3 URLs and URLSubmit0=a, URLSubmit5=b,
      // URLSubmitX=c, the result is [a, null, null]: index 5 is out of range and X is not a
      // number.
      String[] arrszParamChanges = new String[iNumBrowseUrls];
      enumParams = htDefUrlChanges.keys();

      while (enumParams.hasMoreElements()) {
        String szIndex = (String)enumParams.nextElement();
        int iIndex;

        try {
          iIndex = Integer.parseInt(szIndex);
        } catch (NumberFormatException nfe) {
          continue;
        }

        if (iIndex < 0 || iIndex >= iNumBrowseUrls)
          continue;

        arrszParamChanges[iIndex] = (String)htDefUrlChanges.get(szIndex);
      }

      // Slots with no submitted value stay null in the array passed to updateParams.
      cdef.updateParams(arrszParamChanges);
    }

    return cdef;
  }

  /**
   * ok and cancel send the user to launchManager.jsp; apply and any other action go back to the
   * request URI.
   */
  public boolean isRedirectToManager(String szAction) {
    return ("ok".equals(szAction) ||
            "cancel".equals(szAction));
  }

  public boolean isRedirectToLaunchStudio(String szAction) {
    return "apply".equals(szAction);
  }
 

  public void appendClippingKey(StringBuffer sbUrl, ClippingKey ckey) {
    // The separator is '&' only when a '?' occurs after the first character. "x.jsp" gets "?",
    // while "x.jsp?a=1" gets "&".
    if (sbUrl.toString().indexOf("?") > 0) sbUrl.append("&");
    else sbUrl.append("?");

    sbUrl.append("_orawcs_providerId").append("=").append(ckey.getProviderId()).append("&")
         .append("_orawcs_portletId").append("=").append(ckey.getPortletId()).append("&")
         .append("_orawcs_portletInstanceId").append("=").append(ckey.getPortletInstanceName()).append("&")
         .append("_orawcs_userId").append("=")
         .append(ckey.getPortalUserId());
  }

  /**
   * Returns the id assigned by insertClippingDef in the provider engine's repository; exceptions
   * go to handleEditAction.
   */
  protected int saveClipping(ClippingKey key, ClippingDef cdef)
  throws Exception {
    WirelessWcServerEngine.getInstance();
    WcRepository  wcr = WcProviderEngine.getRepository();
    return wcr.insertClippingDef(cdef, key);
  }
  
  public void sendRedirect(WirelessWcProviderRequestContext rc,
                           HttpServletRequest request, 
                           HttpServletResponse response,
                           ArrayList alResp, String szEditAction) throws IOException {
    rc.cleanSession();
    ClippingKey ckey = rc.getClippingKey();
    String szBackUrl = null;
        
    if (isRedirectToManager(szEditAction)) {
      szBackUrl = HttpServletRequestUtil.relToAbs(request, "launchManager.jsp");
    }
    else {
      szBackUrl = rc.getRequestUri();
      String szPtgUrl =
        (String)rc.getHttpSession().getAttribute(WirelessUtil.getPtgBackUrlKey(ckey));
          
      // A ptg page URL stored in the session under this clipping key's name is carried back as
      // ptg_page_url.
      if (szPtgUrl != null) {
        szBackUrl = 
          UrlUtil.appendParam(szBackUrl, "ptg_page_url", szPtgUrl);
      }
    }         

    String[] resp = null;              
    // Each response entry adds _orawcs_clipId and _orawcs_clipTitle, with the title appended using
    // the UTF-8 charset argument; an empty list leaves the URL unchanged.
    for (int i = 0; i < alResp.size(); i++) {
      resp = (String[])alResp.get(i);
      int iClipId = Integer.parseInt(resp[1]);
      String szTitle = resp[0];
          
      szBackUrl = 
        UrlUtil.appendParam(szBackUrl, 
                            "_orawcs_clipId", 
                            String.valueOf(iClipId));
      szBackUrl = 
        UrlUtil.appendParam(szBackUrl, 
                            "_orawcs_clipTitle", 
                            szTitle,
                            "UTF-8");
    }

    response.sendRedirect(szBackUrl);
  }

  public String javascriptLink(HttpServletRequest request) {
    // The context base URL followed directly by "custParams1.js".
    return (new StringBuffer()).append
       (HttpServletRequestUtil.getContextBaseUrl(request)).append
	   ("custParams1.js").toString();
  }
}

/*
 * Dispatches wireless clipping requests. POST is handled exactly like GET: the request's path info
 * is looked up in a path-to-RequestHandler table built once in init, the handler runs, and the
 * request is then forwarded to that path, or to an error page chosen on failure, unless the
 * handler already committed the response. Non-multipart requests under the server JSP prefix must
 * carry a response type, taken from a request parameter or inferred from the Accept header;
 * otherwise they go straight to the server error JSP. Subclasses can change the path prefixes and
 * the handler registrations through the protected hooks.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.WirelessContentTypeConstants;
import oracle.panama.wcs.request.WirelessRequestConstants;
import oracle.panama.wcs.util.UixUtil;
import oracle.portal.wcs.client.ClientMessagesConstants;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

/**
* <p>Description: The dispatcher servlet used to service Wireless Web Clipping
* client requests
*/
public class WirelessServerServlet extends HttpServlet
  implements ClientMessagesConstants, WirelessTrackingConstants,
             WirelessRequestConstants, WirelessContentTypeConstants
{
  /**
   * Serves as both a request parameter name and a request attribute name: getResponseType reads
   * the parameter, and doGet stores the resolved value under the same name as an attribute.
   */
  public static String PARAM_RESPTYPE    = "_orawcs_responseType";

  /**
   * These are the only three response types doGet accepts for server JSP paths; any other value,
   * including none, is sent to the error page.
   */
  public static String RESPTYPE_MOBXML   = "mobileXml";
  public static String RESPTYPE_OBJSTR   = "objectStream";
  public static String RESPTYPE_RSROW    = "rowsetRow";

  //
  // The servlet handles a set of URL paths that
  // map<key, value> == <path, RequestHandler>
  //
  private Hashtable m_htHdlrs;

  //
  // Jsp's name suffixes
  //
  private static String JSP_SUF = ".jsp";
  private static String UIX_SUF = ".uix";
  //
  // Jsp's file name constants
  //
  protected static String SHOW_JSP          = "show" + JSP_SUF;
  /**
   * Appended to getServerPath() both when a response type is rejected and when a handler on a
   * server path fails.
   */
  protected static String ERROR_JSP         = "error" + JSP_SUF;
  //
  private static String CUSTOMIZE_JSP       = "customize" + JSP_SUF;
  //
  private static String MANAGER_JSP         = "launchManager" + JSP_SUF;
  protected static String STUDIO_JSP        = "launchStudio" + JSP_SUF;
  private static String DOWNLOAD_JSP        = "launchDownload" + JSP_SUF;
  private static String MIGRATION_JSP       = "launchMigration" + JSP_SUF;

  /**
   * These studio page names are registered under getStudioPath() in setupStudioHandler.
   */
  protected static String WCS_JSP           = "studio" + JSP_SUF;
  protected static String JS_JSP            = "js" + JSP_SUF;
  protected static String PAGE_JSP          = "page" + JSP_SUF;
  protected static String TREECLIP_JSP      = "treeclip" + JSP_SUF;
  protected static String TREECLIPVIEW_JSP  = "treeclipview" + JSP_SUF;

  /**
   * Besides building registry keys, this prefix decides whether doGet checks the response type and
   * whether handleException switches to the server error JSP. Overriding it changes all three.
   */
  protected String getServerPath()
  {
    return "/wcserver/jsp/";
  }

  protected String getStudioPath()
  {
    return "/wcstudio/jsp/";
  }

  /**
   * An explicit _orawcs_responseType parameter always wins, and the Accept header is only a
   * fallback. Example: Accept "text/html, text/vnd.oracle.mobilexml" with no parameter splits on
   * commas, the trimmed second token matches, and the result is "mobileXml". The match is exact
   * and case-sensitive, so a token carrying ";q=" parameters does not match. Returns null when
   * neither source applies.
   */
  private String getResponseType(HttpServletRequest req)
  {
    String szRespType = null;
    // get show method
    boolean bMobileXml = false;
    // retrieves the "Accept" header from the current request object
    String szAccept = req.getHeader("accept");
    // make sure it's wirelessxml before continuing
    if (szAccept != null)
    {
      StringTokenizer st = new StringTokenizer(szAccept, ",");
      while(st.hasMoreTokens())
      {
        String szToken = st.nextToken();
        if ("text/vnd.oracle.mobilexml".equals(szToken.trim()))
        {
          bMobileXml = true;
          break;
        }
      }
    }
    // check if our _orawcs_respType parameter is present
    szRespType = req.getParameter(PARAM_RESPTYPE);
    //
    if (szRespType == null && bMobileXml)
    {
      szRespType = RESPTYPE_MOBXML;
    }
    return szRespType;
  }

  /**
   * This method handles a HTTP POST request
   */
  public void doPost(HttpServletRequest req,
                     HttpServletResponse resp)
    throws ServletException, IOException
  {
    // POST reuses the GET dispatch, so handlers see both methods in the same way.
    doGet(req, resp);
  }

  /**
   * This method handles a HTTP GET request
   */
  public void doGet(HttpServletRequest req,
                    HttpServletResponse resp)
    throws ServletException, IOException
  {
    // Must run before any parameter is read, which printRequestParameters and getResponseType do
    // below. Otherwise the servlet container ignores the encoding.
    req.setCharacterEncoding("UTF8");
    String szContentType = req.getHeader("Content-Type");
    Logger.instance.log("Wireless request content type = " + szContentType);

    //  create request dispatcher to forward the request
    if ((szContentType != null) &&
        (szContentType.startsWith("multipart/form-data")))
    {
      // Multipart uploads skip parameter logging and the response-type check and go straight to
      // the handler lookup.
      String szRedirectPath = req.getPathInfo();
      szRedirectPath = handleRequest(req, resp, szRedirectPath);

      // A handler that writes or redirects on its own commits the response. Forwarding after that
      // would throw IllegalStateException.
      if (!resp.isCommitted())
      {
        ServletContext sc = getServletContext();
        javax.servlet.RequestDispatcher rd = sc.getRequestDispatcher(szRedirectPath);

        rd.forward(req, resp);
      }
    }
    else
    {
      // The path info is both the key into the handler table and the default forward target.
      String szRedirectPath = req.getPathInfo();
      HttpServletRequestUtil.printRequestParameters(req, "DispatcherServlet");

      //
      // Server JSP requests must carry a valid response type
      //
      if (szRedirectPath.startsWith(getServerPath()) &&
          szRedirectPath.endsWith(JSP_SUF))
      {
        // Only paths that both start with the server prefix and end in ".jsp" reach this check.
        String szRespType = getResponseType(req);
        if (szRespType != null)
        {
          // Stored even when the value turns out to be invalid, so the error page can still read
          // it.
          req.setAttribute(PARAM_RESPTYPE, szRespType);
        }
        if (szRespType == null ||
            (!szRespType.equals(RESPTYPE_MOBXML) &&
             !szRespType.equals(RESPTYPE_OBJSTR) &&
             !szRespType.equals(RESPTYPE_RSROW)))
        {
          // The rejected value fills the message's first argument; MessageFormat renders a null
          // value as "null".
          String szMsg = getLocalizedMessage(req,
                  "MOBXML_INVALID_RENDER_RESPONSE_TYPE",
                  new Object[] { szRespType });
          req.setAttribute("WIRELESS_REQUEST_ERROR_MESSAGE", szMsg);
          //  create request dispatcher to forward the request
          ServletContext sc = getServletContext();
          javax.servlet.RequestDispatcher rd = sc.getRequestDispatcher(getServerPath() + ERROR_JSP);
          rd.forward(req, resp);
          // Returning here means no handler runs and no second forward is attempted.
          return;
        }
        Logger.instance.log("#####: Entering " + szRespType + " Show Mode");
      }

      // The handler may swap the path for an error page, and the swapped path becomes the forward
      // target below.
      szRedirectPath = handleRequest(req, resp, szRedirectPath);

      //
      // Only forward if the response is not committed yet.
      //
      if (!resp.isCommitted())
      {
        //  create request dispatcher to forward the request
        ServletContext sc = getServletContext();
        javax.servlet.RequestDispatcher rd = sc.getRequestDispatcher(szRedirectPath);

        rd.forward(req, resp);
      }
    }
  }

  /**
  * <p>This method handles a request by calling the handler associated with the request path
  */
  private String handleRequest(HttpServletRequest req,
                       HttpServletResponse resp,
                       String szRedirectPath)
    throws IOException
  {

    // find the handler for the path
    RequestHandler rh = (RequestHandler)getHandlerMap().get(szRedirectPath);
    //  we return if none
    if (rh == null)
    {
      // A path with no registered handler is forwarded unchanged, so plain JSPs pass straight
      // through.
      return szRedirectPath;
    }
    //  call the handler
    try
    {
      rh.handleRequest(req, resp);
    }
    catch(Throwable e)
    {
      Logger.instance.log(e);
      // Because Throwable is caught, handler failures of every kind (ServletException, runtime
      // errors) are logged and turned into a redirect path instead of propagating to the
      // container.
      szRedirectPath = handleException(req, szRedirectPath, e);
    }
    //
    return szRedirectPath;
  }

  /**
   * The exception message is stored as an attribute in both cases. Server paths switch to the
   * server error JSP, while other paths keep their original target and get the message through
   * UixUtil.errorMsgBox.
   */
  protected String handleException(HttpServletRequest req,
                                   String szRedirectPath,
                                   Throwable e)
  {
    //
    req.setAttribute("WIRELESS_REQUEST_ERROR_MESSAGE", e.getMessage());

    //
    if (szRedirectPath.startsWith(getServerPath()))
    {
      szRedirectPath = getServerPath() + ERROR_JSP;
    }
    else
    {
      UixUtil.errorMsgBox(req, "Exception", e.getMessage());
    }
    return szRedirectPath;
  }

  /**
   * Inserts "Error" before the last ".jsp". For example, "/wcstudio/jsp/page.jsp" becomes
   * "/wcstudio/jsp/pageError.jsp". The path must contain ".jsp"; otherwise lastIndexOf gives -1
   * and substring throws.
   */
  protected String getStudioErrorJsp(String szRedirectPath)
  {
    int index = szRedirectPath.lastIndexOf(JSP_SUF);
    return szRedirectPath.substring(0, index) + "Error" + JSP_SUF;
  }

  /**
   * Looks up the bundle for the request's locale and retries with the default locale if that
   * fails; a failure there propagates. A missing key yields a "Message not found" text instead of
   * an exception. Null params return the pattern unformatted. With params {"x"}, a pattern such as
   * "bad {0}" becomes "bad x".
   */
  public static final String getLocalizedMessage(HttpServletRequest req, String errKey, Object[] params)
  {
      // load resource bundle
      String name = "oracle.panama.wcs.resource.WirelessClientResourceBundle";
      ResourceBundle rb = null;
      try
      {
          rb = ResourceBundle.getBundle(name, req.getLocale());
      }
      catch(MissingResourceException e)
      {
          rb = ResourceBundle.getBundle(name);
      }
      String errMsg = "";
      //fetch message
      try
      {
        errMsg = rb.getString(errKey);
      }
      catch (MissingResourceException e)
      {
        errMsg = "Message not found for key: " + errKey;
      }
      // format message
      if (params != null)
      {
          errMsg = MessageFormat.format(errMsg, params);
      }
      return errMsg;
  }

  /**
   * This method takes care of this Servlet's initialization
   */
  public void init()
    throws ServletException
  {
    Logger.instance.log("WirelessServerServlet.init() called");
    super.init();
    // Builds the table once per servlet instance, before any request is dispatched.
    initHanderMap();
  }

  //
  //  Construct handler map
  //
  private void initHanderMap()
  {
    Logger.instance.log("WirelessServerServlet.initHanderMap called");
    // construct handler map
    m_htHdlrs = new Hashtable();
    //
    setupServerHandler();
    // Registration order matters: Hashtable.put overwrites, so a later setup method that reuses a
    // path replaces the earlier handler.
    setupManagerHandler();
    setupStudioHandler();
  }

  //
  //  attach wireless ui handlers
  //
  protected void setupServerHandler()
  {
    // map extra handlers here
    put(getServerPath() + SHOW_JSP, ExecuteRequestHandler.getInstance());
    put(getServerPath() + CUSTOMIZE_JSP, CustomizeRequestHandler.getInstance());
  }

  //
  //  attach wireless ui handlers
  //
  protected void setupManagerHandler()
  {
    // These keys differ from the studio ones only by file name, since all of them share
    // getStudioPath().
    put(getStudioPath() + MANAGER_JSP, WirelessManagerJsp.getInstance());
    put(getStudioPath() + STUDIO_JSP, WirelessEditJsp.getInstance());
    put(getStudioPath() + DOWNLOAD_JSP, WirelessDownloadJsp.getInstance());
    put(getStudioPath() + MIGRATION_JSP, WirelessMigrationJsp.getInstance());
  }

  //
  //  attach wireless studio handlers
  //
  protected final void setupStudioHandler()
  {
    // map extra handlers here
    put(getStudioPath() + WCS_JSP, WirelessStudioJsp.getWirelessStudioInstance());
    put(getStudioPath() + JS_JSP, WirelessStudioJsJsp.getWirelessStudioJsInstance());
    put(getStudioPath() + PAGE_JSP, WirelessStudioPageJsp.getWirelessStudioPageInstance());
    // treeclip.jsp and treeclipview.jsp map to the same singleton as page.jsp, so one handler
    // serves all three paths.
    put(getStudioPath() + TREECLIP_JSP, WirelessStudioPageJsp.getWirelessStudioPageInstance());
    put(getStudioPath() + TREECLIPVIEW_JSP, WirelessStudioPageJsp.getWirelessStudioPageInstance());
  }

  //
  //  Get the handler map
  //
  protected final Hashtable getHandlerMap()
  {
    return m_htHdlrs;
  }

  protected final void put(String szPath, RequestHandler rh)
  {
      // Hashtable rejects null keys and values with NullPointerException, and reusing a path
      // replaces its previous handler.
      m_htHdlrs.put(szPath, rh);
  }
}

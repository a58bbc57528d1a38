/*
 * Builds URLs for the web clipping show and studio pages and sends delete requests to the clipping
 * server. Each request identifies a clipping by provider id, instance id, a fixed portlet id "1"
 * and user id "-". The show and delete paths start from the request URL reduced to a base, or the
 * loop-back base when one is needed; the studio URL always uses the request's own base. A context
 * path, a page path and the key are then appended. accessUri performs the GET and only logs the
 * result, so a failed delete never reaches the caller.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage;

import HTTPClient.HTTPConnection;
import HTTPClient.NVPair;
import HTTPClient.URI;

import java.net.HttpURLConnection;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * A simple class to perform common tasks for the Web Clipping Source.
 */
public class WebPageUtility {

    //Constants: 
    final static String PTL_PROV_ID       = "_orawcs_providerId";
    /**
     * Query parameter names that together form the clipping key, as written by appendClippingKey
     * and getClippingKeyAsNVPairs.
     */
    final static String PTL_PTLT_ID       = "_orawcs_portletId";
    final static String PTL_PTLT_INST_ID  = "_orawcs_portletInstanceId";
    final static String PTL_USER_ID       = "_orawcs_userId";
    final static String RESPONSE_TYPE     = "_orawcs_responseType";
    final static String ROWSET_ROW        = "rowsetRow";

    /**
     * Paths relative to the server base; deleteWebData adds a leading '/' itself, while getShowUrl
     * and getStudioUrl append CONTEXT_PATH straight after the base URL.
     */
    final static String CONTEXT_PATH      = "webData/omniPortlet/";
    final static String STUDIO_PATH       = "wcstudio/jsp/launchStudio.jsp";
    final static String SERVER_PATH       = "wcserver/jsp/show.jsp";
    final static String DELETE_PATH       = "wcstudio/jsp/delete.jsp";


    /* =============================================
       ===== Methods for deleting  Web Pages =======
       ============================================= */

    public static void deleteWebData(HttpServletRequest req, String providerId, String portletInstanceId)
        throws ReformletException{
        // Either the full request URL or the loop-back base is handed on, and the String overload
        // reduces it with Utility.getBaseUrl.
        String url = req.getRequestURL().toString();

        if (Utility.isLoopBackNeeded(req)) url = Utility.getLoopBackBaseUrl(req);

        deleteWebData(url, providerId, portletInstanceId);
    }

    /**
     * Method deletes the Clipping associated with the specified
     * Provider Id and Portlet Instance Id on the specified URL host.
     *
     * @param url                 HTTP URL host which serves static Web Clipping pages
     * @param providerId          Portal Provider Id
     * @param portletInstanceId   Portal Portlet Instance Id
     * @throws ReformletException Thrown on error retrieving the Base URL.
     */
    public static void deleteWebData(String url, String providerId, String portletInstanceId)
                                    throws ReformletException {

        // s serves only as the server base for the connection; the delete page path and the key
        // travel separately in the GET.
        String s = Utility.getBaseUrl( url );

        SimpleStringBuffer buff = new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append('/').append(CONTEXT_PATH)
                                                          .append(DELETE_PATH);
        // The key goes out as query pairs holding the same values that appendClippingKey writes
        // into the show and studio URLs.
        NVPair [] nameValuePairs = getClippingKeyAsNVPairs(providerId, portletInstanceId);
        accessUri (s, buff.toString(), nameValuePairs,
                   "Deletion of the underlying Web Clipping succeeded.",
                   "Deletion of the underlying Web Clipping failed.");
    }


    /* =============================================
       ===== Methods to check status of test page ==
       ============================================= */

    /**
     * Method pings the Web Clipping test page.
     *
     * @param req                 Current HTTP servlet request
     * @throws ReformletException Thrown on connectivity / liveliness failure to Web Clipping.
     */
    public static void pingTestPage(HttpServletRequest req) throws ReformletException{
        Utility.pingWebClipTestPage(req, false);
    }


    /* ========================================
       === Methods to make HTTP connection ====
       ======================================== */

    private static void accessUri (String serverbase, String path, NVPair [] nvp,
                                   String posMsg, String negMsg) {
        // Any exception, such as an unparsable serverbase or a connection failure, is caught and
        // logged as a warning and never rethrown.
        try {
            URI uri = new URI(serverbase);
            HTTPConnection con = new HTTPConnection(uri);
            con.setAllowUserInteraction(false);

            // Only status 200 is treated as success; a 404, for example, is logged as a warning
            // together with its code.
            int rspcode =  con.Get(path, nvp).getStatusCode();
            if (rspcode == HttpURLConnection.HTTP_OK) {
                                LogManager.debug(posMsg);
            }
            else {
                LogManager.warning(negMsg+ ": HTTP Response code = "+rspcode);
            }
        }
        catch (Exception ex) {
            LogManager.warning(negMsg,ex);
        }
    }


    /* ======================================
       ===== Miscellaneous methods ==========
       ====================================== */

    // use reformlet def to get params definition
    public static final boolean hasDefaultValue(ReformletPersonalizationObject reformletObj,
                                                ReformletDefinition reformletDef,
                                                HttpServletRequest req,
                                                int index) throws ReformletException {
        // index is 1-based, so index 1 reads the first parameter definition from the list.
        ParameterDefinition pmDef = (ParameterDefinition) reformletDef.getParameterDefinitions().get(index-1);
        String def = req.getParameter(pmDef.getCustomizeName("editDefaultsValue"));
        // A missing request parameter and an empty one both count as having no default.
        return def != null && !def.equals("");
    }

    /**
     * Appends a placeholder for an OmniPortlet parameter, so paramName "city" with iParam 2 adds
     * "&city=##Param2##". WebPageDataDefinition.getDataURI sets aside everything from the first
     * "##" before parsing the URI and appends it again afterwards.
     */
    public static final void appendOmniPortletParam(SimpleStringBuffer urlBuff, String paramName, int iParam) {
        urlBuff.append('&')
               .append(paramName)
               .append('=')
               .append("##Param")
               .append(iParam)
               .append("##");
    }


    /* =========================================================
       === Methods to build Web Page Show and Studio URLs ======
       ========================================================= */

    public static SimpleStringBuffer getShowUrl (HttpServletRequest req, String providerId, String portletInstanceId)
                                                 throws ReformletException {
        // build URL
        String host = req.getRequestURL().toString();
        // The show URL takes the loop-back base when Utility reports it is needed, unlike
        // getStudioUrl, which always uses the request's own base.
        String url  = null;

        // If loop back is needed, use loop back host and port.
        if (Utility.isLoopBackNeeded(req)) {
            url = Utility.getLoopBackBaseUrl( req );
        }
        else {
            url = Utility.getBaseUrl( host );
        }

        SimpleStringBuffer urlBuff = new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append(url)
            .append(CONTEXT_PATH)
            .append(SERVER_PATH)
            .append('?');
        // The key follows '?' directly, so appendClippingKey begins without '&'; the response type
        // is appended after it.
        appendClippingKey(urlBuff, providerId, portletInstanceId);
        urlBuff.append('&').append(RESPONSE_TYPE).append('=').append(ROWSET_ROW);

        return urlBuff;
    }

    public static SimpleStringBuffer getStudioUrl(HttpServletRequest req, String providerId, String portletInstanceId)
                                                  throws ReformletException {
        // build URL
        String host = req.getRequestURL().toString();
        // No loop-back check here, so the studio URL keeps the host and port of the incoming
        // request.
        String url  = Utility.getBaseUrl(host);

        SimpleStringBuffer urlBuff =  new SimpleStringBuffer(WebPageConstants.DEFAULT_BUFFLEN).append(url)
                                                              .append(CONTEXT_PATH)
                                                              .append(STUDIO_PATH)
                                                              .append('?');
        appendClippingKey(urlBuff, providerId, portletInstanceId);

        return urlBuff;
    }


    /* =============================================
       ===== Private Methods =======================
       ============================================= */

    private static final NVPair[] getClippingKeyAsNVPairs(String providerId, String portletInstanceId) {
     // Portlet id "1" matches the DefaultClippingKey built in WebPageDataDefinition, and "-"
     // serves as the user id in every key this class sends.
     return new NVPair [] {
        new NVPair(PTL_PROV_ID, providerId),
        new NVPair(PTL_PTLT_ID, "1"),
        new NVPair(PTL_PTLT_INST_ID, portletInstanceId),
        new NVPair(PTL_USER_ID, "-")
     };
    }

    /**
     * Example: provider 10 and instance 5 give
     * "_orawcs_providerId=10&_orawcs_portletId=1&_orawcs_portletInstanceId=5&_orawcs_userId=-",
     * with the values appended as given.
     */
    private static final void appendClippingKey(SimpleStringBuffer urlBuff, String providerId, String portletInstanceId) {
        urlBuff.append(PTL_PROV_ID)
               .append('=')
               .append(providerId)
               .append('&')
               .append(PTL_PTLT_ID)
               .append('=')
               .append(1)
               .append('&')
               .append(PTL_PTLT_INST_ID)
            .append('=')
            .append(portletInstanceId)
            .append('&')
            .append(PTL_USER_ID)
            .append('=')
            .append('-');
    }
}

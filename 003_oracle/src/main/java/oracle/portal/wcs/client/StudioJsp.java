/*
 * Runs the studio side of web clipping from JSP pages through one shared instance. initWcs builds
 * a request context, optionally resets state from the portal's parameters, and loads the resolved
 * target URL into the studio engine. handleStudioAction builds input and output contexts for a
 * later studio action and dispatches it. performActions, then redirect, handle Ok or Cancel: they
 * save, restore or remove the clipping and send the browser back. Portal values such as
 * subscriber, proxy credentials, edit-page back URL, locale, timeout and external principal are
 * copied into the session context and a bridge data object. That object is also held in the
 * session context manager under the clipping key, and exitWcs and the two getBackUrl methods read
 * it.
 */
package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.ClientPropertiesConstants;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.common.WindowNameConstants;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.model.UrlNodeConstants;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcProxyCredentials;
import oracle.portal.wcs.request.DefaultStudioRequestContext;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.session.SessionContextManager;
import oracle.portal.wcs.session.StudioClippingKey;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.InputContextFactory;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.ProxyCredentials;
import oracle.portal.wcs.transport.http.DefaultHttpOutputContext;
import oracle.portal.wcs.transport.http.HttpInputContextFactory;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.XmlUtil;
import oracle.portal.wcs.util.log.Logger;

public class StudioJsp extends BaseJsp
    implements UrlNodeConstants, ClientPropertiesConstants, TrackingConstants, BridgeConstants, SessionConstants, WindowNameConstants
{
    /**
     * Relative name that setAppAndJsUrl joins to the requesting JSP's directory to form the
     * application URL.
     */
    static final String PAGE_JSP = "page.jsp";
    static final String JS_JSP = "js.jsp";
    static final String TOOLBAR_JSP = "toolbar.jsp";
    static final String PROPS_FILE = "wcstudio.properties";
    /**
     * Returned by performActions when nothing was saved; redirect appends no clip id for this
     * value or for PERFORM_ACTION_PORTAL_CANCEL.
     */
    public static final int PERFORM_ACTION_ELSE = 0;            // signifies there was no clip id
    public static final int PERFORM_ACTION_PORTAL_CANCEL = -1;  // signifies portal title cancel

    //
    // Singleton
    //
    public static StudioJsp getStudioInstance() {
        // Returns the one instance created when the class loads; the protected constructor lets a
        // subclass create its own instance.
        return ms_self;
    }
    private static StudioJsp ms_self = new StudioJsp();
    /**
     * Marker that javascriptLink and getBaseLink search for in the servlet path, keeping only the
     * part before its last occurrence.
     */
    protected static final String WEBAPP_STUDIO_DIRNAME = "wcstudio";

//
// Constructors
//
    protected StudioJsp() {
    }

//
// Operations
//

    /**
     * Initialize WCS
     *
     * @param request
     * @throws InvalidSessionException
     */
    public void initWcs (HttpServletRequest request)
        throws InvalidSessionException, WcException
    {
        // Building the context can throw InvalidClippingKeyException before any state is touched.
        WcStudioRequestContext reqCtx = createRequestContext (request);
        // When the request comes from "_WebPage", init is skipped. Bridge data, proxy credentials,
        // portal parameters and the engine document are then left as they are, and only the page
        // model is reloaded.
        if (!"_WebPage".equals (request.getParameter ("_orawcs_from"))) {
            init (reqCtx, request);
        }
        // Runs on every call, after init when init applies, so the engine is updated with the
        // requested URL last.
        handleRequest (reqCtx, request);
    }
    
    private void init (WcStudioRequestContext reqCtx, HttpServletRequest request)
        throws InvalidSessionException, WcException
    {
        Logger.instance.log ("TRACE", "initWcs <"+reqCtx.getClippingKey()+">");
        // Drops any bridge data object held under this clipping key, so a back URL stored earlier
        // under the same key is not reused.
        SessionContextManager.removeBridgeDataObject (reqCtx.getClippingKey());
        SessionContext sessCtx = reqCtx.getSessionContext ();
        // All request parameters go into one Hashtable, the same form performActions and
        // updateSession take, so the credential and portal helpers are shared.
        Hashtable htParams = HttpServletRequestUtil.getRequestParameters (request);
        // Proxy credentials are stored before the session is set up from portal values and before
        // the engine document is initialised.
        saveProxyCredentials (htParams);
        initFromPortal (htParams, sessCtx);
        //
        // Init document
        //
        WcStudioEngine.getInstance ().init (reqCtx);
    }                   

    /**
     * Check if the proxy credentials passed in the request is different 
     * from the ones currently stored.
     *
     * @param htParams
     * @return true if credentials committed to the repository
     */
    static boolean saveProxyCredentials (Hashtable htParams)
    {
        String un =  (String) htParams.get ("wcs.http.proxy.username");
        String pw =  (String) htParams.get ("wcs.http.proxy.password");
        String szSubscriber = (String) htParams.get ("_orawcs_subscriber");
        // All three values must be present; if any is missing, nothing is stored and false is
        // returned.
        if (szSubscriber != null && un != null && pw != null) {
            ProxyCredentials pc = WcProxyCredentials.getInstance ();
            String szCurrentUsername = pc.getUsername (szSubscriber);
            String szCurrentPassword = pc.getPassword (szSubscriber);
            // The posted password is compared with the hex digest of the stored one. If it equals
            // that digest, the plain stored password is kept. For example, with "secret" stored
            // and digestHex("secret") posted, nothing changes unless the username differs.
            String hexPassword = SecurityUtil.digestHex (szCurrentPassword);
            boolean bNeedCommit = false;
            if (!un.equals (szCurrentUsername)) {
                bNeedCommit = true;
            }
            // A posted value that differs from the digest is taken as a new password, and a commit
            // is forced even when the username is unchanged.
            if (!pw.equals (hexPassword)) {
                bNeedCommit = true;
            }
            else {
                pw = szCurrentPassword;
            }

            if (bNeedCommit) {
                Logger.instance.log ("Updating Proxy Credentials for "+
                        szSubscriber+" with username = "+un);
                // Commits username and password under the subscriber; the password here is either
                // the new posted value or the unchanged stored one.
                pc.add (szSubscriber, un, pw);
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves _orawcs_url against _orawcs_base and hands the engine a GET input context that
     * carries the browser's original request headers, so the model is rebuilt for that page.
     */
    private void handleRequest (WcStudioRequestContext reqCtx,
                                HttpServletRequest request)
        throws InvalidSessionException, WcException
    {
        //
        // Save app and js url
        //
        setAppAndJsUrl (reqCtx, request);
        SessionContext sessCtx = reqCtx.getSessionContext ();
        InputContextFactory inCtxFact = HttpInputContextFactory.getInstance ();
        TransportSessionContext xSessCtx = sessCtx.getTransportSessionContext ();
        String szUrl = request.getParameter ("_orawcs_url");
        String szBase = request.getParameter ("_orawcs_base");
        Hashtable htHdrs = HttpServletRequestUtil.getHttpRequestHeaders (request);
        InputContext inCtx =
            inCtxFact.createInputContext (xSessCtx, UrlUtil.resolveBaseUri (szBase, szUrl), "get", null, htHdrs);
        reqCtx.setInputContext (inCtx);
        // Must follow setInputContext, because updateModel receives the request context that now
        // carries the new input context.
        WcStudioEngine.getInstance ().updateModel (reqCtx);
    }

    protected WcStudioEngine getEngine ()
    {
        return WcStudioEngine.getInstance ();
    }

    protected void setAppAndJsUrl (DefaultStudioRequestContext reqCtx, HttpServletRequest request)
    {
        //
        // Save app URL
        //
        String szReqJspUrl = request.getRequestURL().toString();
        String szAppJspUrl = PAGE_JSP;
        int index = szReqJspUrl.lastIndexOf ('/');
        if (index >= 0) {
            szAppJspUrl = szReqJspUrl.substring (0, index+1) + szAppJspUrl;
        }
        reqCtx.setApplicationUrl (szAppJspUrl);
        // The JS URL is set the same way through setJsUrl, using JS_JSP.
        setJsUrl (reqCtx, request, JS_JSP);
    }

    public String handleStudioAction (HttpServletRequest request,
                             HttpServletResponse response, 
                             String szOutContentType,
                             JspWriter out)
        throws WcException
    {
        WcStudioRequestContext reqCtx = createRequestContext (request);
        SessionContext sessCtx = reqCtx.getSessionContext ();
        // Transport code 1 picks the factory; unlike handleRequest, the input context here is
        // built from the request context rather than from a resolved URL.
        int iTransport = 1;
        InputContextFactory inCtxFct = AbstractInputContextFactory.getInputContextFactory (iTransport);
        TransportSessionContext xSessCtx = sessCtx.getTransportSessionContext ();
        InputContext inCtx =
            inCtxFct.createInputContext (reqCtx, xSessCtx);
        OutputContext outCtx = new DefaultHttpOutputContext (szOutContentType, out, response);
        // The hook runs before both contexts are attached to the request context; here it does
        // nothing.
        prepareContexts (inCtx, outCtx);
        reqCtx.setInputContext (inCtx);
        reqCtx.setOutputContext (outCtx);

        //
        // Save app and js url 
        //
        setAppAndJsUrl (reqCtx, request);        

        //
        // Clipping Key
        //
        Hashtable htCdk = getClippingKeyValues (reqCtx);
        // Clipping key values become output parameters of the request context before the action is
        // read, so they are present even when the action is then rejected.
        reqCtx.addOutputParam (htCdk);
        String szAction = request.getParameter ("_orawcs_action");
        Logger.instance.log ("Action in Studio = "+szAction);
        // A missing or blank action raises WCS-011 and nothing is dispatched.
        if (szAction == null || szAction.trim().length() == 0) {
            throw new WcException ("WCS-011");
        }

        String szPopup = request.getParameter ("_orawcs_wind_popup");
        // A "popno" popup flag overrides whatever action was posted with "popupcancel".
        if ("popno".equals (szPopup)) {
            szAction = "popupcancel";
        }
        // The result is whatever the dispatch hook returns, which is null in this class.
        return handlePrivateAction (request, reqCtx, sessCtx, szAction, out);
    }

    public WcStudioRequestContext createRequestContext (HttpServletRequest req)
        throws InvalidClippingKeyException
    {
        return new WcStudioRequestContext (req);
    }

    protected void prepareContexts (InputContext inCtx, OutputContext outCtx)
    {
    }

    /**
     * Dispatch hook for studio actions; this class handles none and returns null.
     */
    protected String handlePrivateAction (HttpServletRequest request,
                                        WcStudioRequestContext reqCtx,
                                        SessionContext sessCtx,
                                        String szAction,
                                        JspWriter out)
        throws InvalidSessionException, WcException
    {
        return null;
    }

    /**
     * The parameters that are to be passed to the server
     * but are not to be bound as output parameters.
     * For example, the "_mode" parameter is being passed to 
     * the Studio engine, but not to the server.
     */
    public final HashSet getUnusedParams (HttpServletRequest request)
    {
        // A new set is built on each call, so callers may change it freely.
        HashSet hsUnusedParams = new HashSet ();
        hsUnusedParams.add ("_mode");
        hsUnusedParams.add ("_backurl");
        hsUnusedParams.add ("_type");
        hsUnusedParams.add ("_pref");
        hsUnusedParams.add ("_schema");
        hsUnusedParams.add ("_dad");
        hsUnusedParams.add ("_title");
        hsUnusedParams.add ("_referencepath");
        hsUnusedParams.add ("_providerid"); 
        hsUnusedParams.add ("_portletid"); 
        // The key depends on the _referencepath value; if that parameter is absent, string
        // concatenation adds "JPDK_ACTION_null".
        hsUnusedParams.add ("JPDK_ACTION_"+request.getParameter("_referencepath"));
        fillParametrizingParameters (request, hsUnusedParams);
        return hsUnusedParams;
    }
    
    private void fillParametrizingParameters (HttpServletRequest request, HashSet hsUnusedParams)
    {
        hsUnusedParams.add ("parametrizeme");
        // remove parameters that might be sent from the Url Edit page.
        Enumeration enumParams = request.getParameterNames ();
        while (enumParams.hasMoreElements()) {
            String szParamName = (String) enumParams.nextElement();
            // Matches URL edit page fields by name. For example, "Customizable-3", "URLSubmit" and
            // "URLfooParam" are all excluded, while "URLfoo" is not, because the last rule needs
            // both the "URL" prefix and the "Param" suffix.
            if (szParamName.startsWith ("Customizable-") ||
                szParamName.startsWith ("URLSubmit") || 
                szParamName.startsWith ("URLString-") ||
                szParamName.startsWith ("UserFriendlyName-") ||
                szParamName.startsWith ("DefaultValue-") ||
                (szParamName.startsWith ("URL") && szParamName.endsWith ("Param")) )
            {
                hsUnusedParams.add (szParamName);
            }
        }
    }
    
    /**
     * Determines if a redirect is needed. It is needed for the "cancel"
     * and "select" actions and for a cancel coming from the portal.
     */
    public boolean isRedirectNeeded (Hashtable htParams)
    {
        // True for "cancel" or "select", or when _orawcs_cancelAction parses as true.
        // Boolean.valueOf ignores case, so "TRUE" counts but "yes" does not.
        String szAction = (String) htParams.get ("_orawcs_action");
        String szPortalCancel = (String) htParams.get ("_orawcs_cancelAction");
        Logger.instance.log("TRACE", "##### Action = "+szAction+", portal cancel = "+szPortalCancel);
        return "cancel".equals (szAction) || "select".equals (szAction)
                || (szPortalCancel != null && Boolean.valueOf (szPortalCancel).booleanValue());
    }

    /**
     * Perform actions (eg. save or cancel) as a result of user pressing either 
     * the Ok or the Cancel button.
     */
    public int performActions (WcStudioRequestContext rc, 
                              ClippingDef cdPrevious, // will be null if this is a new clip 
                              Hashtable htParams)
        throws InvalidSessionException, WcException
    {
        int iClipId = 0;
        String szAction = (String) htParams.get ("_orawcs_action");
        String szPortalCancel = (String) htParams.get ("_orawcs_cancelAction");
        
        //
        // Make sure we have the data we need to pass to the portal editor
        //
        StudioClippingKey key = (StudioClippingKey) rc.getClippingKey ();
        // The bridge data object is taken out of the manager for every action; it is null if init
        // or an earlier call already removed it.
        BridgeDataObject data = SessionContextManager.removeBridgeDataObject (key);

        Logger.instance.log ("performActions: bridge data = "+data);
        // Only a select puts it back right away, so a session that expires before updateSession
        // still has it under the key.
        if ("select".equals (szAction) && data != null) {
            //
            // Store the bridge data object as soon as possible since it is needed by the 
            // session expiry listener in case session times out without the page info
            // making it to the method updateSession
            //
            SessionContextManager.setBridgeData (key, data);           
        }

        // Runs for every action, cancel included, before the branching below, so portal values and
        // bridge data reach the session in every case.
        updateSession (htParams, data, rc.getSessionContext ());

        // A studio cancel neither saves nor removes anything.
        if ("cancel".equals (szAction)) {
            //
            // It was as cancel click in the Studio
            //
            return StudioJsp.PERFORM_ACTION_ELSE;
        }
        else if (szPortalCancel != null && Boolean.valueOf(szPortalCancel).booleanValue()) {
            //
            // It was a cancel from the portal page
            //   
            Logger.instance.log ("Perform cancel action from provider edit page to remove the clip ...");
            // A portal cancel on a new clip (no previous definition) removes the clipping.
            if (cdPrevious == null) {
                Logger.instance.log ("TRACE", "#####: cdPrevious is null");
                removeClipping (rc);
            }
            else {
                // If the current portal user created the previous definition, it is put back as
                // the session clipping definition and saved, restoring it. Otherwise the clipping
                // is removed. Either way, -1 is returned and no new id.
                if (cdPrevious.isCreatedBy (rc.getClippingKey ().getPortalUserId ())) {
                   Logger.instance.log ("TRACE", "#####: Overriding action with old Clipping Def:"+cdPrevious);
                   SessionContext sc = rc.getSessionContext();
                   sc.setAttribute ("SESSION_CLIPPING_DEF", cdPrevious);
                   saveClipping (rc);
                }
                else {
                    removeClipping (rc);
                }
            }
            return StudioJsp.PERFORM_ACTION_PORTAL_CANCEL;
        }
        else if (isSaveNeeded (szAction)) {
            //
            // This is a valid save condition
            //
            iClipId = saveClipping (rc);
            Logger.instance.log ("===> Create a new Clip ID = " +iClipId);
            return iClipId;
        }
        // Any other action, and a select when isSaveNeeded is overridden to refuse it, ends here
        // with no change.
        return StudioJsp.PERFORM_ACTION_ELSE;
    }

    /**
     * on Ok, update the session with information from the bridge needed
     * by the notification
     */
    protected void updateSession (Hashtable htParams, BridgeDataObject data, SessionContext sessCtx)
    {
        // Same portal setup as init. A non-null data argument then replaces the bridge object that
        // initFromPortal may just have stored under the same attribute.
        initFromPortal (htParams, sessCtx);
        if (data != null) {
            sessCtx.setAttribute ("SESSION_BRIDGE_DATA_OBJECT", data);           
        }
    }

    /**
     * @param szAction
     * @return true if save operation must be performed
     */
    protected boolean isSaveNeeded (String szAction)
    {
        // Only "select" saves; the method is protected, so a subclass can widen the set.
        return "select".equals (szAction);
    }
    
    private void removeClipping (WcStudioRequestContext rc)
        throws WcException
    {
        Logger.instance.log ("TRACE", "##### Removing clipping");
        // A missing clip definition is only logged, so a cancel on an unsaved clip still
        // completes; other WcExceptions propagate.
        try {
            WcStudioEngine.getInstance ().removeClipping (rc.getSessionContext(), rc.getClippingKey());
            Logger.instance.log ("TRACE", "##### Done removing clipping");
        }
        catch (NoClipDefFoundException e) {
            Logger.instance.log ("ERROR", "##### Failed removing clipping");
            Logger.instance.log (e);
        }
    }
    
    /**
     * Save the clipping through the studio engine
     *
     * @param reqCtx
     * @return the id of the saved clipping
     * @throws InvalidSessionException
     * @throws WcException
     */
    protected int saveClipping (WcStudioRequestContext reqCtx) 
        throws InvalidSessionException, WcException
    {
        //
        // handle the save
        //
        return WcStudioEngine.getInstance ().saveClipping (reqCtx);
    }

    private void initFromPortal (Hashtable htParams, SessionContext sc)
    {
        TransportSessionContext xSessCtx = sc.getTransportSessionContext ();
        // Without a transport session the subscriber is not recorded, but bridge data is still
        // read and stored.
        if (xSessCtx != null) {
            String szSubscriber = (String) htParams.get ("_orawcs_subscriber");
            if (szSubscriber != null) {
                xSessCtx.setSubscriber (szSubscriber);
            }            
        }
        // The session attribute is set only when the edit page URL was posted; otherwise any
        // earlier attribute is left untouched.
        BridgeDataObject data = retrieveBridgeData (htParams);
        if (data != null) {
            sc.setAttribute ("SESSION_BRIDGE_DATA_OBJECT", data);           
        }
    }
    
    private BridgeDataObject retrieveBridgeData (Hashtable htParams)
    {
        BridgeDataObject data = null;
        String szUrl = (String) htParams.get ("_orawcs_editPageUrl");
        Logger.instance.log ("##### Bridge Edit Page Url is "+szUrl);
        // The bridge object exists only when the edit page URL was posted. Locale, edit-default
        // flag, external principal and timeout are applied only to it and are dropped otherwise.
        if (szUrl != null) {
            data = new BridgeDataObject ();
            data.setBackUrl (szUrl);
        }
        String szLocale = (String) htParams.get ("_orawcs_locale");
        Logger.instance.log ("##### Bridge Locale is "+szLocale);
        if (szLocale != null && data != null) {
            data.setLocale(LocaleUtil.parseLocale(szLocale));
        }

        String szIsEditDefault = (String) htParams.get ("_orawcs_isEditDefault");
        Logger.instance.log ("##### Bridge is Edit Default is "+szIsEditDefault);
        if (szIsEditDefault != null && data != null) {
            // Boolean.valueOf makes any value other than "true", ignoring case, false.
            data.setIsEditDefault(Boolean.valueOf(szIsEditDefault).booleanValue());
        }
        
        String szExtApp = (String) htParams.get ("_orawcs_extapp");
        if (szExtApp != null) {
            // Deserialised whenever the parameter is present, even when there is no bridge object
            // to hold the result.
            WcExternalPrincipal wcep = WcExternalPrincipal.deserialize (szExtApp);
            Logger.instance.log ("deserialized ExternalPrincipal:"+wcep);
            if (data != null) {
                data.setExternalPrincipal (wcep);
            }
        }

        String szTimeout = (String) htParams.get ("_orawcs_portletTimeout");
        Logger.instance.log ("##### Bridge timeout is "+szTimeout);
        if (szTimeout != null) {
            try {
                // Example: "30" sets a timeout of 30; "abc" only logs a warning and leaves the
                // timeout unset.
                int iTimeout = Integer.parseInt (szTimeout);
                if (data != null) {
                    data.setTimeout(iTimeout);
                }
            }
            catch (NumberFormatException e) {
                Logger.instance.log ("WARNING", "Timeout value from editPage "+szTimeout+" is not valid");
            }
        }
        return data;
    }

    /**
     * Method called when user does Cancel without go to back (from studio tab) page.
     * 
     * @param reqCtx
     * @return
     * @throws WcException
     */
    public String exitWcs (WcStudioRequestContext reqCtx)
        throws WcException
    {
        // Ends a studio visit without saving: it drops the session context and returns the back
        // URL kept in the manager for this key.
        StudioClippingKey skey = (StudioClippingKey) reqCtx.getClippingKey ();
        Logger.instance.log ("TRACE", "exitWcs <"+skey+">");
        SessionContext sc;
        // An expired session is not an error here; removal is skipped and the back URL is still
        // looked up.
        try { 
            sc = reqCtx.getSessionContext ();
        }
        catch (InvalidSessionException ise) {
            Logger.instance.log ("TRACE", "exitWcs : session already timedout for clip <" +skey+">");
            return getBackUrl (skey);
        }        
        // The session context is removed before the back URL is read, so the URL must come from
        // the manager, not from the session.
        SessionContextManager.removeSessionContext (sc);
        return getBackUrl (skey);
    }
    
    private String getBackUrl (StudioClippingKey skey)
        throws WcException
    {
        // Reads the manager's copy of the bridge data. A missing object raises WCS-102, and a null
        // or blank back URL raises WCS-101.
        BridgeDataObject bdo = 
            SessionContextManager.getBridgeDataObject (skey);
        if (bdo == null) {
            throw new WcException ("WCS-102");
        }
        String szBackUrl = bdo.getBackUrl ();
        if (szBackUrl == null || szBackUrl.trim ().length () == 0) {
            throw new WcException ("WCS-101");
        }
        //
        // get rid of the bridge data object
        //
        SessionContextManager.removeBridgeDataObject (skey);
        return szBackUrl;
    }

    public StudioClippingKey createClippingKey (HttpServletRequest request)
        throws InvalidClippingKeyException
    {
        return HttpServletRequestUtil.createStudioClippingKey (request);
    }

//
//Helpers
//
    /**
     * Writes out a JavaScript command to refresh the toolbar frame.
     * @param htParams
     * @param out
     */
    protected void refreshToolbar (Hashtable htParams, JspWriter out)
    {
        // Writes a script that replaces the first frame's location with toolbar.jsp plus the given
        // parameters. The typeof check skips pages with no frames, and an IOException is only
        // printed.
        try {
            out.println ("<script type=\"text/javascript\">");
            out.println ("<!--");
            out.println ("if ((typeof top.frames[0]) != 'undefined') {");
            out.write ("top.frames[0].location.replace('");
            out.write (TOOLBAR_JSP+"?");
            out.write (UrlUtil.paramsToString (htParams));
            out.println ("');");
            out.println ("}");
            out.println ("//-->");
            out.println ("</script>");
        }
        catch (IOException ioex) {
            ioex.printStackTrace ();
        }
    }
    
    protected Hashtable generateToolbarParameters (HttpServletRequest request)
        throws InvalidClippingKeyException
    {
        WcStudioRequestContext reqCtx = createRequestContext (request);
        Hashtable htCdk = getClippingKeyValues (reqCtx);
        // Copies the clipping key values so adding the action does not change the table
        // getClippingKeyValues returned.
        Hashtable htParams = new Hashtable (htCdk);
        String szAction = request.getParameter ("_orawcs_action");
        // The menu action is mapped to its toolbar form; a missing action puts null, which
        // Hashtable.put rejects with a NullPointerException.
        htParams.put ("_orawcs_action", convertActionToToolbar (szAction));
        return htParams;
    }
    
    /**
     * Convert action that came from the contextual or document menu
     * to the action shown by the toolbar.
     * 
     * @param szAction
     * @return
     */
    protected String convertActionToToolbar (String szAction)
    {
        // Example: "back", "forward" and "unsection" show as "browse"; "unselect", "zoomin" and
        // "zoomout" show as "section"; any other action is shown unchanged.
        if (szAction == null) {
            return null;
        }
        else if (szAction.equals ("back") || 
                 szAction.equals ("forward") || 
                 szAction.equals ("unsection")) {
            return "browse";
        }
        else if (szAction.equals ("unselect") || 
                 szAction.equals ("zoomin") || 
                 szAction.equals ("zoomout")) {
            return "section";
        }
        return szAction;
    }

    /**
     *  Construct the path to the Web resource corresponding
     *  to the current version of the studio js.
     */
    public String javascriptLink (HttpServletRequest request)
    {
        String szServletPathRoot = request.getServletPath ();
        szServletPathRoot = szServletPathRoot.substring (0, szServletPathRoot.lastIndexOf (WEBAPP_STUDIO_DIRNAME));
        StringBuffer sb = new StringBuffer().
            append (request.getScheme ()).
            append ("://").
            append (request.getServerName ()).
            append (':').
            append (request.getServerPort ()).
            append (request.getContextPath ()).
            append (szServletPathRoot).
            append (WEBAPP_STUDIO_DIRNAME).
            append ("/jsp/").
            append ("studio.js");
        return sb.toString();
    }
    
    /**
     * Unlike getBackUrl(StudioClippingKey), this reads the session attribute first and falls back
     * to the manager only when the session is invalid. It never removes the bridge data and
     * returns "" instead of throwing when none is found.
     */
    public String getBackUrl (WcStudioRequestContext reqCtx)
        throws WcException
    {
        String szBackUrl = "";
        BridgeDataObject data = null;
        try {
            data = (BridgeDataObject) 
                    reqCtx.getSessionContext ().getAttribute ("SESSION_BRIDGE_DATA_OBJECT");
            if(data != null) {
                szBackUrl = data.getBackUrl ();
            }            
        }
        catch (InvalidSessionException ise) {
            data = SessionContextManager.getBridgeDataObject (
                                            (StudioClippingKey)reqCtx.getClippingKey ());
            if(data != null) {
                szBackUrl = data.getBackUrl ();
            }
        }
        return szBackUrl;
    }

    public Hashtable generatePageParameters (HttpServletRequest request)
        throws WcException
    {
        WcStudioRequestContext rc = createRequestContext (request);
        Hashtable htParams = getClippingKeyValues (rc);
        // The page is always opened in "browse"; origin and subscriber are passed on only when
        // present in the request.
        htParams.put ("_orawcs_action", "browse");
        String szFromPage = request.getParameter ("_orawcs_from");
        if (szFromPage != null) {
            htParams.put ("_orawcs_from", szFromPage);
        }
        String szSubscriber = request.getParameter ("_orawcs_subscriber");
        if (szSubscriber != null) {
            htParams.put ("_orawcs_subscriber", szSubscriber);
        }
        return htParams;
    }
    
    /** 
     *  Redirect the browser to szRedirectUrl.
     *  Set the "lang"  attribute  to system locale lang.
     *  Parse clipping key and attatch it as a parameter to the redirect URL.
     */
    public void redirect (String szRedirectUrl, Locale loc, 
            JspWriter out, int iClippingDefId)
        throws IOException
    {
        // Only a real clip id is appended. For example, 42 adds _orawcs_clipId=42, while 0 and -1
        // add nothing.
        if (iClippingDefId != StudioJsp.PERFORM_ACTION_ELSE && iClippingDefId != StudioJsp.PERFORM_ACTION_PORTAL_CANCEL) {
            szRedirectUrl = UrlUtil.appendParam (szRedirectUrl, 
                    "_orawcs_clipId", String.valueOf (iClippingDefId));
        }        
        if (iClippingDefId == StudioJsp.PERFORM_ACTION_PORTAL_CANCEL) {
            // After a portal cancel, _orawcs_urlLocation is stripped from the return URL instead.
            szRedirectUrl = UrlUtil.removeParam (szRedirectUrl, "_orawcs_urlLocation");
            Logger.instance.log ("Redirect Portal Page URL after cancel : "+szRedirectUrl);
        }
        out.print ("<html");
        // The dir and lang attributes come from the locale through LocaleUtil, so right-to-left
        // locales render correctly.
        out.print (new StringBuffer()
                    .append ((new StringBuffer()).append (" dir=\"").append (LocaleUtil.getHtmlDir (loc)).append ("\"").toString())
                    .append ((new StringBuffer()).append (" lang=\"").append (LocaleUtil.parseLocale (loc)).append ("\"").toString())
                    .toString());
        out.println (">");
        out.println ("<head>");
        // A zero-delay meta refresh sends the browser on; the URL is passed through
        // XmlUtil.xmlEscape before it is placed inside the quoted content attribute.
        out.print ("<meta http-equiv=\"Refresh\" content=\"0; URL=");
        out.print (XmlUtil.xmlEscape (szRedirectUrl, XmlUtil.ESCAPE));
        out.println ("\">");
        out.println ("</head>");
        out.println ("<body>");
        // The body shows the localized STUDIO_REDIRECT_ALERT_MSG text for the given locale.
        out.println (ClientMessagesUtil.getMessage (loc, "STUDIO_REDIRECT_ALERT_MSG"));
        out.println ("</body>");
        out.println ("</html>");
    }
    
    /**
     *  Construct the base of the path to the Web resource.
     */
    protected final StringBuffer getBaseLink (HttpServletRequest request)
    {
        // Same prefix as javascriptLink but stops before "wcstudio", returning a buffer for the
        // caller to extend. It also throws when the marker is absent from the servlet path.
        String szServletPathRoot = request.getServletPath ();
        int iEnd = szServletPathRoot.lastIndexOf (WEBAPP_STUDIO_DIRNAME);
        szServletPathRoot = szServletPathRoot.substring (0, iEnd);
        return new StringBuffer().
            append (request.getScheme ()).
            append ("://").
            append (request.getServerName ()).
            append (':').
            append (request.getServerPort ()).
            append (request.getContextPath ()).
            append (szServletPathRoot);
    }

}

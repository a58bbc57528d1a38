/*
 * Static helpers for the web clipping provider, built around portlet render requests: they build
 * clipping keys, keep per-user state in the provider session, expose external application
 * credentials, recognise portal-reserved request parameters and move clippings between
 * repositories. Session entries are stored under attribute names derived from a clipping key's
 * toString, so a reader and a writer of an entry must build the same key. Inline clipping
 * definitions in the session form a doubly linked chain whose session value is the current node;
 * save, moveBack and moveForward only move that pointer. getPdk90240ClipIds returns a Vector of
 * clipping keys of the kind migratePdk90240Clips accepts, and migratePdk90240Clips copies each
 * key's definition from the pdk-90240 repository into the current one.
 */
package oracle.portal.wcs.provider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.externalApp.ExternalPrincipal;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.http.HttpPortletRendererUtil;
import oracle.portal.provider.v2.url.UrlUtils;
import oracle.portal.utils.NameValue;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.HtmlShowActionListener;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.PortalApplicationContext;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.handler.html.clipper.ClipCheckFailedException;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.InlineClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.UTF8ConversionException;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcDataSource;
import oracle.portal.wcs.repository.WcDataSourceInfo;
import oracle.portal.wcs.repository.WcDbRepository;
import oracle.portal.wcs.repository.WcPdk90240Repository;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcRepositoryUtils;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.portal.wcs.request.RequestConstants;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.NullOutputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * WcProvider utils class
 */
public class WcProviderUtils
    implements WcProviderConstants, RequestConstants
{
    /**
     * Joins each customization to its map rows and keeps only rows that have a clip. The four id
     * columns are read back in getPdk90240ClipIds with JDBC's 1-based indexes 1 to 4, in the order
     * provider, portlet, instance and user, so the inline markers count the same columns from
     * zero.
     */
    private static final String ms_szFindKeysWithClip =
        "select c.provider_id," +                            // 0
        "       c.portlet_id, " +                           // 1
        "       c.portlet_instance_id, " +                  // 2
        "       c.portal_user_id " +                        // 3
        " from wwwcp_customization$ c, wwwcp_customization_map$ cm" +
        " where c.cust_id = cm.cust_id and cm.clip_id is not null " +
        " ";

    /**
     * Tests the database connection.
     *
     * @return Connection status
     */
    public static int testDbConnection()
    {
        // Uses the generic ApplicationContext singleton, while the proxy and cache checks below
        // read PortalApplicationContext. The int status comes back from WcRepositoryUtils
        // unchanged.
        ApplicationContext appCtx = ApplicationContext.getInstance();
        return WcRepositoryUtils.testDbConnection(appCtx);
    }

    /**
     * Convenience method - Checks if the HTTP proxy has been configured for
     *   web clipping
     *
     * @return true if the following properties are defined :
     *          wcs.http.proxy.host and wcs.http.proxy.port
     */
    public static boolean isProxyConfigured()
    {
        ApplicationContext appctx = PortalApplicationContext.getInstance();
        // Only the presence of each property is tested, and both must be present: a host without a
        // port, or a port without a host, counts as not configured.
        return appctx.isDefined("wcs.http.proxy.host") && appctx.isDefined("wcs.http.proxy.port");
    }


    /**
     * Convenience method - Checks whether caching is configured
     *   for web clipping
     *
     * @return true if the property wcs.provider.cache is true
     */
    public static boolean isUsingWebCache()
    {
        return PortalApplicationContext.getInstance().isTrue("wcs.provider.cache");
    }

    /**
     * Migrates the given clipping definitions from the repository used by
     * pdk-90240 into the current repository.
     *
     * @param  vctPdk90240ClipIds  Vector of {@link oracle.portal.wcs.ClippingKey}
     *                             identifying the clipping definitions that need to
     *                             be migrated.
     * @return Number of Clipping Definitions that were migrated successfully.
     */
    public static int migratePdk90240Clips(Vector vctPdk90240ClipIds)
    {
        // A null or empty vector returns 0 before any repository, data source or pool is touched.
        if ((vctPdk90240ClipIds == null) || (vctPdk90240ClipIds.size() == 0)) {
            return 0;
        }

        // Retain both repositories (current and old one used with pdk-90240)

        WcProviderEngine.getInstance();
        // The getInstance call just before this runs ahead of the static getRepository lookup, and
        // its returned instance is not kept.
        WcRepository wcrNew    = WcProviderEngine.getRepository();
        int iCount             = 0;

        WcDataSourceInfo wci = null;
        try {
            // A failure to read the data source info is logged and then handled like a null
            // result: the method returns 0 without migrating anything.
            wci = WcRepositoryUtils.getDataSourceInfo();
        } catch (Exception e) {
            Logger.instance.log("Can't get data source info for old Repository.");
            Logger.instance.log(e);
        }
        if (wci == null) {
            return 0;
        }

        WcDataSource wcd = null;
        try {
            // A new connection cache built from that data source info backs the old-format
            // repository. A SQLException here also ends the migration with 0.
            wcd = new WcConnectionCacheImpl(wci);
        } catch (SQLException e) {
            Logger.instance.log("Can't create connection pool for old Repository.");
            Logger.instance.log(e);
        }
        if (wcd == null) {
            return 0;
        }

        // wcrOld reads definitions in the pdk-90240 format through that pool, and wcrNew writes
        // them into the engine's current repository.
        WcRepository wcrOld = new WcPdk90240Repository(wcd);

        // Migrate Clippings

        ClippingKey ck        = null;
        ClippingDef cd        = null;

        for (Enumeration enumeration = vctPdk90240ClipIds.elements();
             enumeration.hasMoreElements() ;)
        {
            // This cast sits outside the try, so an element that is not a ClippingKey throws
            // ClassCastException out of the method and ends the loop.
            ck = (ClippingKey) enumeration.nextElement();

            // Failures are handled one key at a time. Any exception from the lookup or the insert
            // is logged and the loop moves to the next key, so iCount counts only the keys whose
            // insert returned normally. For example, 5 keys of which 2 throw gives 3.
            try
            {
                // Find the clipping definition in the PDK-90240 repository

                cd = wcrOld.getClippingDef(ck);
                Logger.instance.log(
                    "Found CD by old repository: " +  cd +
                    " with key: " +  ck);

                // Save the clipping definition in new repository

                wcrNew.insertClippingDef(cd, ck);
                Logger.instance.log(
                    "Inserted CD with new repository with key: " +  ck);

                iCount++;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                Logger.instance.log(e);
            }
        }
        return iCount;
    }

    /**
     * Request parameter names reserved by the portal. isPortalParameter matches them exactly and
     * case-sensitively through a linear ArrayList.indexOf scan.
     */
    private static ArrayList ms_alPortalParams = new ArrayList();
    /**
     * Runs once when the class loads, before any static method can read the list. Pairs such as
     * _collapse and _collapsed, _backurl and _back_url, and _portletid and _portlet_id are all
     * listed because matching is exact.
     */
    static
    {
        ms_alPortalParams.add("_action");
        ms_alPortalParams.add("_about");
        ms_alPortalParams.add("_eurl");
        ms_alPortalParams.add("_provider_id");
        ms_alPortalParams.add("_provider_name");
        ms_alPortalParams.add("_portletid");
        ms_alPortalParams.add("_collapsed");
        ms_alPortalParams.add("_service_id");
        ms_alPortalParams.add("_login_url");
        ms_alPortalParams.add("_portal_id");
        ms_alPortalParams.add("_has_title");
        ms_alPortalParams.add("_page_url");
        ms_alPortalParams.add("_username");
        ms_alPortalParams.add("_instance_name");
        ms_alPortalParams.add("_user");
        ms_alPortalParams.add("_referencepath");
        ms_alPortalParams.add("_backurl");
        ms_alPortalParams.add("_auth_level");
        ms_alPortalParams.add("_portlet_id");
        ms_alPortalParams.add("_portal_config");
        ms_alPortalParams.add("_details");
        ms_alPortalParams.add("_render_mode");
        ms_alPortalParams.add("_border");
        ms_alPortalParams.add("_help");
        ms_alPortalParams.add("_pref");
        ms_alPortalParams.add("_edit");
        ms_alPortalParams.add("_back_url");
        ms_alPortalParams.add("_company_name");
        ms_alPortalParams.add("_collapse");
        ms_alPortalParams.add("_remove");
        ms_alPortalParams.add("_wc_max_exp");
        ms_alPortalParams.add("_providerid");
        ms_alPortalParams.add("_design_url");
        ms_alPortalParams.add("_decoration");
        ms_alPortalParams.add("_subscriber_id");
        ms_alPortalParams.add("_rewrite_urls");
    }

    /**
     * Returns the definition stored in the user's provider session, or null when the context has
     * no render request or nothing is stored under the key. Like every session lookup in this
     * class, it passes true to getSession.
     */
    public static ClippingDef lookupClippingDef(WcProviderRequestContext rc) {
        // Get the CDEF from the session
        PortletRenderRequest prr = rc.getPortletRenderRequest();
        if (prr == null)
        {
            Logger.instance.log("ProviderJspClient.findClippingDef : prr = null");
            return null;
        }
        // The attribute name is the bare key string. The inline (INLINED_CDEF_ prefix), refresh
        // (REFRESH_ prefix) and encoding (suffix) entries each decorate the same string, so they
        // never collide with this one.
        return (ClippingDef)prr.getUser().getSession(true).getAttribute(rc.getClippingKey().toString());
    }

    /**
     * Builds the key from the provider id, the portlet definition id turned into a string, the
     * instance name and the user name. For default-edit requests the three-argument form leaves
     * out the user name. The portlet definition may then replace the key through
     * translateClippingKey.
     */
    public static ClippingKey createClippingKey(PortletRenderRequest prr)
    {
        String szProviderId         = prr.getProviderInstance().getProviderId();
        String szPortletId          = String.valueOf(prr.getPortletDefinition().getId());
        String szPortletInstanceId = prr.getPortletInstance().getInstanceName();
        String szUserId             = prr.getUser().getName();

        ClippingKey ck              = null;
        if(isEditDefault(prr))
            ck = new DefaultClippingKey(szProviderId, szPortletId, szPortletInstanceId);
        else
            ck = new DefaultClippingKey(szProviderId, szPortletId, szPortletInstanceId, szUserId);
        // The cast requires the request's portlet definition to be a WcPortletDefinition,
        // otherwise ClassCastException is thrown.
        ck = ((WcPortletDefinition)(prr.getPortletDefinition())).translateClippingKey(ck);

        return ck;
    }

    public static boolean isEditDefault(PortletRenderRequest prr)
    {
        // A null request counts as editing defaults. Otherwise the portlet reference's isDefault
        // flag decides.
        if(prr == null)
            return true;
        return prr.getPortletReference().isDefault();
    }

    /**
     * Creates the per-user manager on first use and stores it under
     * PROVIDER_SESSION_TRANSPORT_CONTEXT, so later calls in the same session reuse it. A missing
     * manager is logged as a warning about a redeploy or timeout. The external-application readers
     * below only read this attribute, so they return null until this method has run in the
     * session.
     */
    public static ProviderUserTransportSessionContextManager getUserTransportSessionContextManager(PortletRenderRequest prr)
    {
        ProviderSession ps  = prr.getUser().getSession(true);
        ProviderUserTransportSessionContextManager manager =
            (ProviderUserTransportSessionContextManager)ps.getAttribute(
                "PROVIDER_SESSION_TRANSPORT_CONTEXT");
        if(manager == null)
        {
            Logger.instance.log(
                "WARNING",
                "Warning: WcProvider re-deployed (rebooted) or User <" +
                prr.getUser().getName() + "> timedout ...");
            manager = new ProviderUserTransportSessionContextManager(
                prr.getUser().getName(),prr.getPortletInstance().getProviderId());
            ps.setAttribute("PROVIDER_SESSION_TRANSPORT_CONTEXT",manager);
        }
        return manager;
    }

    public static ProviderTransportSessionContext getTransportSessionContext(PortletRenderRequest prr,ClippingKey key, ClippingDef cdef)
    {
        ProviderUserTransportSessionContextManager manager = getUserTransportSessionContextManager(prr);
        // The manager checks the key against the current definition before the transport context
        // for that key is returned.
        manager.checkClipUniqueId(key,cdef);
        return manager.getTransportSessionContext(key);
    }

    public static String getPortalBase(String szPageUrl)
    {
        final String f_szDadParamName = "_dad=";

        int iPortalPageIdx = szPageUrl.indexOf("portal/page");
        int iServletPageIdx = szPageUrl.indexOf("servlet/page");
        int iDadParamIdx = szPageUrl.indexOf(f_szDadParamName);

        // not a portal page URL with _dad: returned unchanged
        if((iPortalPageIdx == -1 && iServletPageIdx == -1)
            ||  iDadParamIdx == -1)
            return szPageUrl;

        // When both page markers are present, portal/page wins over servlet/page.
        int iIdx = (iPortalPageIdx != -1 ? iPortalPageIdx : iServletPageIdx);
        String szPortalPlsBase =  szPageUrl.substring(0, iIdx)+"pls/";

        // extract the _dad value until &
        iDadParamIdx += f_szDadParamName.length();
        String szDadUrlPart = szPageUrl.substring(iDadParamIdx);
        // The _dad value runs up to the next ampersand. With no ampersand, the whole rest of the
        // string is taken: for example, ...?_dad=portal yields portal.
        int iFollowingParamsIdx = szDadUrlPart.indexOf("&");
        if (iFollowingParamsIdx >= 0)
            szDadUrlPart = szDadUrlPart.substring(0,iFollowingParamsIdx);

        return szPortalPlsBase + szDadUrlPart + '/';
    }

    /**
     * Collects the keys of clipped customizations that need migration: those missing from the
     * current repository, those whose test render throws one of the three clip exceptions caught
     * below, and those whose lookup fails with a UTF8ConversionException. Returns an empty vector
     * when the repository is not database-backed.
     */
    public static Vector getPdk90240ClipIds() throws SQLException
    {
        Vector vct = new Vector();

        //getting connection
        WcProviderEngine.getInstance();
        WcRepository wcr = WcProviderEngine.getRepository();

        // Only WcDbRepository exposes a data source, so no query is run for other repository
        // types.
        if (!(wcr instanceof WcDbRepository))
            return vct;

        WcDataSource wcds = ((WcDbRepository) wcr).getDataSource();
        Connection conn   = wcds.getConnection();
        PreparedStatement stmt
            = conn.prepareStatement(ms_szFindKeysWithClip);
        ResultSet rs = stmt.executeQuery();

        ClippingKey ck       = null;
        ClippingDef cd       = null;
        try
        {
            // The statement and connection are released in the finally block whether iteration
            // ends normally or throws. A SQLException from rs.next propagates to the caller.
            while (rs.next())
            {
                ck = new DefaultClippingKey(rs.getString(1),
                                            rs.getString(2),
                                            rs.getString(3),
                                            rs.getString(4));
                try
                {
                    // A null result means the key is not in the current repository, so it is
                    // queued for migration.
                    cd = wcr.getClippingDef(ck);
                    if (cd == null)
                    {
                        //not found by new repository, we store it
                        vct.add(ck);
                    }
                    else
                    {
                        Logger.instance.log("Found Clipping Def(" + ck + ") w/ new WCR = " + cd);
                        try
                        {
                            // A definition found in the current repository is still queued if
                            // rendering it fails to find or check its clip. Success leaves the key
                            // out of the vector.
                            testRender(ck, cd);
                        }
                        catch(NoClipDefFoundException ncdf)
                        {
                            vct.add(ck);
                        }
                        catch(ClipNotFoundException cnf)
                        {
                            vct.add(ck);
                        }
                        catch(ClipCheckFailedException ccf)
                        {
                            vct.add(ck);
                        }
                        catch(java.lang.NullPointerException npe)
                        {
                            // clipping definition without URL: ignored
                            Logger.instance.log("Found a Clipping Definition with no URL");
                        }
                        catch (Exception e2)
                        {
                            // Any other render failure is only logged, and the key is not queued.
                            Logger.instance.log(e2);
                        }
                    }
                }
                catch (NoClipDefFoundException ncdf)
                {
                    Logger.instance.log(ncdf);
                    // a definition that failed UTF-8 conversion needs migration
                    Logger.instance.log("Caught a UTF conversion error");
                    // Only the UTF-8 conversion subtype queues the key. Other
                    // NoClipDefFoundException cases are just logged.
                    if (ncdf instanceof UTF8ConversionException)
                        vct.add(ck);
                }
            }
        }
        finally
        {
            WcRepositoryUtils.finallyClose(stmt, conn);
        }
        return vct;
    }

    public static String getStartingUrlFromExtApp(PortletRenderRequest prr)
    {
        // Reads the manager without creating it. The result is null when there is no manager or no
        // external principal.
        ProviderSession session = prr.getUser().getSession(true);
        ProviderUserTransportSessionContextManager manager
            = (ProviderUserTransportSessionContextManager) session
                .getAttribute("PROVIDER_SESSION_TRANSPORT_CONTEXT");

        if (manager != null) {
            WcExternalPrincipal extApp = manager.getExternalPrincipal();

            if (extApp != null) {
                return extApp.getEffectiveUri();
            }
        }
        return null;
    }

    /**
     * Flattens the external principal's login data into Properties under _orawcs_ea_ names, a
     * prefix that isPortalParameter treats as reserved. Properties is a Hashtable, so a null URL,
     * user, password or field value makes put throw NullPointerException. Returns null when there
     * is no manager or principal.
     */
    public static Properties getExtAppParams(PortletRenderRequest prr)
    {
        ProviderSession session = prr.getUser().getSession(true);
        ProviderUserTransportSessionContextManager manager
            = (ProviderUserTransportSessionContextManager) session
                .getAttribute("PROVIDER_SESSION_TRANSPORT_CONTEXT");

        Properties props = null;
        if (manager != null) {
            WcExternalPrincipal extApp = manager.getExternalPrincipal();

            if (extApp != null) {
                props = new Properties();
                props.put("_orawcs_ea_url", extApp.getAuthUrl());
                props.put("_orawcs_ea_method", extApp.getAuthMethod());
                props.put("_orawcs_ea_user", extApp.getName());
                props.put("_orawcs_ea_pwd", extApp.getPassword());

                // The comparison is case-sensitive and needs a non-null auth method. For any
                // method other than BASIC, the form field names and the extra fields are added as
                // well.
                if (!extApp.getAuthMethod().equals("BASIC"))
                {
                    props.put("_orawcs_ea_user_name", extApp.getUserFieldName());
                    props.put("_orawcs_ea_pwd_name", extApp.getPasswordFieldName());
                    Iterator it = extApp.getFields();
                    if (it != null)
                    {
                        String szName = null;
                        String szValue = null;
                        int i = 1;
                        // Extra fields are numbered from 1 in iterator order. For example, fields
                        // domain=x and lang=en give _orawcs_ea_param_1=domain,
                        // _orawcs_ea_param_val_1=x, _orawcs_ea_param_2=lang and
                        // _orawcs_ea_param_val_2=en.
                        while (it.hasNext())
                        {
                            szName = (String)it.next();
                            szValue = extApp.getField(szName);
                            props.put("_orawcs_ea_param_" + i, szName);
                            props.put("_orawcs_ea_param_val_" + i, szValue);
                            i++;
                        }
                    }
                }
            }
        }
        return props;
    }

    public static String getSerializedExtApp(PortletRenderRequest prr)
    {
        // A null request returns null. Otherwise the result is the principal's serialized form, or
        // null when the session holds no manager or principal.
        if (prr == null)
        {
            return null;
        }

        ProviderSession session = prr.getUser().getSession(true);
        ProviderUserTransportSessionContextManager manager
            = (ProviderUserTransportSessionContextManager) session
                .getAttribute("PROVIDER_SESSION_TRANSPORT_CONTEXT");

        if (manager != null)
        {
            WcExternalPrincipal extApp = manager.getExternalPrincipal();

            if (extApp != null) {
                return extApp.serialize();
            }
        }
        return null;
    }

    /**
     * Copies the ExternalPrincipal's extra fields into a HashMap. When the iterator is null or
     * empty the map stays null, so the new principal gets null rather than an empty map. The
     * arguments go in the order provider id, portal user name, external name, password, method,
     * the two field names, URL and fields.
     */
    public static WcExternalPrincipal createWcExternalPrincipal(String szUsername, String szProviderId,
                                                                ExternalPrincipal ep){
        Map map = null;
        Iterator it = ep.getFields();
        if (it != null && it.hasNext())
        {
            map = new HashMap();
            String szName = null;
            String szValue = null;
            while (it.hasNext())
            {
                szName = (String)it.next();
                szValue = ep.getField(szName);
                map.put(szName, szValue);
            }
        }
        return new WcExternalPrincipal(szProviderId,
                                       szUsername,
                                       ep.getName(), ep.getPassword(),
                                       ep.getAuthMethod(),
                                       ep.getUserFieldName(),
                                       ep.getPasswordFieldName(),
                                       ep.getAuthUrl(),
                                       map);
    }

    public static String portletParameter(PortletRenderRequest prr, String szName)
    {
        return HttpPortletRendererUtil.portletParameter(prr,szName);
    }

    /**
     * Logs the mode, then the plain and the qualified parameters, then two links built with the
     * same parameter pair. The logs label link kinds 0 and 1 as the page link and the design link.
     * A failure while building the links is swallowed.
     */
    public static void debugPrr(PortletRenderRequest prr)
    {
        Logger.instance.log("PRR mode = "+prr.getMode());
        Enumeration parameterNames = prr.getParameterNames();
        String szName = null, szValue = null;
        Logger.instance.log("\n=== PRR parameters Starts ===");
        while(parameterNames.hasMoreElements())
        {
            szName = (String) parameterNames.nextElement();
            szValue = prr.getParameter(szName);
            Logger.instance.log( "\tPRR parameter name = "+szName+", value = "+szValue);
        }
        Logger.instance.log("=== PRR parameters Ends ===");

        Enumeration enumParam = prr.getQualifiedParameterNames();
        Logger.instance.log("\n=== PRR Qualified parameters Starts ===");
        while(enumParam.hasMoreElements())
        {
            szName = (String) enumParam.nextElement();
            szValue = prr.getQualifiedParameter(szName);
            Logger.instance.log( "\tPRR parameter name = "+szName+", value = "+szValue);
        }
        Logger.instance.log("=== PRR Qualified parameters Ends ===");

        Logger.instance.log("===== debug inline parameters ====");

        NameValue[] params = new NameValue[2];
        params[0] = new NameValue("_detailMode", "1");
        params[1] = new NameValue("_mode", Integer.toString(6));

        Logger.instance.log("Detail link = ");
        try {
            String link = UrlUtils.constructLink(prr,0,params,true,false);
            Logger.instance.log("Page Link: "+link);
            link = UrlUtils.constructLink(prr,1,params,true,false);
            Logger.instance.log("Design Link: "+link);
        } catch (Exception e) {
        }
    }

    public static final boolean isPortalParameter(String szName)
    {
        // For example, _portletid and _orawcs_ea_url return true, while _PortletId returns false.
        // A null name passes indexOf but makes startsWith throw NullPointerException.
        return (ms_alPortalParams.indexOf(szName) >= 0) || szName.startsWith("_orawcs_");
    }

    /**
     * Builds a kind-1 link carrying _mode set to 6. If construction fails it logs the error and
     * returns an empty string, not null.
     */
    public static final String getInlineUrl(PortletRenderRequest prr)
    {
        NameValue[] params = new NameValue[1];
        params[0] = new NameValue("_mode", Integer.toString(6));

        try
        {
            return UrlUtils.constructLink(prr,1,params,true,false);
        }
        catch(Exception e)
        {
            Logger.instance.log("ERROR", "Inline link to showDetails page failed.");
            Logger.instance.log(e);
            return "";
        }
    }

    public static boolean removeInlineCdefFromSession(WcProviderRequestContext rc)
    {
        ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);
        ClippingKey ckey   = rc.getClippingKey();
        // For a default-edit key, the key is rebuilt with the current user's name, so the per-user
        // inline entry is removed rather than one under the shared key.
        if(ckey.isEditDefault())
            ckey = new DefaultClippingKey(ckey.getProviderId(),ckey.getPortletId(),ckey.getPortletInstanceName(),rc.getPortletRenderRequest().getUser().getName());
        Logger.instance.log("WcProvUtil: Inlined Cdef in session removed for key <"+ckey+">");
        String szKey       = getInlineCdefKey(ckey);
        // Existence is read before removal, so the return value tells whether a chain was stored.
        // The response encoding entry is removed either way.
        boolean bExist     = ps.getAttribute(szKey) != null;
        ps.removeAttribute(szKey);        
        ps.removeAttribute(getInlineResponseEncodingKey(ckey)); // remove current Response encoding
        if(bExist)
            Logger.instance.log("WcProvUtil: Inlined Cdef in session removed for key <"+ckey+"> Succeed");
        return bExist;
    }

    /**
     * Only extends a chain that already exists in the session: the new node is linked after the
     * current one and becomes current. For example, with A current, saving B sets A.next to B and
     * B.previous to A, and stores B. A null definition, or no stored chain, changes nothing.
     */
    public static void saveInlineCdefIntoSession(WcProviderRequestContext rc,InlineClippingDef cdef)
    {
        String szKey       = getInlineCdefKey(rc.getClippingKey());
        if(cdef != null)
        {
            ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);
            InlineClippingDef cdefInline = (InlineClippingDef)ps.getAttribute(szKey);
            if(cdefInline != null)
            {
                cdefInline.setNext(cdef);
                cdef.setPrevious(cdefInline);
                ps.setAttribute(szKey,cdef);
            }
        }
    }

    public static boolean hasPrevious(PortletRenderRequest prr)
    {
        // The key comes from createClippingKey, not from a request context, so it must match the
        // key the chain was stored under for this to see it.
        ClippingKey ckey = createClippingKey(prr);
        ProviderSession ps = prr.getUser().getSession(true);
        InlineClippingDef cdefInline = (InlineClippingDef)ps.getAttribute(getInlineCdefKey(ckey));
        return (cdefInline != null) && cdefInline.hasPrevious();

    }

    public static boolean hasNext(PortletRenderRequest prr)
    {
        ClippingKey ckey = createClippingKey(prr);
        ProviderSession ps = prr.getUser().getSession(true);
        InlineClippingDef cdefInline = (InlineClippingDef)ps.getAttribute(getInlineCdefKey(ckey));
        return (cdefInline != null) && cdefInline.hasNext();
    }

    public static ClippingDef getInlineCdefFromSession(WcProviderRequestContext rc)
    {
        ClippingKey ck = rc.getClippingKey();
        ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);
        return (InlineClippingDef)ps.getAttribute(getInlineCdefKey(ck));
    }


    /**
     * Moves the session pointer one node back. It does nothing when there is no chain or the
     * current node has no previous one. The nodes stay linked, so with A, B, C and C current,
     * moveBack makes B current and moveForward returns to C.
     */
    public static void moveBack(WcProviderRequestContext rc)
    {
        ClippingKey ck = rc.getClippingKey();
        ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);
        InlineClippingDef cdefInline = (InlineClippingDef)ps.getAttribute(getInlineCdefKey(ck));
        if(cdefInline == null)
            return;
        ClippingDef cdefInlinePrev = cdefInline.getPrevious();
        if(cdefInlinePrev != null)
            ps.setAttribute(getInlineCdefKey(ck), cdefInlinePrev);
    }
    public static void moveForward(WcProviderRequestContext rc)
    {
        ClippingKey ck = rc.getClippingKey();
        ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);
        InlineClippingDef cdefInline = (InlineClippingDef)ps.getAttribute(getInlineCdefKey(ck));
        if(cdefInline == null)
            return;
        // At the tail, getNext is null and the current node stays in place.
        ClippingDef cdefInlineNext = cdefInline.getNext();
        if(cdefInlineNext != null)
            ps.setAttribute(getInlineCdefKey(ck), cdefInlineNext);
    }
    public static void refresh(WcProviderRequestContext rc)
    {
        ClippingKey ck = rc.getClippingKey();
        Logger.instance.log("Refresh clip : " + ck);
        // The provider cache is invalidated first, then a TRUE flag is stored under the REFRESH_
        // key. Nothing in this class reads or clears that flag.
        ProviderCacheManager.invalidateCache(rc);
        ProviderSession ps = rc.getPortletRenderRequest().getUser().getSession(true);
        ps.setAttribute(getRefreshCdefKey(ck), Boolean.TRUE);
    }
    public static final String getInlineCdefKey(ClippingKey ck)
    {
        // The prefix separates the inline chain from the plain definition entry stored under the
        // bare key string.
        return "INLINED_CDEF_"+ck.toString();
    }
    public static final String getRefreshCdefKey(ClippingKey ck)
    {
        return "REFRESH_"+ck.toString();
    }

    /**
     * Renders a definition against a throwaway request context, so that failures surface as
     * exceptions for getPdk90240ClipIds to sort. The output goes to a NullOutputContext and is
     * discarded. The transport manager is created fresh and is not stored in any user session.
     */
    private static void testRender(ClippingKey key, ClippingDef cdef) throws WcException
    {
        if(cdef == null)
            return;

        DefaultProviderRequestContext rc = new DefaultProviderRequestContext(key);
        ClippingDef cdefCust = cdef;

        ProviderUserTransportSessionContextManager manager = new ProviderUserTransportSessionContextManager(key.getPortalUserId(),key.getPortletInstanceName());
        ProviderTransportSessionContext ptsc = manager.getTransportSessionContext(key);
        // The definition's timeout is applied before the input context is created from that
        // transport context.
        ptsc.setTimeout(cdefCust.getTimeout());

        InputContext ic = AbstractInputContextFactory.getInputContextFactory(
            1).createInputContext(
                cdefCust, ptsc , rc.getInputHeaders());
        rc.setInputContext(ic);

        OutputContext oc = new NullOutputContext("text/html");
        rc.setOutputContext(oc);

        rc.setAttribute("REQUEST_INLINE_JAVASCRIPT", Boolean.TRUE);

        if(cdef.getPath().equals("/"))
        {
            // legacy clippings on the top folder are treated as inside the clip
            rc.setAttribute("REQUEST_INSIDE_CLIP", RenderConstants.RENDER_INSIDE_CLIP);
            rc.setAttribute("REQUEST_CLIP_FOUND", Boolean.TRUE);
        }

        HtmlShowActionListener lis =  HtmlShowActionListener.getInstance();
        rc.setAttribute("REQUEST_ACTION_LISTENER", lis);
        // The clip path and signature are taken from the same definition that is being rendered.
        rc.setAttribute("REQUEST_CLIP_PATH", cdefCust.getPath());
        rc.setAttribute("REQUEST_CLIP_SIGNATURE", cdefCust.getSignature());

        try
        {
            // Exceptions from render propagate to the caller, and getPdk90240ClipIds uses their
            // types to decide whether a key needs migration.
            WcProviderEngine.getInstance().render(rc);
        }
        finally
        {
            ptsc.setTimeout(cdefCust.getTimeout());
        }
    }
    private static final ProviderSession getSession(WcProviderRequestContext rc)
    {
        // Shared session lookup used by the response encoding helpers below.
        return rc.getPortletRenderRequest().getUser().getSession(true);
    }
    
    public static String getInlineResponseEncoding(WcProviderRequestContext rc)
    {
        Logger.instance.log("ClippingKey for lookup of Inline Resp Encoding is " + rc.getClippingKey());
        String key = getInlineResponseEncodingKey(rc.getClippingKey());
        Logger.instance.log("Inline Response Encoding Key is "  + key + 
                " and encoding is "  +  getSession(rc).getAttribute(key));
        // Returns null when no encoding has been stored for the key.
        return (String)getSession(rc).getAttribute(key);
    }
    
    public static void setInlineResponseEncoding(WcProviderRequestContext rc, String szEncoding)
    {
        Logger.instance.log("ClippingKey for setting of Inline Resp Encoding is " + rc.getClippingKey() +
                " and Encoding is " + szEncoding);
        // A null encoding is ignored and the earlier value stays. That entry is cleared only by
        // removeInlineCdefFromSession.
        if(szEncoding == null)
        {
          return;
        }
        String key = getInlineResponseEncodingKey(rc.getClippingKey());
        Logger.instance.log("Inline Response Encoding Key is "  + key);
        getSession(rc).setAttribute(key,szEncoding);
    }

    private static String getInlineResponseEncodingKey(ClippingKey key) {
        // Uses a suffix where the other keys use a prefix: for example, key K becomes
        // K_INLINE_RESP_ENCODING.
        return key.toString()+"_INLINE_RESP_ENCODING";
    }
}

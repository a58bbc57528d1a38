/*
 * Studio edit page for OmniPortlet clips. handleRequest runs the inherited edit flow and then
 * rejects a clip whose scraping definition has no elements. handleEditAction saves the clip on ok
 * or apply and returns its title and id, and sendRedirect then sends the browser back. For
 * OmniPortlet-bound actions the return URL is the remote URI, stripped of earlier _orawcs_
 * parameters and extended with the clip's properties; other actions return to the request URI with
 * the clipping key appended.
 */
package oracle.webdb.wcs.client.omniportlet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.client.WirelessEditJsp;
import oracle.panama.wcs.client.WirelessWcProviderRequestContext;
import oracle.panama.wcs.engine.WirelessWcServerEngine;
import oracle.panama.wcs.util.WirelessUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.ProviderEditJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

public class OmniPortletEditJsp extends WirelessEditJsp
{
    /**
     * Prefix of the session key under which OmniPortletRequestContext caches the OmniPortlet page
     * URL; getRedirectUrl removes that entry.
     */
    public static final String OMNI_URL_PREFIX = "OMNI_URL_";
    
    /**
     * The k-th customizable parameter, counting from 1 in enumeration order, is sent as three
     * query parameters built from this prefix, k and one suffix below, e.g.
     * _orawcs_clipParam1_ParamName.
     */
    private final static String TRACKING_CUST_PARAM_PREFIX = "_orawcs_clipParam";
    private final static String PARAM_DEFAULT_VALUE = "_DefaultValue";
    private final static String PARAM_DISPLAY_NAME = "_DisplayName";
    private final static String PARAM_NAME = "_ParamName";
    
    private static OmniPortletEditJsp ms_self = new OmniPortletEditJsp();

    public static WirelessEditJsp getInstance()
    {
        return ms_self;
    }

    protected OmniPortletEditJsp()
    {
    }
    
    protected WirelessWcProviderRequestContext createRequestContext(HttpServletRequest request)
    {
        return new OmniPortletRequestContext(request);
    }
    
    protected String getRelativeServerUrl()
    {
        return "/webData/omniPortlet/wcserver/jsp/show.jsp";
    }
    
    /**
     * A null definition selects the find topic, an existing one the edit-properties topic.
     */
    protected String getHelpTopic(ClippingDef cdef)
    {
        return cdef == null ? "pwebclipfind" : "pwebclipeditproperties";
    }
    
    public void sendRedirect(WirelessWcProviderRequestContext rc, HttpServletRequest request,
                                   HttpServletResponse response, ArrayList alResp, String szEditAction)
                                   throws IOException
    {
        rc.cleanSession();

        rc.getClippingKey();

        String szBackUrl = getRedirectUrl(rc, szEditAction);
        // A null URL from getRedirectUrl aborts the redirect with an IllegalStateException that
        // reports a timed-out session.
        if (szBackUrl == null)
            throw new IllegalStateException("Your session has " +
                "timedout and Web Clipping Studio can not redirect you back to OmniPortlet.");

        //remove old webcs parameters
        szBackUrl = removeOldParameters(szBackUrl);

        // Append the clip details or the clipping key
        szBackUrl= appendParameters(rc, szBackUrl, szEditAction, alResp);
        
        response.sendRedirect(szBackUrl);
    }
    
    /**
     * Removes all previous _orawcs_XXX parameters from the redirect url
     */
    private String removeOldParameters(String szBackUrl)
    {
        // Because appendParameters only adds names starting with _orawcs_, stripping them first
        // keeps a repeated edit from carrying stale clip values back to OmniPortlet; a null URL is
        // returned unchanged.
        if (szBackUrl == null)
            return szBackUrl;
        
        // Everything up to and including the first '?' is kept verbatim and only the query after
        // it is filtered; with no '?', iQInd is -1, so the prefix is empty and the whole URL is
        // filtered as a query.
        int iQInd = szBackUrl.indexOf("?");
        String szParams = szBackUrl.substring(iQInd + 1);
        
        StringBuffer sb = new StringBuffer(szBackUrl.substring(0, iQInd + 1));
        StringTokenizer st = new StringTokenizer(szParams, "&");

        while (st.hasMoreTokens())
        {
            String tok = st.nextToken();
            if (!tok.startsWith("_orawcs_"))
            {
                sb.append(tok);
                
                // A separator is written whenever another token follows, even if that token is
                // dropped, which can leave one trailing '&'.
                if (st.hasMoreTokens())
                    sb.append('&');
            }
        }
        
        //remove trailing & if there
        int iLastInd = sb.length() - 1;
        // Example: p?a=1&_orawcs_x=2 keeps a=1 plus '&', skips the second token, and becomes p?a=1
        // here; a kept token adds at most one '&', so one deletion suffices.
        if (sb.charAt(iLastInd) == '&')
            sb.deleteCharAt(iLastInd);
        
        return sb.toString();
    }
    
    private String appendParameters(WirelessWcProviderRequestContext rc, String szBackUrl,
                                       String szEditAction, ArrayList alResp)
    {
        // If the definition is missing or reading it throws, the URL is returned unchanged instead
        // of failing the redirect.
        if (isRedirectToOmni(szEditAction))
        {
            ClippingDef cdef = null;
            try
            {
                cdef = rc.getClippingDef();
            }
            catch (Throwable e)
            {
                return szBackUrl;
            }
            
            if (cdef == null)
                return szBackUrl;
            
            //prepare related information
            szBackUrl = UrlUtil.appendParam(szBackUrl,
                "_orawcs_clipTitle", cdef.getTitle(), "UTF-8");
            szBackUrl = UrlUtil.appendParam(szBackUrl,
                "_orawcs_clipTimeout", String.valueOf(cdef.getTimeout()));
            szBackUrl = UrlUtil.appendParam(szBackUrl,
                "_orawcs_clipDescription", cdef.getDescription(), "UTF-8");
            
            //prepare customizable parameters
            Enumeration customizableParameters = cdef.getCustomizableParameters();
            int i = 1;
            while (customizableParameters.hasMoreElements())
            {
                WcrUrlParameter paramCust = (WcrUrlParameter)customizableParameters.nextElement();
                
                // The name sent is _orawcs_cust__ plus the parameter's unique hash, appended
                // without the UTF-8 argument used for the display name and default value.
                String szName = "_orawcs_cust__" + paramCust.getUniqueHash();
                String szDisplayName = paramCust.getUserFriendlyName();
                String szDefaultValue = paramCust.getDefValue();
                
                String szNameParam = TRACKING_CUST_PARAM_PREFIX + i + PARAM_NAME;
                String szDisplayNameParam = TRACKING_CUST_PARAM_PREFIX + i + PARAM_DISPLAY_NAME;
                String szDefaultValueParam = TRACKING_CUST_PARAM_PREFIX + i + PARAM_DEFAULT_VALUE;
    
                szBackUrl = UrlUtil.appendParam(szBackUrl, szNameParam, szName);
                szBackUrl = UrlUtil.appendParam(szBackUrl, szDisplayNameParam, szDisplayName, "UTF-8");
                szBackUrl = UrlUtil.appendParam(szBackUrl, szDefaultValueParam, szDefaultValue, "UTF-8");
                
                i++;
            }
        }
        else
        {
            // Other actions go back to the request URI with the clipping key written onto it by
            // appendClippingKey.
            StringBuffer sbBackUrl = new StringBuffer(szBackUrl);
            appendClippingKey(sbBackUrl, rc.getClippingKey());
            szBackUrl = sbBackUrl.toString();
        }
        
        return szBackUrl;
    }
    
    /**
     * OmniPortlet-bound actions return to the remote URI and drop the cached page URL from the
     * session, so the next OmniPortletRequestContext for this key reads ptg_page_url again; other
     * actions return to the request URI.
     */
    private String getRedirectUrl(WirelessWcProviderRequestContext rc, String szEditAction)
    {
        String szBackUrl = null;
        if (isRedirectToOmni(szEditAction))
        {
            szBackUrl = rc.getRemoteUri();
            rc.getHttpSession().removeAttribute(
                WirelessUtil.createSessionKey(rc.getClippingKey(), OMNI_URL_PREFIX));
        }
        else
        {
            szBackUrl = rc.getRequestUri();
        }
        return szBackUrl;
    }

    public void handleRequest(HttpServletRequest request,
                              HttpServletResponse response)
                              throws ServletException, IOException
    {
        super.handleRequest(request, response);
        
        // The portlet timeout sent by OmniPortlet is exposed to the page as a request attribute of
        // the same name.
        String szOmniPortletTimeout = request.getParameter("_orawcs_portletTimeout");
        if (szOmniPortletTimeout != null)
        {
            request.setAttribute("_orawcs_portletTimeout", szOmniPortletTimeout);
        }
        
        // When a definition is present under _clip_def, a missing scraping definition or an empty
        // element table ends the request with IllegalStateException.
        ClippingDef cdef = (ClippingDef)request.getAttribute("_clip_def");
        if (cdef != null)
        {
            ScrapingDef sdef = cdef.getScrapingDef();
            Logger.instance.log("WirelessEditJsp.sdef = " + sdef);
            if (sdef == null || sdef.getElementTable().size() == 0)
            {
                throw new IllegalStateException("Clipping is not finished " +
                    "properly. Please try again.");
            }
        }
    }

    /**
     * Returns an empty list when there is no clip definition or reading it throws; otherwise one
     * String[] of title and clipping id. For ok or apply the definition is first updated from the
     * request and saved, and the id returned by the save is stored on it, so the returned id is
     * the saved one.
     */
    protected ArrayList handleEditAction(WcProviderRequestContext reqCtx,
                                         HttpServletRequest request,
                                         String szAction)
            throws ServletException
    {
        ArrayList al = new ArrayList();
        WirelessWcProviderRequestContext rc = (WirelessWcProviderRequestContext)reqCtx;

        Logger.instance.log("handle omni edit page action = " + szAction);

        ClippingKey ckey = reqCtx.getClippingKey();
        ClippingDef cdef = null;
        try
        {
            cdef = reqCtx.getClippingDef();
            if (cdef == null)
                return al;
        }
        catch (Throwable t)
        {
            // no clip def
            return al;
        }

        if ("ok".equals(szAction) || "apply".equals(szAction))
        {
            cdef = updateClipping(rc, cdef);
            int iClipId = -1;
            try
            {
                iClipId = saveClipping(ckey, cdef);
            }
            catch(Exception e)
            {
                Logger.instance.log("ERROR", "Failed to save clip with key <"
                    + ckey +">");
                Logger.instance.log(e);
                // The save error's message is embedded in the localized
                // WIRELESS_STUDIO_SAVE_FAILED text, and the exception is kept as the cause.
                String msg = OmniPortletServerServlet.getLocalizedMessage(request,
                    "WIRELESS_STUDIO_SAVE_FAILED", new Object[] {e.getMessage()});
                throw new ServletException(msg, e);
            }

            Logger.instance.log("save clip with id = " + iClipId );
            cdef.setClippingId(iClipId);
        }

        al.add(new String[]{cdef.getTitle(),
                            String.valueOf(cdef.getClippingId())});
        return al;
    }
    
    /**
     * OmniPortlet takes the manager's place, so the inherited manager test decides the redirect
     * branch.
     */
    private boolean isRedirectToOmni(String szEditAction)
    {
        return super.isRedirectToManager(szEditAction);
    }
    
    /**
     * The portlet instance is inserted only when the key says the clip does not exist yet, and any
     * Throwable from that step is ignored; the clip definition is inserted in every case and its
     * id returned.
     */
    protected int saveClipping(ClippingKey key, ClippingDef cdef)
                            throws Exception
    {
        WirelessWcServerEngine.getInstance();
        WcRepository wcr =  WcProviderEngine.getRepository();
        try
        {
            OmniPortletClippingKey omniKey = (OmniPortletClippingKey)key;
            if (!omniKey.isClipExists()) // create the portlet instance only if the clip does not exist yet
                wcr.insertPortletInstance(key);
        }
        catch(Throwable t)
        {// failures here are ignored
        }
        return wcr.insertClippingDef(cdef, key);
    }
    
    protected String getHelpUrlPattern()
    {
        return "omniPortlet/help";
    }
    
    protected TableHeader getHeader(WcProviderRequestContext rc, boolean bCentered, boolean bHasStyle, String key)
    {
        // ClientMessagesUtil is tried first; only a null result falls back to
        // OmniPortletStudioResourceBundle, whose getString throws MissingResourceException if the
        // key is absent there too.
        String szMessage = ClientMessagesUtil.getMessage(rc.getLocale(), key);
        if (szMessage == null)
        {
            String szRbClass = "oracle.webdb.wcs.resource.omniportlet.OmniPortletStudioResourceBundle";
            ResourceBundle rb = ResourceBundle.getBundle(szRbClass, rc.getLocale());
            szMessage = rb.getString(key);                    
        }
        return new TableHeader(szMessage, bCentered, bHasStyle);
    }

    public ProviderEditJsp.TableHeader[] getParametrizationHeaders(WcProviderRequestContext rc)
    {
        // Six column headers in table order: index and URL without style, then the four
        // OmniPortlet parameter columns with style.
        return new ProviderEditJsp.TableHeader[]
            {
                getHeader(rc, false, false, "PROVIDER_EDIT_PARAMETRIZING_INDEX"), 
                getHeader(rc, false, false, "PROVIDER_EDIT_PARAMETRIZING_URL"),
                getHeader(rc, false, true, "OMNIPORTLET_STUDIO_URL_PARAMETER"),
                getHeader(rc, false, true, "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"),
                getHeader(rc, false, true, "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"),
                getHeader(rc, false, true, "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE")
            };
    }
}

/*
 * Builds the per-request context a portlet provider works with from an HTTP request. The
 * constructor copies the request parameters and headers, then initAttributes takes the
 * PortletRenderRequest attribute and derives the clipping key, page URL and locale from it. Only
 * after that does ClipAttrs read the clip settings from the copied parameters. Most accessors
 * depend on that render request, and clipping definitions, the transport session context and the
 * external principal are looked up through the provider user's session. ClipAttrs compares the
 * requested clip settings with a stored clipping definition, and PrefixEnumeration filters
 * parameter names by prefix.
 */
package oracle.portal.wcs.client;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.provider.ProviderUserTransportSessionContextManager;
import oracle.portal.wcs.provider.WcPortletDefinition;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.request.DefaultProviderRequestContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.RenderTypeUtil;
import oracle.portal.wcs.util.io.ConditionEnumeration;
import oracle.portal.wcs.util.log.Logger;

/**
 * Provider Request Context.
 *
 */
public class WcProviderRequestContext extends DefaultProviderRequestContext implements TrackingConstants {

    /**
     * Attributes that user wants to bind with clipping.
     */
    public static class ClipAttrs {

        private static final int CLIP_REBINDABLE_TRUE = 1;
        private static final int CLIP_REBINDABLE_UNKNOWN = 0;
        private static final int CLIP_REBINDABLE_FALSE = -1;

        private String m_szSetTitle;
        private String m_szSetDescription;
        private String m_szSetTimeout;
        private String m_szSetExpiration;
        /**
         * Nothing in this class assigns this field after initialisation, so getMaxTries always
         * returns 1.
         */
        private String m_szSetMaxTries = "1";
        /**
         * Keeps the default render type unless the request carries _orawcs_clipRenderType, in
         * which case the constructor replaces it with the parsed value.
         */
        private int m_iRenderType = RenderTypeUtil.getDefaultRenderType();

        // only logged; getRebindable() does not use it
        private int m_iRebindable = CLIP_REBINDABLE_UNKNOWN;

        /**
         * Reads every setting from rc's input parameters, so rc must already have m_htInputParams
         * filled; the outer constructor builds this object last for that reason. An absent
         * parameter leaves its field null.
         */
        public ClipAttrs(WcProviderRequestContext rc) {
            m_szSetTitle = (String)rc.getInputParams().get("_orawcs_clipTitle");
            m_szSetDescription = (String)rc.getInputParams().get("_orawcs_clipDescription");
            m_szSetTimeout = (String)rc.getInputParams().get("_orawcs_clipTimeout");
            m_szSetExpiration = (String)rc.getInputParams().get("_orawcs_clipExpiration");
            String szRenderType = (String)rc.getInputParams().get("_orawcs_clipRenderType");
            if (szRenderType != null) {
                m_iRenderType = RenderTypeUtil.getRenderType(szRenderType);
            }
            Logger.instance.log(new StringBuffer().append("WcProviderRequestContext : render type = ").append(szRenderType).append(", ").append(m_iRenderType).toString());
        }

        /**
         * Check if given attributes differ from the attributes of the clipping definition.
         */
        public boolean updated(ClippingDef cdef) {
            Logger.instance.log(new StringBuffer().append("ClipAttrs : rebind = ").append(m_iRebindable).append(", title = ").append(m_szSetTitle)
            .append(", desc = ").append(m_szSetDescription).append(", timeout = ").append(m_szSetTimeout)
            .append(", expiration = ").append(m_szSetExpiration).toString());
            // A null title short-circuits to false, so when the title parameter is absent no other
            // setting is compared, not even the render type.
            if (m_szSetTitle == null) {
                return false;
            }
            // A title with no stored definition counts as a change.
            if (cdef == null) {
                Logger.instance.log("ClipAttrs.updated : provider is bounced.");
                return true;
            }

            // Each string setting is compared only when it was supplied. The stored timeout is in
            // milliseconds and is compared in seconds: a stored 60000 becomes "60", so "60"
            // matches but "060" does not. The render type is always compared, so a request without
            // a render type differs from any definition whose type is not the default.
            return (
            ((m_szSetTitle != null) && !m_szSetTitle.equals(cdef.getTitle())) ||
                (((m_szSetDescription != null) &&
                  !m_szSetDescription.equals(cdef.getDescription()))) ||
            ((m_szSetTimeout != null) &&
                    !m_szSetTimeout.equals(String.valueOf(cdef.getTimeout()/1000))) ||
            ((m_szSetExpiration != null) &&
                             !m_szSetExpiration.equals(String.valueOf(cdef.getExpiration()))) ||
            (m_iRenderType != cdef.getRenderType())
            );
        }

        public String getTitle() { return m_szSetTitle; }
        public String getDescription() { return m_szSetDescription; }
        /**
         * Integer.parseInt throws NumberFormatException on null as well as on bad text, so an
         * absent timeout also yields 60, and an absent expiration below yields 0.
         */
        public int getTimeOut() {
            try {
                return Integer.parseInt(m_szSetTimeout);
            }
            catch (NumberFormatException nfe) {
                return 60;
            }
        }
        public int getExpiration() {
            try {
                return Integer.parseInt(m_szSetExpiration);
            }
            catch (NumberFormatException nfe) {
                return 0;
            }
        }
        public int getMaxTries() {
            try {
                return Integer.parseInt(m_szSetMaxTries);
            }
            catch (NumberFormatException nfe) {
                return 1;
            }
        }
        /**
         * Always false; m_iRebindable is ignored here.
         */
        public boolean getRebindable() {
            return false;
        }
        public int getRenderType() {
            return m_iRenderType;
        }
    }

    /**
     * Inner class to iterate through the parameter names with a given prefix
     */
    private class PrefixEnumeration extends ConditionEnumeration {
        private String m_szPrefix;

        private PrefixEnumeration(Enumeration enumParent, String szPrefix) {
            super(enumParent);
            m_szPrefix = szPrefix;
        }

        /**
         * Elements come from the input parameter keys, which are cast to String.
         */
        protected boolean isConditionMet(Object objElement) {
            return (((String)objElement).startsWith(m_szPrefix));
        }
    }
    protected ClipAttrs m_attrs;
    protected String m_szPageUrl;
    protected Locale m_locale;
    protected String m_szProviderServletPath;

    /**
     * Cached result of WcProviderUtils.getInlineUrl().
     */
    private String m_szInlineUrl;

    /**
     * Set only by initAttributes; after the protected no-argument constructor it stays null unless
     * a subclass sets it, which is why several methods check it.
     */
    private PortletRenderRequest m_prr;

    protected WcProviderRequestContext() {
    }

    public WcProviderRequestContext(HttpServletRequest req) {
        m_htInputParams = HttpServletRequestUtil.getRequestParameters(req);
        m_htInputHeaders = HttpServletRequestUtil.getHttpRequestHeaders(req);
        // May be null when the request has no such attribute.
        m_szProviderServletPath = (String)req.getAttribute("oracle.portal.provider.v2.OriginalProviderPath");
        initAttributes(req);
        m_attrs = new ClipAttrs(this);
    }

    /**
     * True only when the name equals a declared input parameter of the portlet definition; a null
     * render request, name, definition or parameter array gives false.
     */
    protected boolean isPortletInputParam(String szParamName) {
        if (m_prr == null) {
            return false;
        }
        if (szParamName == null) {
            return false;
        }
        PortletDefinition pd = m_prr.getPortletDefinition();
        if (pd == null) {
            return false;
        }

        ParameterDefinition[] params = pd.getInputParameters();
        if (params == null) {
            return false;
        }

        for (int i=0; i<params.length; i++) {
            if (szParamName.equals(params[i].getName())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Get customized parameters from the HTTP request param table: portlet input parameters under their
     * own name, and parameters with prefix "_orawcs_cust__" with the prefix stripped.
     */
    public Hashtable getCustomizableParameters() {
        String PARAM_PREFIX = "Param";
        // The prefix is 14 characters long, so "_orawcs_cust__color" is stored as "color".
        int iIndex = "_orawcs_cust__".length();

        Hashtable htOut = new Hashtable();

        Hashtable htInputParams = getInputParams();
        Enumeration enumParams = htInputParams.keys();
        // Both checks run for every name. A declared parameter "color" and a prefixed
        // "_orawcs_cust__color" both end up under "color", and whichever comes later in the
        // Hashtable's unordered enumeration wins.
        while (enumParams.hasMoreElements()) {
            String szName = (String)enumParams.nextElement();

            // name has no prefix "_orawcs_cust__"
            if (isPortletInputParam(szName)) {
                htOut.put(szName, (String)htInputParams.get(szName));

                Logger.instance.log(new StringBuffer().append("customize data : name = ").append(szName)
                .append(", value = ").append((String)htInputParams.get(szName)).toString());
            }

            // name has prefix "_orawcs_cust__"
            if (szName.startsWith("_orawcs_cust__")) {
                htOut.put(szName.substring(iIndex), (String)htInputParams.get(szName));

                Logger.instance.log(new StringBuffer().append("customize data : name = ").append(szName.substring(iIndex))
                .append(", value = ").append((String)htInputParams.get(szName)).toString());
            }
        }

        return htOut;
    }

    public String getProviderServletPath() {
        return m_szProviderServletPath;
    }

    public PortletRenderRequest getPortletRenderRequest() {
        return m_prr;
    }

    public String getParameter(String szParamName) {
        return (String)getInputParams().get(szParamName);
    }

    /**
     * Get tracking and non-tracking parameter names using given prefix.
     */
    public Enumeration getParametersWithPrefix(String szPrefix) {
        // Filtering happens lazily as the caller walks the key enumeration.
        return (new PrefixEnumeration(getInputParams().keys(), szPrefix));
    }

    public ClippingKey getClippingKey() { return m_key; }

    public ClipAttrs getClipAttrs() { return m_attrs; }

    public String getRemoteUri() { return m_szPageUrl; }

    public Locale getLocale() { return m_locale; }

    /**
     * m_prr must be set before initKey, which reads it; without the attribute construction fails
     * with IllegalArgumentException.
     */
    protected void initAttributes(HttpServletRequest request) {
        m_prr = (PortletRenderRequest)request.getAttribute("oracle.portal.PortletRenderRequest");
        if (m_prr == null) {
            Logger.instance.log("ERROR", "PortletRenderRequest is lost in WcProviderRequestContext");
            throw new IllegalArgumentException("PortletRenderRequest is lost in WcProviderRequestContext");
        }
        initKey();
        m_szPageUrl = m_prr.getRenderContext().getPageURL();
        m_locale = m_prr.getLocale();
    }

    protected void initKey() {
        m_key = WcProviderUtils.createClippingKey(m_prr);
        // The key built from the render request is passed through the portlet definition's
        // translation; the cast requires that definition to be a WcPortletDefinition.
        m_key = ((WcPortletDefinition)(m_prr.getPortletDefinition())).translateClippingKey(m_key);
    }

    public boolean isEditDefault() {
        return WcProviderUtils.isEditDefault(m_prr);
    }

    /**
     * Get provider transport session context from portal session context.
     */
    public ProviderTransportSessionContext getTransportSessionContext(ClippingDef cdef) {
        ProviderUserTransportSessionContextManager manager = WcProviderUtils.getUserTransportSessionContextManager(
        getPortletRenderRequest());
        // The manager checks the clip's unique id against cdef before the context for this key is
        // returned.
        manager.checkClipUniqueId(getClippingKey(), cdef);
        return manager.getTransportSessionContext(getClippingKey());
    }

    /**
     * Get the cdef stored in the user's session.
     * Outside modes 3 and 5, an inlined cdef in session with the same clipping id is preferred;
     * otherwise the inlined cdef is removed from session.
     */
    public ClippingDef getClippingDef() throws NoClipDefFoundException {
        PortletRenderRequest prr = getPortletRenderRequest();
        if (prr == null) {
            Logger.instance.log("WcProvReqCtx: prr = null");
            return null;
        }
        // The definition is stored in the user's provider session under the clipping key's string
        // form; getSession(true) creates the session if needed.
        ClippingDef cdef = (ClippingDef)(prr.getUser()).getSession(true).getAttribute(getClippingKey().toString());
        int iMode = m_prr.getRenderContext().getMode();

        Logger.instance.log(new StringBuffer().append("WCProvReqCtx: mode : ").append(iMode).toString());
        if ((iMode == 3) ||
            (iMode == 5)) {

            return cdef;
        }
        else {
            // With no stored definition, any inlined one is cleared as well and null is returned.
            if (cdef == null) {
                WcProviderUtils.removeInlineCdefFromSession(this);
                return null;
            }
            else {
                // if cdef is the one in session, return the one
                ClippingDef cdefInlined = WcProviderUtils.getInlineCdefFromSession(this);
                // The inlined definition wins only when its clipping id equals the stored one's;
                // otherwise it is removed and the stored definition is returned.
                if (cdefInlined != null &&
                cdefInlined.getClippingId() == cdef.getClippingId()) {
                    return cdefInlined;
                }
                WcProviderUtils.removeInlineCdefFromSession(this);
                return cdef;
            }
        }
    }

    public WcExternalPrincipal getExternalPrincipal() {
        if (m_prr == null) {
            return null;
        }
        // Null is returned when no manager has been stored under
        // PROVIDER_SESSION_TRANSPORT_CONTEXT.
        ProviderSession ps = m_prr.getUser().getSession(true);
        ProviderUserTransportSessionContextManager manager = (ProviderUserTransportSessionContextManager)ps.getAttribute(
        "PROVIDER_SESSION_TRANSPORT_CONTEXT");
        if (manager != null) {
            return manager.getExternalPrincipal();
        }
        return null;
    }

    public String getLoginServerUrl() {
        return m_prr.getRenderContext().getLoginServerURL();
    }

    /**
     * Return provider inline URL.
     */
    public String getInlineUrl() {
        // Caches the first non-null result; a null result is recomputed on the next call.
        if (m_szInlineUrl == null) {
            m_szInlineUrl = WcProviderUtils.getInlineUrl(getPortletRenderRequest());
        }
        return m_szInlineUrl;
    }
}

/*
 * Supplies the clipping definition for inline mode. getClippingDef first reads the outer clipping
 * def from the portlet user's session. It then dispatches on the _orawcs_inline_action parameter
 * to refresh, move back or forward, or build a new inline def from the request, and finally defers
 * to the superclass. The browse path turns the inline URL, optional base, method and the
 * non-portal request parameters into an HTTP input context. It wraps that context with the outer
 * def's title, timeout, expiration and clipping id and saves it to the session through
 * WcProviderUtils. PRRParamHolder adapts the portlet render request so the shared
 * parameter-ordering utility can read it.
 */
package oracle.portal.wcs.client;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.InlineClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.transport.http.DefaultHttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.OrderedHashtable;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * The WC request context for inline mode in the WC provider.
 *
 */
public class WcProviderInlineRequestContext extends WcProviderRequestContext {

    public WcProviderInlineRequestContext(HttpServletRequest req) {
        super(req);
    }

    public ClippingDef getClippingDef() throws NoClipDefFoundException {
        PortletRenderRequest prr = getPortletRenderRequest();
        ClippingDef cdef = (ClippingDef)prr.getUser().getSession(true)
            .getAttribute(getClippingKey().toString());
        // With no outer clipping def in the session, no inline action runs and null is returned
        // without consulting the superclass.
        if (cdef == null) {
            return null;
        }

        String szInlineAction = getPortletRenderRequest().getParameter(
                                                "_orawcs_inline_action");
        if ("browse".equals(szInlineAction)) {
            handleInlineBrowseAction();
        } else if ("refresh".equals(szInlineAction)) {
            handleInlineRefreshAction();
        } else if ("back".equals(szInlineAction)) {
            handleInlineBackAction();
        } else if ("forward".equals(szInlineAction)) {
            handleInlineForwardAction();
        } else {
            // Any other value, including an absent parameter, is handled as browse.
            handleInlineBrowseAction();
        }
        // Runs after the action handler, so an inline def saved by the browse path is already in
        // the session when the superclass is called.
        return super.getClippingDef();
    }

    /**
     * Handles inlined refresh actions
     */
    private void handleInlineRefreshAction() {
        WcProviderUtils.refresh(this);
    }

    /**
     * Handles inlined forward actions
     */
    private void handleInlineForwardAction() {
        WcProviderUtils.moveForward(this);
    }

    /**
     * Handles inlined back actions
     */
    private void handleInlineBackAction() {
        WcProviderUtils.moveBack(this);
    }

    /**
     * Handles inlined browse actions.
     */
    private void handleInlineBrowseAction() {

        PortletRenderRequest prr = getPortletRenderRequest();
        InlineClippingDef cdefInlined = null;

        String szInlineUrl = prr.getParameter("_orawcs_url");
        Logger.instance.log("Inlined URL = " + szInlineUrl);
        if (szInlineUrl == null) {
            // not enough info to do anything about inlined processing
            return;
        }

        String szInlineBase = prr.getParameter("_orawcs_base");
        Logger.instance.log("Inlined base = " + szInlineBase);
        if (szInlineBase != null) {
            // A relative inline URL is resolved against the base parameter when one was sent;
            // otherwise the URL is used as given.
            szInlineUrl = UrlUtil.resolveBaseUri(szInlineBase, szInlineUrl);
        }

        String szMethod = prr.getParameter("_orawcs_method");
        if (szMethod == null) {
            // With no method parameter the inline request is sent as a get.
            szMethod = "get";
        }

        Hashtable htParams = getInlinedInputParams();

        HttpInputContext hic = new DefaultHttpInputContext(szInlineUrl,
                                htParams, null, szMethod);

        // set response encoding from last inlined request
        String inlineResponseEncoding =
            WcProviderUtils.getInlineResponseEncoding(this);
        Logger.instance.log("Inline Response Encoding from last is " +
                             inlineResponseEncoding);
        // The encoding recorded for the previous inline response becomes the request encoding of
        // this one.
        hic.setRequestEncoding(inlineResponseEncoding);

        // Re-reads the outer def. The only caller has already returned early when it was null, so
        // cdef is non-null here unless the session changed in between.
        ClippingDef cdef = (ClippingDef)prr.getUser().getSession(true)
                              .getAttribute(getClippingKey().toString());

        // The inline def copies title, timeout and expiration from the outer def and carries the
        // new input context that holds the URL, parameters and method.
        cdefInlined = new InlineClippingDef("/", "", cdef.getTitle(),
                                            cdef.getTimeout(),
                                            cdef.getExpiration(),
                                            hic);
        // use the tracking id from the outer clipping def
        cdefInlined.setClippingId(cdef.getClippingId());

        WcProviderUtils.saveInlineCdefIntoSession(this, cdefInlined);
    }

    /**
     * Utility class for dealing with parameters from the
     * portlet render request
     */
    private static class PRRParamHolder
            implements HttpServletRequestUtil.ParamHolder {

        private PortletRenderRequest m_prr;

        private PRRParamHolder(PortletRenderRequest prr) {
            m_prr = prr;
        }

        public Enumeration getParameterNames() { return m_prr.getParameterNames(); }

        public String getParameter(String paramName) { return m_prr.getParameter(paramName); }

    }


    /**
     * Gets the request parameters associated with the request made from
     * within the inlined content.
     * @return A hashtable of request parameters
     */
    private final Hashtable getInlinedInputParams() {

        PortletRenderRequest prr = getPortletRenderRequest();
        PRRParamHolder paramHolder = new PRRParamHolder(prr);
        // Names come back in the order chosen by getOrderedParams rather than the raw enumeration
        // order of the render request.
        Enumeration orderedParams = HttpServletRequestUtil.getOrderedParams(paramHolder);

        Hashtable htInlinedParams = new OrderedHashtable();

        while(orderedParams.hasMoreElements()) {
            String szName = (String)orderedParams.nextElement();
            // special eliminating of portal-specific parameters
            if (WcProviderUtils.isPortalParameter(szName)) {
                continue;
            }

            // Each value array is logged before it is stored. For example, values a and b are
            // logged as {a, b}, and a null array is logged as null.
            String[] szValues = prr.getParameterValues(szName);
              StringBuffer sb = new StringBuffer(128);
              if (szValues == null) { 
                sb.append("null");
              } else {
                sb.append('{');
                for (int i = 0; i < szValues.length; i++) {
                  sb.append(szValues[i]);
                  if (i < szValues.length - 1)
                      sb.append(", ");
                }
                sb.append('}');
              }
              Logger.instance.log("inlined parameter name = " + szName +
                                   ", value = " + sb.toString());
            if (szValues != null) {
                // The whole String[] is stored under the name, so every value of a multi-valued
                // parameter is kept. Names whose values are null are left out.
                htInlinedParams.put(szName, szValues);
            }
        }
        return htInlinedParams;
    }
}

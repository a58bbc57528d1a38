/*
 * Builds the request context for the studio side from an HTTP request. The constructor keeps the
 * request, creates its session, splits the parameters into tracking and input sets around the
 * "_orawcs_" prefix, gets the clipping key from the studio instance and records the session
 * timeout in minutes as an attribute. The locale and remote URI come from a bridge data object in
 * the session context. When that session is invalid they come from the persistent store, and
 * otherwise from the superclass. An action code records the scroll operation and is tested by
 * movesBack and movesForward.
 */
package oracle.portal.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.InvalidClippingKeyException;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.DefaultStudioRequestContext;
import oracle.portal.wcs.request.StudioRequestConstants;
import oracle.portal.wcs.session.InvalidSessionException;
import oracle.portal.wcs.session.SessionConstants;
import oracle.portal.wcs.session.SessionContext;
import oracle.portal.wcs.session.SessionContextManager;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * Studio Request Context.
 *
 */
public class WcStudioRequestContext extends DefaultStudioRequestContext
    implements TrackingConstants, SessionConstants, StudioRequestConstants {

    // scroll operations
    public static final int        ACTION_CURRENT = 1;
    public static final int        ACTION_BACK = 2;
    public static final int        ACTION_FORWARD = 3;
    public static final int        ACTION_ZOOMIN = 4;
    public static final int        ACTION_ZOOMOUT = 5;

    /**
     * With the default ACTION_CURRENT, both movesBack and movesForward return false until
     * setAction is called.
     */
    protected int                   m_iAction = ACTION_CURRENT;
    protected HttpServletRequest    m_httpRequest;
    protected HttpSession           m_httpSession;

    public WcStudioRequestContext(HttpServletRequest req)
    throws InvalidClippingKeyException {
        m_httpRequest = req;
        m_httpSession = req.getSession(true);

        m_htTrackingParams = HttpServletRequestUtil.getTrackingParams(req, "_orawcs_");
        m_htInputParams    = HttpServletRequestUtil.inheritOrignalParams(req, "_orawcs_");
        m_htInputHeaders   = HttpServletRequestUtil.getHttpRequestHeaders(req);
        m_key = retrieveClippingKey(req);

        Logger.instance.log(new StringBuffer().append("Studio session time out in minutes = ").append(m_httpSession.getMaxInactiveInterval()/60).
                            toString());
        // Integer division in minutes: an interval of 1800 seconds gives 30, and a negative
        // interval, meaning the session never expires under the servlet specification, gives 0 for
        // -1.
        setAttribute("REQUEST_SESSION_TIMEOUT", new Integer(m_httpSession.getMaxInactiveInterval()/60));
    }

    protected ClippingKey retrieveClippingKey(HttpServletRequest req) throws InvalidClippingKeyException {
        // Any InvalidClippingKeyException from the studio instance propagates out of the
        // constructor.
        return StudioJsp.getStudioInstance().createClippingKey(req);
    }

    public SessionContext getSessionContext() throws InvalidSessionException {

        // Throws InvalidSessionException when no valid context exists for this key and session;
        // getLocale and getRemoteUri catch it and fall back.
        return SessionContextManager.getSessionContext(m_key, m_httpSession);
    }

    public void setAction(int iAction) {
        m_iAction = iAction;
    }

    public boolean movesBack() {
        return (m_iAction == ACTION_BACK);
    }

    public boolean movesForward() {
        return (m_iAction == ACTION_FORWARD);
    }

    /**
     * The order is bridge data from the session, then the request locale, then the superclass. On
     * an invalid session it is the persistent store, then the superclass. If the bridge data
     * exists but holds a null locale, the final check falls back to the superclass rather than to
     * the request locale.
     */
    public Locale getLocale() {
        Locale locale = null;
        BridgeDataObject data = null;
        try {
            data = (BridgeDataObject)getSessionContext().getAttribute("SESSION_BRIDGE_DATA_OBJECT");
            if (data != null) {
                locale = data.getLocale();
            } else if (m_httpRequest != null && m_httpRequest.getLocale() != null) {
                locale = m_httpRequest.getLocale();
            } else {
                locale = super.getLocale();
            }
        } catch (InvalidSessionException ise) {
            try {
                // retrieve it from persistent store
                data = SessionContextManager.getBridgeDataObject(getClippingKey());
                if (data != null) {
                    locale = data.getLocale();
                } else {
                    locale = super.getLocale();
                }

            } catch (WcException wce) {
                locale = super.getLocale();
            }
        }
        if (locale == null) {
            locale = super.getLocale();
        }
        return locale;
    }

    /**
     * The back URL of the bridge data is used even when it is null. Unlike getLocale there is no
     * fallback to the request, and any other WcException from the session path falls back to the
     * superclass.
     */
    public String getRemoteUri() {
        String szRemoteUri = null;
        BridgeDataObject data = null;
        try {
            data = (BridgeDataObject)getSessionContext().getAttribute("SESSION_BRIDGE_DATA_OBJECT");
            if (data != null) {
                szRemoteUri = data.getBackUrl();
            } else {
                szRemoteUri = super.getRemoteUri();
            }
        } catch (InvalidSessionException ise) {
            try {
                // retrieve it from persistent store
                data = SessionContextManager.getBridgeDataObject(getClippingKey());
                if (data != null) {
                    szRemoteUri = data.getBackUrl();
                } else {
                    szRemoteUri = super.getRemoteUri();
                }
            } catch (WcException wce) {
                szRemoteUri = super.getRemoteUri();
            }
        } catch (WcException wce) {
            szRemoteUri = super.getRemoteUri();
        }

        return szRemoteUri;
    }

    public HttpServletRequest getServletRequest() {

        return m_httpRequest;
    }

    public String getMethod() {

        // The superclass value takes precedence; the HTTP method of the request is used only when
        // the superclass returns null.
        String szMethod = super.getMethod();

        if (szMethod == null) {
            szMethod = m_httpRequest.getMethod();
        }

        return szMethod;
    }
}

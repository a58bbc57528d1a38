package oracle.jsp.webutil.personalization;

import java.io.Serializable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.dmt.op.re.reapi.rt.IdentificationData;
import oracle.dmt.op.re.reapi.rt.REProxyRT;

/**
 * Kept in the browser session by startRESession: when the browser session ends, the
 * Recommendation Engine session it opened is closed.
 */
public class SessionListener implements HttpSessionBindingListener, Serializable {

    /**
     * Both fields are transient, so a session that is serialized and restored brings them back
     * null, and valueUnbound then closes nothing.
     */
    private transient REProxyRT proxy;
    private transient IdentificationData idData;

    public SessionListener(REProxyRT proxy, IdentificationData idData) {
        this.proxy = proxy;
        this.idData = idData;
    }

    public void valueBound(HttpSessionBindingEvent event) {
    }

    /**
     * Called when the listener leaves the session, including when the session is invalidated or
     * times out.
     */
    public void valueUnbound(HttpSessionBindingEvent event) {
        try {
            if (proxy != null && idData != null)
                proxy.closeSession(idData);
        } catch (Exception e) {
            // the engine session is already gone
        }
    }
}

package oracle.portal.wcs.session;

import javax.servlet.http.HttpSession;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.session.http.HttpSessionContext;

/**
 * Makes the session contexts of clippings.
 */
public class SessionContextFactory {

    /** The session context of a clipping edited within an HTTP session. */
    protected static SessionContext createSessionContext(ClippingKey key, HttpSession httpSession,
                                                         TransportSessionContext tsc) {
        // Attributes are kept in the HTTP session; the transport session is the one passed in.
        return new HttpSessionContext(key, httpSession, tsc);
    }

    /** A session context of its own, with a new transport session. */
    protected static SessionContext createDefaultSessionContext(ClippingKey key) {
        // Not bound to an HTTP session; each call makes a fresh transport session.
        return new DefaultSessionContext(key,
            TransportSessionContextFactory.createTransportSessionContext(key));
    }
}

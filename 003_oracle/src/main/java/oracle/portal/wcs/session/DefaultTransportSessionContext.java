package oracle.portal.wcs.session;

import java.util.Hashtable;
import java.util.Random;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.http.HttpAuthorizationInfo;
import oracle.portal.wcs.util.log.Logger;

/**
 * This class represents default transport session context
 */
public abstract class DefaultTransportSessionContext
        implements oracle.portal.wcs.session.TransportSessionContext {

    /********************************************************
     *          Construction / Destruction
     ********************************************************/

    /**
     * constructs the transport session context
     */
    public DefaultTransportSessionContext(ClippingKey key) {
        // store the key
        m_key = key;
        // Each instance draws its own random value, used by equals and hashCode when no subscriber
        // is set.
        init();
    }

    protected final void init() {
        //for equals
        m_rand = (new Random()).nextInt();
    }

    /**
     * A method to be implemented by concrete classes to open this transport session
     */
    abstract public void openTransportSession();

    /**
     * A method to be implemented by concrete classes to close this transport session
     */
    abstract public void closeTransportSession();
   
    /**
     * A method to be implemented by concrete classes to save this transport session
     */
    abstract public void saveTransportSession();

    /**
     * A method to be implemented by concrete classes to reset this transport session
     */
    abstract public void resetTranasportSession(); 

    /**
     * A method to be implemented by concrete classes to get cookies for this, after login has happened
     */
    abstract public Vector getTransportSessionCookies();
    
    /********************************************************
     *          Public Methods
     ********************************************************/

    /**
     * @see SessionContext#getClippingKey
     */
    public ClippingKey getClippingKey() {
        return m_key;
    }

    /**
     * @see TransportSessionContext#setTimeout
     */
    public void setTimeout(int iTimeout) {
        m_iTimeout = iTimeout;
    }

    /**
     * @see TransportSessionContext#getTimeout
     */
    public int getTimeout() {
        return m_iTimeout;
    }

    /**
     * @see TransportSessionContext#timeConsumed
     */
    public void timeConsumed(int iTime) {
        // could perform status verification / keep live at this point
    }

    /**
     * Adds an HttpAuthorizationInfo structure for this particular session
     */
    public void addHttpAuthorizationInfo(HttpAuthorizationInfo info) {
        if (info == null) {
            return;
        }

        if (m_htHttpAuthInfos == null) {
            m_htHttpAuthInfos = new Hashtable();
        }

        // The lookup key is host and port concatenated without a separator, e.g. "h1" with 80 and
        // "h18" with 0 both give "h180"; a later put with the same key replaces the earlier entry.
        m_htHttpAuthInfos.put(
            (new StringBuffer()).append(info.getHost()).append(info.getPort()).toString(), info);
    }

    /**
     * Returns the HttpAuthorizationInfo for this particular session
     */
    public oracle.portal.wcs.transport.http.HttpAuthorizationInfo getHttpAuthorizationInfo(
            String szHost,
            int iPort) {
        // The table is created lazily on the first add, so null here means nothing was added.
        if (m_htHttpAuthInfos == null) {
            return null;
        }

        return (oracle.portal.wcs.transport.http.HttpAuthorizationInfo)(
            m_htHttpAuthInfos.get((new StringBuffer()).append(szHost).append(iPort).toString()));
    }

    /**
     * gets the host of the proxy to be used by wcs for this session
     */
     public String getReplicatedProxyHost() {
        return m_proxyHost;
     }

    /**
     * sets the host of the proxy to be used by wcs for this session
     */
     public void setReplicatedProxyHost(String proxyHost) {
        m_proxyHost = proxyHost;
     }

    /**
     * gets the port of the proxy to be used by wcs for this session
     */
     public int getReplicatedProxyPort() {
        return m_proxyPort;
     }

    /**
     * sets the port of the proxy to be used by wcs for this session
     */
     public void setReplicatedProxyPort(int proxyPort) {
        m_proxyPort = proxyPort;
     }

    /**
     * gets the authentication realm to be used for this session
     */
     public String getAuthRealm() {
        return m_szAuthRealm;
     }

    /**
     * sets the authentication realm to be used for this session
     */
     public void setAuthRealm(String authRealm) {
        m_szAuthRealm = authRealm;
     }

    /**
     * gets the authentication type to be used for this session
     */
     public String getAuthType() {
        return m_szAuthType;
     }

    /**
     * sets the authentication type to be used for this session
     */
     public void setAuthType(String szAuthType) {
        m_szAuthType = szAuthType;
     }
     
     private String m_subscriber = null;
     
     public String getSubscriber() {
    	 return m_subscriber;
     }
     
     public void setSubscriber(String subscriber) {
    	 m_subscriber = subscriber;
     }

    /**
     * reports if we are currently pending response following an authentication request
     */
     public boolean isAuthPending() {
      return m_bAuthPending;
     }

    /**
     * sets if we are currently pending response following an authentication request
     */
     public void setAuthPending(boolean bAuthPending) {
        // Logs every change, including repeats of the same value.
        Logger.instance.log("setAuthPending = " + bAuthPending
                + " for key = " + m_key);
        m_bAuthPending = bAuthPending;
     }

    /**
     * An instance of an abstract method to be implemented by concrete classes to perform a session login
     * @param info a structure maintaining login information
     * @throws TransportException if a transport error occurs
     */
    abstract public void login(WcExternalPrincipal info) throws TransportException;

    /**
     * An instance of an abstract method to be implemented by concrete classes to perform a session authorization sequence
     * @param info a structure maintaining login information
     */
    abstract public void pass(WcExternalPrincipal info);
    
    /********************************************************
     *          Protected Defs
     ********************************************************/

    /**
     * the clipping key identifying this session
     */
    protected ClippingKey m_key;

    /**
     * Data timout
     */
    protected int m_iTimeout;

    /**
     * Current authorization info for this session
     */
    protected Hashtable m_htHttpAuthInfos;
    
   /**
     * is authentication pending
     */
    protected boolean m_bAuthPending = false;

    /**
     * The realm to be used for this transport session context
     */
     protected String m_szAuthRealm;

    /**
     * The authentication type to be used for this transport session context
     */
     protected String m_szAuthType;

    /**
     * The host used by the proxy to replicate form information
     */
     private String m_proxyHost;

    /**
     * The port used by the proxy to replicate form information
     */
     private int m_proxyPort;

     /*
      * random
      */
     private int m_rand;
    /**
     * Various equality for the context
     */
     public boolean equals(Object o) {
         if (this == o) {
             return true;
         }

         // Passes any TransportSessionContext, but the cast below throws ClassCastException for
         // one that is not a DefaultTransportSessionContext.
         if (!(o instanceof oracle.portal.wcs.session.TransportSessionContext)) {
             return false;
         }

         DefaultTransportSessionContext tsc =
                 (DefaultTransportSessionContext) o;

         // When the keys match and this subscriber is set, the subscribers are compared; otherwise
         // the result falls to comparing the random values, which only match for the same instance
         // or a copy of it.
         return (
                (this.getClippingKey().
                        equals(tsc.getClippingKey()) &&
                        (getSubscriber() != null)) ?
                                getSubscriber().equals(tsc.getSubscriber()) :
                                (m_rand == tsc.m_rand)
                );

     }

     /**
      * for storing in collections.
      */
     public int hashCode() {
         String strRepr = this.getClippingKey().toString();

         if (m_subscriber != null) {
        	 strRepr = strRepr + ':' + m_subscriber;
         } else {
             // Without a subscriber, equals compares the random values, so include it here.
             strRepr = strRepr + String.valueOf(m_rand);
         }

         return (strRepr.hashCode());
     }
}

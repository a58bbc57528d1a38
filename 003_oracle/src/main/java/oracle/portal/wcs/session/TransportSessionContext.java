package oracle.portal.wcs.session;

import java.io.Serializable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.http.HttpAuthorizationInfo;

/**
 * State of the connection to the remote site kept across the requests of one clipping: cookies,
 * authorizations, the proxy and the time budget.
 */
public interface TransportSessionContext extends Serializable
{
    public ClippingKey getClippingKey();

    public void openTransportSession();

    public void saveTransportSession();

    public void closeTransportSession();

    public void resetTranasportSession();

    /** The cookies the remote site has set in this session. */
    public Vector getTransportSessionCookies();

    /**
     * A failed login to the remote site comes as TransportException.
     */
    public void login(WcExternalPrincipal ep) throws TransportException;

    /** Passes the external principal's credentials on to the remote site. */
    public void pass(WcExternalPrincipal ep);

    public void setTimeout(int iTimeout);

    public int getTimeout();

    /**
     * Charges the time used against the budget set by setTimeout.
     */
    public void timeConsumed(int iTime);

    public void addHttpAuthorizationInfo(HttpAuthorizationInfo info);

    /**
     * Authorizations are looked up by host and port, so each server keeps its own.
     */
    public HttpAuthorizationInfo getHttpAuthorizationInfo(String szHost, int iPort);

    public String getReplicatedProxyHost();

    public void setReplicatedProxyHost(String proxyHost);

    public int getReplicatedProxyPort();

    public void setReplicatedProxyPort(int proxyPort);

    public String getAuthRealm();

    public void setAuthRealm(String authRealm);

    public String getAuthType();

    public void setAuthType(String szAuthType);

    public String getSubscriber();

    public void setSubscriber(String subscriber);

    /**
     * Whether an authentication exchange is still under way.
     */
    public boolean isAuthPending();

    public void setAuthPending(boolean bAuthPending);
}

package oracle.portal.wcs.transport.http;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.Cookie;

import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.TransportException;

/**
 * An HTTP specific input context.
 */
public interface HttpInputContext extends InputContext
{
	// transport liaison
	public HttpTransportLiaison getTransportLiaison();

	public void	setUrl(String szUrl);
	public void	addParam(String szName, String szValue);
	public void	addParam(String szName, String[] aValues);
	public Hashtable getParams();
	public Enumeration getParamNames();
	/**
	 * Returns every value of a parameter, since one name may carry several.
	 */
	public String[] getParam(String szName);
	public String getMethod();

	// authorization
	public String getAuthType()
		throws HttpTransportException;
	public void setAuthType(String szAuthType);
	public String getAuthUsername();
	public void setAuthUsername(String szAuthUsername);
	public String getAuthPassword();
	public void setAuthPassword(String szAuthPassword);
	public String getAuthRealm();
	public void setAuthRealm(String szAuthRealm);

	// proxy
	public String getProxyHost();
	/**
	 * Not covered by the string getters; a port stays an int.
	 */
	public int getProxyPort();
	public String getProxyUsername();
	public String getProxyPassword();
	public String getProxyAuthType();
	public String getProxyAuthRealm();

	// wallet
	public String getWalletLocation();
	public String getWalletPassword();

	// headers
	public Hashtable getHeaders();
	/**
	 * The factory overwrites headers on every provider context with the caller's table.
	 */
	public void setHeaders(Hashtable htHeaders);

	// query string
	public String getQueryString();

	// session
	public void setSessionContext(TransportSessionContext tsc);
	public TransportSessionContext getSessionContext();

	// miscellaneous
	public int getTimeout();
	public int getTimeConsumed();

	// used for debugging purpose
	public String toString();

        // response http header

        public Hashtable getResponseHeaders() throws TransportException;

        // response http status code
        public int getResponseStatus() throws TransportException;

	// response cookies
	public Cookie[] getResponseCookies();

	// state indicating whether the transport session related to this input
	// context has state changed
	public boolean isStateChanged();
	/**
	 * Set when a new context's save leaves the session cookies unchanged.
	 */
	public void setNonStateChanged();

	/**
	 * A new context has not yet saved its transport session; setOld ends that state.
	 */
	public boolean isNew();
	public void setOld();
}

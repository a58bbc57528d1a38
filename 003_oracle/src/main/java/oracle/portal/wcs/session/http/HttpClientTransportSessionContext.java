/*
 * Keeps one session's HTTP state in the HTTPClient cookie and authorization stores, with this
 * object passed as the context key. Cookies are kept in m_vctCookies between uses.
 * openTransportSession replaces this context's CookieModule cookies with the saved list, and
 * saveTransportSession copies them back, so open comes before requests and save after. Credentials
 * are registered with AuthorizationInfo as Basic or Digest and are all removed again by
 * closeTransportSession, together with any configured proxy authorization. login sends the
 * principal's authentication request, while pass hands over an authorization or cookies obtained
 * elsewhere.
 */
package oracle.portal.wcs.session.http;

import HTTPClient.AuthorizationInfo;
import HTTPClient.Cookie;
import HTTPClient.CookieModule;
import HTTPClient.NVPair;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.HttpHeaderConstants;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.session.DefaultTransportSessionContext;
import oracle.portal.wcs.transport.TransportException;
import oracle.portal.wcs.transport.http.HttpAuthorizationInfo;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.transport.http.HttpInputContextFactory;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * HttpClientTransportSessionContext, a transport session context backed by
 * the HTTPClient cookie and authorization modules.
 *
 */
public class HttpClientTransportSessionContext extends DefaultTransportSessionContext 
										  implements HttpHeaderConstants
{

	/**
	 * Holds HTTPClient Cookie objects; pass appends here directly, so those cookies reach the
	 * CookieModule only at the next openTransportSession.
	 */
	protected Vector m_vctCookies = new Vector();
	

	public HttpClientTransportSessionContext(ClippingKey key)
	{
		super(key);
	}

	/**
	 * Restore the saved cookies into the CookieModule for this session
	 */
	public void openTransportSession()
	{
		// discard the cookies used by the CookieModule	
		CookieModule.discardAllCookies(this);
		
		// Discarding first leaves the CookieModule with exactly the saved list for this context,
		// not a merge with cookies left from earlier requests.
		Enumeration enumCookies = m_vctCookies.elements();
		while (enumCookies.hasMoreElements()) {
			Cookie cookie = (Cookie)enumCookies.nextElement();
			CookieModule.addCookie(cookie, this);
		}
	}
	
	/**
	 * Save the cookies held by the CookieModule for this session
	 */
	public void saveTransportSession()
	{
		// Save the transport session
		Cookie[] cookies = CookieModule.listAllCookies(this);
		// Clearing before copying makes the list a snapshot, so a cookie the server has since
		// removed is not restored later.
		m_vctCookies.clear();
		for (int i=0; i<cookies.length; i++) {
			m_vctCookies.addElement(cookies[i]);
		}
	}

	/**
	 * Discard the cookies held by the CookieModule for this session
	 */
	public void resetTranasportSession() 
	{
		// discard the cookies used by the CookieModule	
		CookieModule.discardAllCookies(this);
	}

	/**
	 * return a list of cookies for caller's consumption
	 */
	public Vector getTransportSessionCookies() 
	{
		// Returns the field itself, so a caller's changes alter what openTransportSession
		// restores.
		return m_vctCookies;
	}

	public void addHttpAuthorizationInfo(HttpAuthorizationInfo info) {
		if (info == null) return;
		// Stored in the superclass first, because closeTransportSession walks m_htHttpAuthInfos to
		// unregister it; registration with HTTPClient below needs all four of scheme, realm,
		// username and password.
		super.addHttpAuthorizationInfo(info);
		
		String szAuthType = info.getScheme();		
		Logger.instance.log("TSC Auth type : " + szAuthType);		
		String szAuthRealm = info.getRealm();		
		Logger.instance.log("TSC Auth realm : " + szAuthRealm);		
		String szAuthUsername = info.getUsername();		
		Logger.instance.log("TSC Auth username : " + szAuthUsername);		
		String szAuthPwd = info.getPassword();		
		Logger.instance.log("TSC Auth pwd : " + (szAuthPwd != null));
		if (szAuthType == null || szAuthRealm == null || szAuthUsername == null || szAuthPwd == null) return;

		// The match is exact and case-sensitive, so any other scheme, "basic" included, takes the
		// Digest branch.
		if ("Basic".equals(szAuthType)) {
			AuthorizationInfo.addBasicAuthorization(info.getHost(), info.getPort(), szAuthRealm,
						 szAuthUsername, szAuthPwd, this);
			Logger.instance.log("TSC setupHttpAuthorication ...\n\t scheme     = Basic" +
								"\t realm      = " + szAuthRealm +
								"\t username   = " + szAuthUsername);
		} else {
			AuthorizationInfo.addDigestAuthorization(info.getHost(), info.getPort(), szAuthRealm,
						 szAuthUsername, szAuthPwd, this);
			Logger.instance.log("TSC setupHttpAuthorication ...\n\t scheme     = Digest" +
								"\t realm      = " + szAuthRealm +
								"\t username   = " + szAuthUsername);
		}
	}
	
	public void closeTransportSession()
	{
		Logger.instance.log("closeTransportSession" + " key = " + m_key);		
		m_vctCookies.clear();
		CookieModule.discardAllCookies(this);
		// Cookies are already cleared by now, so a context that never received authorization info
		// stops here.
		if (m_htHttpAuthInfos == null) return;
		Enumeration enumeration = m_htHttpAuthInfos.elements();
		while(enumeration.hasMoreElements()) {
			HttpAuthorizationInfo info = (HttpAuthorizationInfo)enumeration.nextElement();
			// remove the authorization registered for this session
			AuthorizationInfo.removeAuthorization(info.getHost(), info.getPort(), info.getScheme(),
					 info.getRealm(), this);
		}					 
		m_htHttpAuthInfos.clear();
		removeProxyAuthorizationInfo();
	}	
	
	/**
	 * Leaves out the response entry; for example, entries realm, nonce, uri and response give an
	 * array of three pairs, and an empty table gives null.
	 */
	private NVPair[] getAuthDigestParams(Hashtable htParams) {
			if (htParams.size() < 1) return null;
			int iSize = htParams.size() - 1;
			NVPair[] pairs = new NVPair[iSize];
			Enumeration enumeration = htParams.keys();
			int index = 0;
			while(enumeration.hasMoreElements()) {
				String szName = (String)enumeration.nextElement();
				if (szName.equalsIgnoreCase("response")) continue;
				String szValue = (String)htParams.get(szName);
				Logger.instance.log("Digest Auth : name = " + szName + ", value = " + szValue);
				pairs[index++] = new NVPair(szName, szValue);
			}
			return pairs;
	}

	private void removeProxyAuthorizationInfo() {
		ApplicationContext appCtx = ApplicationContext.getInstance();
		String szProxyHost = appCtx.getProperty("wcs.http.proxy.host");
		// Proxy removal runs only when a non-blank proxy host is configured; a failure in parsing
		// the port or removing is caught, so close still returns normally.
		if (szProxyHost == null || szProxyHost.trim().length() == 0) return;
		String szProxyPort = appCtx.getProperty("wcs.http.proxy.port");		
		String szProxyAuthRealm = appCtx.getProperty("wcs.http.proxy.auth.realm");
		String szProxyAuthType = appCtx.getProperty("wcs.http.proxy.auth.type");
		try {
			AuthorizationInfo.removeAuthorization(szProxyHost, Integer.parseInt(szProxyPort), szProxyAuthType, 
					szProxyAuthRealm, this);
		} catch (Exception e) {}

	}		


	public void login(WcExternalPrincipal ep)
		throws TransportException 
	{
			String szMethod = ep.getAuthMethod();
			if (szMethod.equals("BASICAUTH")) {
					HttpInputContext hic = (HttpInputContext)HttpInputContextFactory.getInstance().createInputContext(this,
							 				ep.getAuthUrl(), "get", ep.getParams(), new Hashtable());
					try {
						// If authentication is not pending after the first request, the login page
						// handled it and the finally block just closes; otherwise credentials for
						// the scheme and realm the superclass reports are registered and the
						// request is sent again.
						hic.open();
						/*
							force authentication if the authentication is not processed
							by the login procedure (not basic authentication at the login screen)
						*/
						if (!isAuthPending()) return;
						hic.close();
						HttpAuthorizationInfo info = new HttpAuthorizationInfo(UrlUtil.getHostname(ep.getAuthUrl()), 
								(UrlUtil.getPort(ep.getAuthUrl())), getAuthType(), getAuthRealm(),
								 ep.getName(), ep.getPassword());
						addHttpAuthorizationInfo(info);
						hic.open();
						// Records the URI where the authenticated request finally ended.
						ep.setEffectiveUri(hic.getEffectiveUri());
					} finally {
						hic.close();
					}
			} else {
					// Other methods send one request with the principal's own method and
					// parameters; cookies from the response stay in the CookieModule until
					// saveTransportSession copies them.
					HttpInputContext hic = null;
					try {
						hic = (HttpInputContext)HttpInputContextFactory.getInstance().createInputContext(this,
												ep.getAuthUrl(), ep.getAuthMethod(), ep.getParams(), null);
						hic.open();
						ep.setEffectiveUri(hic.getEffectiveUri());
					} finally {
						hic.close();
					}
			}
	}

	public void pass(WcExternalPrincipal ep){
		// BASICAUTH reuses the principal's authorization info, while other methods append its
		// cookies to the saved list without removing existing ones.
		if ("BASICAUTH".equals(ep.getAuthMethod())) {
			HttpAuthorizationInfo httpInfo = ep.getHttpAuthInfo();
			addHttpAuthorizationInfo(httpInfo);
		} else {
				Cookie[] aCookies = ep.getCookies();
				int iSize = aCookies.length;
				for (int i = 0; i < iSize; i++) {
					m_vctCookies.addElement(aCookies[i]);
				}		
		}
	}
}

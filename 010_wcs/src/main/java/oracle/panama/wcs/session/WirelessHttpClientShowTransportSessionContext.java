package oracle.panama.wcs.session;

import HTTPClient.CookieModule;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.provider.http.HttpClientProviderTransportSessionContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * Transport context kept in the HttpSession for one clip at show time. Its cookies live only as
 * long as it stays bound to that session.
 */
public class WirelessHttpClientShowTransportSessionContext extends HttpClientProviderTransportSessionContext
 implements HttpSessionBindingListener
{
	public WirelessHttpClientShowTransportSessionContext(ClippingKey key)
	{
		super(key);
		}//end of constructor

	/**
	 * Called when this context is bound to an HttpSession object.
	 */
	public void valueBound(HttpSessionBindingEvent event) {
		Logger.instance.log("TRACE", "wireless clip <" + m_key + "> bound at show time");
	}
	
	
	
	/**
	 * When this context is unbound, all cookies held for it are discarded.
	 */
	 public void valueUnbound(HttpSessionBindingEvent event) {
        Logger.instance.log("TRACE", "wireless clip <" + m_key + "> unbound at show time");
        // Cookies are held per context object, so dropping this context from the session also
        // drops the cookie state for this clip.
        CookieModule.discardAllCookies(this);
    }

	/**
	 * Two contexts are equal when their clipping keys are equal, even if they are different
	 * objects.
	 */
	public boolean equals(Object o){
		if ( this == o)
			return true;
		if (!(o instanceof WirelessHttpClientShowTransportSessionContext))
			return false;

		return getClippingKey().equals( ( ( WirelessHttpClientShowTransportSessionContext )o ).getClippingKey() );
		}//end of equals method
}//End of class

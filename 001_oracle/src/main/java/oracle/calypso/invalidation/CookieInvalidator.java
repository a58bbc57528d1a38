package oracle.calypso.invalidation;

public
class CookieInvalidator extends SOAPElement {

	/**
	 * Allows to send invalidations based on cookie values. This can be used to 
	 * access the same content page in different languages as needed. Eg, a resource
	 * could be cached in say German and say French. Based on the value of the cookie 
	 * in an client request, an appropriate version could be fetched and cached/served
	 * from/to the client.
	 */
	public 
	CookieInvalidator(String key, String value) {
		super("COOKIE");
		// NAME and VALUE go through the overridden setAttribute, so they follow the current SOAP
		// or plain XML mode.
		setNameValuePair(key, value);
	}
}

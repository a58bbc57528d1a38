package oracle.calypso.invalidation;

public
class HeaderInvalidator extends SOAPElement {

	/**
	 * Allows to send invalidations based on header values. This can be used to 
	 * access the same content page in different languages as needed. Eg, a resource
	 * could be cached in say English and say French. Based on the value of the 
	 * header in an client request, an appropriate version could be fetched and cached/served
	 * from/to the client.
	 */
	public 
	HeaderInvalidator(String key, String value) {
		super("HEADER");
		setNameValuePair(key, value);
	}
}

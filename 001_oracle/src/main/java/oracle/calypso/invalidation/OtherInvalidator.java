package oracle.calypso.invalidation;

public
class OtherInvalidator extends SOAPElement {

	/**
	 * OtherInvalidator allows to send invalidations for custom keys. This is useful
	 * to do key based invalidation which is based on application requirements. 
	 * Say, there is customer application that decides to cache resources with a custom
	 * ModelID or TemplateID as a key instead of the regular URI based caching and 
	 * invalidation that we support. Using OTHER invalidator, one can send a directive
	 * to the cache server to invalidate a particular key, category and an invalidation
	 * value (that the user can specify).
	 */
	public
	OtherInvalidator(String category, String key, String value) {
		super("OTHER");
		// The category is sent as TYPE and the key as NAME. Any null argument is omitted in plain
		// XML and left empty under SOAP.
		setAttribute("TYPE", category);
		setAttribute("NAME", key);
		setAttribute("VALUE", value);
	}
}

package oracle.calypso.invalidation;

public
class SystemInfoInvalidator extends SOAPElement {

	/**
	 * SystemInfoInvalidator allows to send invalidations for custom keys. This is useful
	 * to do key based invalidation which is based on application requirements. 
	 * Say, there is customer application that decides to cache resources with a particular
	 * key (like pageToken) instead of the regular URI based caching and invalidation that 
	 * we support. Using SystemInfoInvalidator, one can send a directive to the cache server 
	 * to invalidate a particular systemInfo. For instance, SystemInfoInvalidator("pageToken",
	 * "xyz") would invalidate a resource with pageToken="xyz".
	 */
	public
	SystemInfoInvalidator(String attribute, String value) {
		super("SYSTEMINFO");
		// The attribute name is sent as NAME and its value as VALUE, e.g. NAME="pageToken"
		// VALUE="xyz" in plain XML.
		setAttribute("NAME", attribute);
		setAttribute("VALUE", value);
	}
}

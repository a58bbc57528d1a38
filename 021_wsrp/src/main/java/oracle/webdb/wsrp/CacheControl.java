/*
 * Mutable data holder for caching hints: an int expiry, a user scope, a validation tag and
 * extension elements. The no-argument constructor leaves expires at 0 and the reference fields
 * null. The other constructor and the setters store values as given, and getters return them
 * unchanged.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class CacheControl {
	protected int expires;
	protected String userScope;
	protected String validateTag;
	protected SOAPElement[] extensions;

	public CacheControl() {
	}

	public CacheControl(int expires, String userScope, String validateTag,
			SOAPElement[] extensions) {
		this.expires = expires;
		this.userScope = userScope;
		this.validateTag = validateTag;
		this.extensions = extensions;
	}

	public int getExpires() {
		return expires;
	}

	public SOAPElement[] getExtensions() {
		return extensions;
	}

	public String getUserScope() {
		return userScope;
	}

	public String getValidateTag() {
		return validateTag;
	}

	public void setExpires(int expires) {
		this.expires = expires;
	}

	public void setExtensions(SOAPElement[] extensions) {
		this.extensions = extensions;
	}

	public void setUserScope(String userScope) {
		this.userScope = userScope;
	}

	public void setValidateTag(String validateTag) {
		this.validateTag = validateTag;
	}
}

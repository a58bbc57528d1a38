/*
 * Mutable data holder pairing a user-agent string with extension elements. Both start null and are
 * stored and returned by reference without checks.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class ClientData {

	protected String userAgent;

	protected SOAPElement[] extensions;

	public ClientData() {
	}

	public ClientData(String userAgent, SOAPElement[] extensions) {
		this.userAgent = userAgent;
		this.extensions = extensions;
	}

	public SOAPElement[] getExtensions() {
		return extensions;
	}

	public String getUserAgent() {
		return userAgent;
	}

	public void setExtensions(SOAPElement[] extensions) {
		this.extensions = extensions;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}

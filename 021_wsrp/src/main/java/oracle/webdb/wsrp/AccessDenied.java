/*
 * Checked exception carrying a SOAP fault element, set once by the constructor and returned by its
 * getter.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class AccessDenied extends Exception {

	private SOAPElement AccessDeniedFault;

	public AccessDenied(SOAPElement AccessDeniedFault) {
		this.AccessDeniedFault = AccessDeniedFault;
	}

	public SOAPElement getAccessDeniedFault() {
		return this.AccessDeniedFault;
	}
}

/*
 * Checked exception carrying one SOAPElement fault, fixed at construction and read back through
 * its getter; it is null when built without that element.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class PortletStateChangeRequired extends Exception {
	private SOAPElement PortletStateChangeRequiredFault;

	public PortletStateChangeRequired(SOAPElement PortletStateChangeRequiredFault) {
		this.PortletStateChangeRequiredFault = PortletStateChangeRequiredFault;
	}

	public SOAPElement getPortletStateChangeRequiredFault() {
		return PortletStateChangeRequiredFault;
	}
}

/*
 * Holds a registration context: a handle string, a registrationState byte array and extension
 * elements. The constructor and setters store the given references and the getters return them, so
 * callers share the same arrays, not copies.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class RegistrationContext {
	protected String registrationHandle;
	protected byte[] registrationState;
	protected SOAPElement[] extensions;

	public RegistrationContext() {}

	public RegistrationContext(String registrationHandle, byte[] registrationState, SOAPElement[] extensions) {
		this.registrationHandle = registrationHandle;
		this.registrationState = registrationState;
		this.extensions = extensions;
	}

	public SOAPElement[] getExtensions() {
		return this.extensions;
	}

	public String getRegistrationHandle() {
		return this.registrationHandle;
	}

	public byte[] getRegistrationState() {
		return this.registrationState;
	}

	public void setExtensions(SOAPElement[] extensions) {
		this.extensions = extensions;
	}

	public void setRegistrationHandle(String registrationHandle) {
		this.registrationHandle = registrationHandle;
	}

	public void setRegistrationState(byte[] registrationState) {
		this.registrationState = registrationState;
	}

}

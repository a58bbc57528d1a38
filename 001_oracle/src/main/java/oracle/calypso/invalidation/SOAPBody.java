package oracle.calypso.invalidation;

import java.util.Properties;

public
class SOAPBody extends Element {
	private static Properties s_namespaces = new Properties();
	static {
		// Namespace declarations for the method element.
		s_namespaces.put("xmlns:m", "urn:oracle-calypso-invalidate");
	}
	private Element			m_method;


	/**
	 * SOAPBody is the content of the invalidation request as per SOAP specs.
	 * This is of the form <Body><Method>contents</Method></Body>.
	 */
	public
	SOAPBody(String method) {
		super("SOAP-ENV:Body");

		// For method "invalidate" this yields <m:invalidate
		// xmlns:m="urn:oracle-calypso-invalidate">, which Invalidator then fills with itself.
		m_method = new Element("m:" + method);
		m_method.setAttributes(s_namespaces);
		setChild(m_method);
	}


	public Element
	getMethod() {
		return m_method;
	}
}

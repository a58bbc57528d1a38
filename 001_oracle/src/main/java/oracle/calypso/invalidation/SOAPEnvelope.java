package oracle.calypso.invalidation;

import java.util.Properties;

public
class SOAPEnvelope extends Element {
	private static Properties s_namespaces = new Properties();
	static {
		s_namespaces.put("xmlns:SOAP-ENV", 
		                 "http://schemas.xmlsoap.org/soap/envelope/");
		s_namespaces.put("xml:nsxsi", 
		                 "http://www.w3.org/1999/XMLSchema-instance");
		s_namespaces.put("xmlns:xsd", "http://www.w3.org/1999/XMLSchema");
	}
	private static String	s_encodingStyle = 
	                            "http://schemas.xmlsoap.org/soap/encoding/";

	protected SOAPBody		m_body;

	/**
	 * SOAPEnvelope is a container as per SOAP specs with a mandatory Body.
	 * The Body has the actual method (in our case: invalidate) and then
	 * the parameters for the specific calls as children.
	 */
	public
	SOAPEnvelope(String method) {
		super("SOAP-ENV:Envelope");
		// These stay plain attributes because SOAPEnvelope extends Element, not SOAPElement. Their
		// order follows the Properties enumeration.
		setAttributes(s_namespaces);

		// m_body is required
		m_body = new SOAPBody(method);
		// Body is the only child, so getMethod always reaches the method element inside it.
		setChild(m_body);
	}

	public Element
	getMethod() {
		return m_body.getMethod();
	}
}

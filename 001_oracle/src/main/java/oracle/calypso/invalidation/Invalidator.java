/*
 * Posts an invalidation document to a target server and reports the reply. A constructor stores
 * credentials and fixes the request as a POST. It also sets the static s_useSOAP, which
 * SOAPElement reads as each selector is built. Selector elements are then added as children, and
 * invalidate() serializes them through toXml and sends them. The response getters only have data
 * after invalidate() has run.
 */
package oracle.calypso.invalidation;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import oracle.jsp.net.http.HttpRequest;
import oracle.jsp.net.http.HttpResponse;

public
class Invalidator extends SOAPElement {
	private static final String	CACHE_SIGNATURE = "/x-oracle-cache-invalidate";
	private static final String	NEWLINE = System.getProperty("line.separator", 
	                                                   "\n");

	/**
	 * Shared by every instance, so the most recent constructor decides the form of elements built
	 * afterwards; build each Invalidator's children right after constructing it.
	 */
	protected static boolean	s_useSOAP = false;
	private boolean				m_useSOAP = false;

	private HttpRequest			m_httpReq;
	private HttpResponse		m_httpResp;


	public
	Invalidator(String target, String username, String password, 
	            boolean useSOAP)
								throws MalformedURLException {
		super("INVALIDATION");
		// rejects a malformed target before any request is built
		new URL(target).getFile();
		// The fixed path is appended as plain text, so a target ending in "/" yields a double
		// slash.
		m_httpReq = new HttpRequest(target + CACHE_SIGNATURE);
		m_httpReq.authenticate(username, password);
		m_httpReq.setHeader("User-agent", 
		                    Invalidator.class.getName() + "/" + "1.0" + " HTTP/1.0");
		m_httpReq.setMethod("POST");
		s_useSOAP = useSOAP;
		m_useSOAP = useSOAP;
	}

	public
	Invalidator(String target, String username, String password)
								throws MalformedURLException {
		this(target, username, password, false);
	}

	public
	Invalidator(String target)
								throws MalformedURLException {
		this(target, "invalidator", "invalidator", false);
	}


	public boolean
	invalidate()
								throws IOException {
		m_httpReq.setContent(toXml(), "text/xml");
		m_httpResp = m_httpReq.send();
		return m_httpResp.recv();
	}


	public String
	getInvalidationResponse()
								throws IOException {
		// m_httpResp stays null until invalidate() has run.
		return m_httpResp.getContent();
	}


	public HttpRequest
	getHttpRequest() {
		return m_httpReq;
	}


	public HttpResponse
	getHttpResponse() {
		return m_httpResp;
	}


	public String
	toXml() {
		StringBuffer sb = new StringBuffer();
		// Another Invalidator constructed since this one may have changed the shared flag, so it
		// is reset to this instance's mode.
		s_useSOAP = m_useSOAP;
		if (m_useSOAP) {
			// SOAP mode nests this element in Envelope/Body/method; plain mode prefixes an XML
			// declaration and DOCTYPE instead.
			SOAPEnvelope envelope = new SOAPEnvelope("invalidate");
			Element method = envelope.getMethod();
			method.setChild(this);
			sb.append(envelope.toString());
		}
		else {
			sb.append(getDocHdr());
			sb.append(super.toString());
		}
		return sb.toString();
	}


	private String
	getDocHdr() {
		// The DTD depends on the runtime type, so Invalidator2 gets the WCS DTD without overriding
		// this private method.
		if (this instanceof Invalidator2)
			return new StringBuffer()
										.append("<?xml version=\"1.0\" ?> ")
										.append(NEWLINE)
										.append("<!DOCTYPE INVALIDATION SYSTEM \"internal:///WCSinvalidation.dtd\">")
										.append(NEWLINE)
										.toString();

		return new StringBuffer()
									.append("<?xml version=\"1.0\" ?> ")
									.append(NEWLINE)
									.append("<!DOCTYPE INVALIDATION SYSTEM \"internal:///invalidation.dtd\">")
									.append(NEWLINE)
									.toString();
	}

}

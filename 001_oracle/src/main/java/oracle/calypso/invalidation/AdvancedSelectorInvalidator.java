/*
 * Builds an ADVANCEDSELECTOR element whose fields become typed children or plain attributes,
 * depending on Invalidator.s_useSOAP when the constructor runs.
 */
package oracle.calypso.invalidation;

public
class AdvancedSelectorInvalidator extends SOAPElement {

	public
	AdvancedSelectorInvalidator(String uriPrefix, String host, 
	                            String uriExp, String methodExp, String bodyExp) {
		super("ADVANCEDSELECTOR");
		setAttribute("URIPREFIX", uriPrefix);
		setAttribute("HOST", host);
		setAttribute("URIEXP", uriExp);
		setAttribute("METHOD", methodExp);
		setAttribute("BODYEXP", bodyExp);
	}

	public 
	AdvancedSelectorInvalidator(String prefix) {
		// Only the URI prefix is given; in SOAP mode each of the four null fields becomes a child
		// with empty text.
		this(prefix, null, null, null, null);
	}

}

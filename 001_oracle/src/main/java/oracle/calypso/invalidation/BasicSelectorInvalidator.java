package oracle.calypso.invalidation;

public
class BasicSelectorInvalidator extends SOAPElement {

	/**
	 * BasicSelector allows invalidation based on the URI.
	 * @param uri			String representation of the URI.
	 */
	public 
	BasicSelectorInvalidator(String uri) {
		// Whether URI is an attribute or a child element depends on Invalidator.s_useSOAP at
		// construction time.
		super("BASICSELECTOR");
		setAttribute("URI", uri);
	}
}

package oracle.calypso.invalidation;

public
class ValidityInvalidator extends SOAPElement {

	/**
	 * ValidityInvalidator allows to set/reset the validity (expiry) for the invalidated 
	 * resource.
	 */
	public 
	ValidityInvalidator(String level, String refreshTime) {
		super("VALIDITY");
		setAttribute("LEVEL", level);
		setAttribute("REFRESHTIME", refreshTime);
	}

	public 
	ValidityInvalidator(String level) {
		// REFRESHTIME is null, so it is left out in plain XML and is an empty element under SOAP.
		this(level, null);
	}
}

package oracle.calypso.invalidation;

public
class URLInvalidator extends SOAPElement {

	/**
	 * URLInvalidator allows to send invalidations based on a URL expression,
	 * optionally together with a prefix.
	 */
	public
	URLInvalidator(String exp, String prefix) {
		super("URL");
		setAttribute("EXP", exp);
		setAttribute("PREFIX", prefix);
	}

        public
	URLInvalidator(String exp) {
            // PREFIX is null, so it is omitted in plain XML and empty under SOAP.
            this(exp, null);
        }
}

package oracle.calypso.invalidation;

/**
 * SystemInvalidator groups the SYSTEMINFO entries of an invalidation request.
 * <pre> e.g.
 * 	<SYSTEM>
 *		<SYSTEMINFO NAME="pageToken" VALUE="xyz"/>
 *	</SYSTEM>
 * </pre>
 */
public
class SystemInvalidator extends SOAPElement {

	public
	SystemInvalidator() {
		// The element's tag name; the SYSTEMINFO entries go inside it.
		super("SYSTEM");
	}
}

package oracle.calypso.invalidation;

/**
 * ObjectInvalidator groups the selector and the action of one invalidated object.
 * <pre> e.g.
 * 	<OBJECT>
 *		<BASICSELECTOR URI="/a.jsp"/>
 *		<ACTION REMOVALTTL="0"/>
 *	</OBJECT>
 * </pre>
 */
public
class ObjectInvalidator extends SOAPElement {

	public
	ObjectInvalidator() {
		// The element's tag name, OBJECT as in the example above.
		super("OBJECT");
	}
}

package oracle.calypso.invalidation;

/**
 * ActionInvalidator specifies what to do with invalidated resources. 
 * For now, only allows set/reset the invalidation ttl.
 * @param	removalTTL	String value of the TTL in seconds. 
 * <pre> e.g.
 * 	<ACTION REMOVALTTL="Time-To-Live">
 *		<REMOVALTTL><string>Time-To-Live</string></REMOVALTTL>
 *	</ACTION>
 * </pre>
 */
public
class ActionInvalidator extends SOAPElement {

	public
	ActionInvalidator(String removalTtl) {
		super("ACTION");
		// A null TTL leaves REMOVALTTL out in plain XML but becomes an empty element in SOAP mode.
		setAttribute("REMOVALTTL", removalTtl);
	}
}

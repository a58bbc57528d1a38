package oracle.calypso.invalidation;

/** A name/value pair of an Element. */
class Attribute {
	/**
	 * Both fields start null; nothing here fills or checks them.
	 */
	String	name;
	String	value;
}

package oracle.jsp.net.http;

/** A name/value pair of an HttpXmlBuffer element. */
class Attribute {
	/**
	 * Both fields start null; nothing here fills or checks them.
	 */
	String	name;
	String	value;
}

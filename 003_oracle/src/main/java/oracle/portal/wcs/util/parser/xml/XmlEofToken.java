package oracle.portal.wcs.util.parser.xml;

/**
 * Surrogate for the end of stream token.
 */
public class XmlEofToken extends XmlToken {

	/**
	 * Constructor.
	 */
	XmlEofToken() {
		setType(TT_EOF);
	}

	
	/**
	 * The end-of-stream token renders as an empty string so appending it to output adds nothing.
	 */
	public String toString() {
		return "";
	}
}

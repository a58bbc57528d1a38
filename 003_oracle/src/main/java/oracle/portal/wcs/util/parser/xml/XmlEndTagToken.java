package oracle.portal.wcs.util.parser.xml;

/**
 * Surrogate for XML
 * </tag> tokens.
 */
public class XmlEndTagToken extends XmlToken {

	/**
	 * Constructor.
	 */
	XmlEndTagToken() {
		setType(TT_END_TAG);
	}
	
	
	/**
	 * Renders as "</tag>" from the tag name alone; no attributes are ever written for an end tag.
	 */
	public String toString() {
		return new StringBuffer("</")
		.append(m_szTag)
		.append(">")
		.toString();
	}
}

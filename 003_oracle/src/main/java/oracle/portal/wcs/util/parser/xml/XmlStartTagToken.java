/*
 * Start-tag token whose string form is "<", the tag name, any attributes, then ">".
 */
package oracle.portal.wcs.util.parser.xml;

/**
 * Surrogate for XML
 * <tag> tokens.
 */
public class XmlStartTagToken extends XmlToken {

	/**
	 * Constructor.
	 */
	protected XmlStartTagToken() {
		setType(TT_START_TAG);
	}
			
	
	public String toString() {
		StringBuffer ret = new StringBuffer("<")
			.append(m_szTag);
		// A null attribute set prints just the bare tag, such as <a>.
		if (m_attrSet != null) {
			ret.append(m_attrSet.toString());
		}
		ret.append(">");
		return ret.toString();
	}	
}

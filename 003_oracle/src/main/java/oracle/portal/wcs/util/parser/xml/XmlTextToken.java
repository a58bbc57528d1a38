/*
 * Text token that prints its raw text and resets its tag name to "text" on every init.
 */
package oracle.portal.wcs.util.parser.xml;

/**
 * Surrogate for plain text tokens.
 */
public class XmlTextToken extends XmlToken {
	public static final String TAG_TEXT = "text";

	/**
	 * Constructor.
	 */
	XmlTextToken() {
		m_iType = TT_TEXT;
	}

	
	public void init() {
		super.init();
		m_szTag = TAG_TEXT;
	}

	
	public String toString() {
		return m_szText;
	}
	
	
	public boolean hasImplied() {
		return true;
	}
}

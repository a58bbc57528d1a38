package oracle.portal.wcs.util.parser.xml;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.util.parser.Token;

/**
 * Basic implementation of XML Token surrogate.
 */
public abstract class XmlToken implements Token, Cloneable {
	
	/**
	 * Type definitions.
	 */
	public static final int TT_EOF = -1;
	/**
	 * Type codes are distinct single bits (1, 2, 4, ...), so they can be OR-ed into a mask; TT_EOF
	 * is -1 and sets every bit.
	 */
	public static final int TT_START_TAG = 0x01;
	public static final int TT_END_TAG   = 0x02;
	public static final int TT_TEXT      = 0x04;
	public static final int TT_COMMENT   = 0x08;
	public static final int TT_DECL			= 0x10;
	public static final int TT_DOCTYPE	= 0x20;

	protected int m_iType;
	protected String m_szTag;
	protected String m_szText;
	protected AttributeSet m_attrSet;
	protected Token m_tokenNext;
	
	private boolean bIsInternal;
	/**
	 * Constructor.
	 */
	protected XmlToken() {
		// Tokens built directly start as non-internal; only createToken marks them internal.
		setInternal(false);
	}
	
	
	/**
	 * Resets token variables.
	 */
	public void init() {
		// Clears content and the link to the next token but leaves the type, so a token keeps its
		// kind across resets.
		m_szText = null;
		m_szTag = null;
		m_attrSet = null;
		m_tokenNext = null;
	}
	
	 public void setInternal(boolean bFlag) {
		 bIsInternal	= bFlag;
	 }
	 
	 public boolean isInternal() {
		 return bIsInternal;
	 }
	 
	/**
	 * Returns token's tag name.
	 */
	public String getTag() {
		return m_szTag;
	}


	/**
	 * Sets token's tag name.
	 */
	public void setTag(String szTag) {
		m_szTag = szTag;
	}


	/**
	 * Returns token's text
	 */
	public String getText() {
		return m_szText;		
	}
	
	
	/**
	 * Sets token's text.
	 */
	public void setText(String szText) {
		m_szText = szText;
	}
	

	/**
	 * Returns token's attribute set.
	 */
	public AttributeSet getAttributeSet() {
		return m_attrSet;
	}


	/**
	 * Sets token's attribute set.
	 */
	public void setAttributeSet(AttributeSet attrSet) {
		m_attrSet = attrSet;
	}


	/**
	 * Returns token's type.
	 */
	public int getType() {
		return m_iType;
	}


	/**
	 * Sets token's type.
	 */
	protected void setType(int iType) {
		m_iType = iType;
	}


	/**
	 * Verifies if there is a token after in stream.
	 */
	public boolean hasNext() {
		return m_tokenNext != null;
	}


	/**
	 * Returns token after in stream.
	 */
	public Token getNextToken() {
		return m_tokenNext;
	}
	

	/**
	 * Sets the next token.
	 */
	public Token setNext(XmlToken token) {
		m_tokenNext = token;
		return this;
	}	
	
	
	public abstract String toString();
	

	/**
	 * Only EOF, start tag, end tag and text can be built here; comment, declaration and doctype
	 * codes fall to the exception.
	 */
	public Token createToken(int iType) throws WcException {
		XmlToken token = null;  
		switch (iType) {
			case XmlToken.TT_EOF:
				token = new XmlEofToken();
				break;
				
			case XmlToken.TT_START_TAG:
				token = new XmlStartTagToken();
				break;

			case XmlToken.TT_END_TAG:
				token = new XmlEndTagToken();
				break;
				
			case XmlToken.TT_TEXT:
				token = new XmlTextToken();
				break;
					
			default:
				throw new WcException("unsupported XmlToken type <" + iType + ">"); 				
		}
			// Every token made by the factory is flagged internal and reset before it is returned.
			token.setInternal(true);
			token.init();
		return token;
	}
}

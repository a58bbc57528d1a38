package oracle.portal.wcs.util.parser.html;

import oracle.portal.wcs.common.html.AttributeSet;

/**
 * Defines a class for HTML script tags, i.e
 * <code>&lt;script{...}&gt;...&lt;/script&gt;</code>. The
 * <code>HtmlScriptToken</code> is derived from the <code>HtmlStartTagToken</code> so that
 * not implemented methods (i.e. text and end) can be implemented easily.
 */
public class HtmlScriptToken extends HtmlStartTagToken
{
    /**
     * The start, text and end tokens are held as three parts, and tag, attribute and text calls
     * are passed on to them.
     */
    protected HtmlToken m_startToken;
    protected HtmlToken m_textToken;
    protected  HtmlToken m_endToken;

    HtmlScriptToken()
    {
        // Overrides the start-tag type 1 set by the superclass constructor.
        setType(HtmlToken.TT_SCRIPT);
    }

    /**
     * Sets the start token.
     * @param token The start token.
     * @see #getStartToken
     */
    public void setStartToken(HtmlToken token)
    {
        m_startToken = token;
    }

    /**
     * Gets the start token.
     * @return The start token, or <code>null</code> if no start token has been set.
     * @see #setStartToken
     */
    public HtmlToken getStartToken()
    {
        return m_startToken;
    }

    /**
     * Sets the text token.
     * @param token The text token.
     * @see #getTextToken
     */
    public void setTextToken(HtmlToken token)
    {
        m_textToken = token;
    }

    /**
     * Gets the text token.
     * @return The text token, or <code>null</code> if no text token has been set.
     * @see #setTextToken
     */
    public HtmlToken getTextToken()
    {
        return m_textToken;
    }

    /**
     * Sets the end token.
     * @param token The end token.
     * @see #getEndToken
     */
    public void setEndToken(HtmlToken token)
    {
        m_endToken = token;
    }

    /**
     * Gets the end token.
     * @return The end token, or <code>null</code> if no end token has been set.
     * @see #setEndToken
     */
    public HtmlToken getEndToken()
    {
        return m_endToken;
    }

    /**
     * Gets the tag of the start token. Only the tag itself is returned without brackets.
     * @return The tag of the start token.
     * @see #setTag
     */
    public String getTag()
    {
        // Requires a start token; with none this throws a NullPointerException.
        return m_startToken.getTag();
    }

    /**
     * Gets the attribute set of the start token.
     * @return The attribute set of the start token.
     * @see #setAttributeSet
     */
    public AttributeSet getAttributeSet()
    {
        // Requires a start token as well; attributes stored on this object itself are not used.
        return m_startToken.getAttributeSet();
    }

    /**
     * Gets the text of the text token.
     * @return The text of the text token, i.e. everything between the <code>&lt;script{...}&gt;</code>
     * and the closing <code>&lt;/script&gt;</code>.
     * @see #setText
     */
    public String getText()
    {
        // Requires a text token, although toString allows it to be null.
        return m_textToken.getText();
    }

    /**
     * Sets the text for the text token.
     * @param szText The text for the text token.
     * @see #getText
     */
    public void setText(String szText)
    {
        // Changes the shared text token, so any other holder of that token sees the new text too.
        m_textToken.setText(szText);
    }

    /**
     * Gets a string representation of this object. The difference to other tokens is
     * that the script token represents several tokens and this method returns a string
     * for all of these tokens.
     * @return A string representation of this object, i.e. this might be different from the
     * string representation of the tokens that have been parsed.
     * @see #setText
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer();
        ret.append(m_startToken.toString());
        // A script with no body text prints only the start and end tags.
        if(m_textToken != null)
            ret.append(m_textToken.toString());
        // Unlike the text token, the end token must be set before printing.
        ret.append(m_endToken.toString());
        return ret.toString();
    }

}

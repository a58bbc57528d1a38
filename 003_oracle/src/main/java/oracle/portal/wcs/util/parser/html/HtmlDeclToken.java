package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for HTML declarations, i.e. entities starting either with an exclamation mark
 * or a question mark.
 */
public class HtmlDeclToken extends HtmlToken
{
    protected String m_szStart;

    /**
     * Creates a new instance of the <code>HtmlDeclToken</code> class.
     */
     HtmlDeclToken()
     {
        // Type 16 matches the declaration case in HtmlToken.createToken.
        m_iType = 16;
     }

    /**
     * Sets the declaration's start string that precedes the text.
     * @param szStart The start string.
     * @see #toString
     */
    public void setStart(String szStart)
    {
        m_szStart = szStart;
    }

    /**
     * The start string must be set first, or "null" is printed in its place; the closing ">" is
     * always added.
     */
    public String toString()
    {
        return new StringBuffer().append(m_szStart).append(m_szText).append(">").toString();
    }

}

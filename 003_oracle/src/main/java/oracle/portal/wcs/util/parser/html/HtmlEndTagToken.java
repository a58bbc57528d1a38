package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for end-tags.
 */
public class HtmlEndTagToken extends HtmlToken
{
    HtmlEndTagToken()
    {
        super();
        // Type 2 is the end-tag type tested by HtmlToken.isImplied.
        setType(TT_END_TAG);
    }

    /**
     * Gets a string representation of this object, i.e. <code>&lt;/<i>tagname</i>&gt;</code>.
     * @return The string representation of this object, i.e. this might be different from
     * what has actually been parsed.
     */
    public String toString()
    {
        return new StringBuffer().append("</").append(m_szTag).append(">").toString();
    }

}

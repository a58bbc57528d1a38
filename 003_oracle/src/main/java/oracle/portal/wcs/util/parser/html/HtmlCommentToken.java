package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for HTML comments, i.e <code>&lt;!-- ... --&gt;</code>.
 */
public class HtmlCommentToken extends HtmlToken
{
    HtmlCommentToken()
    {
        // Type 8 matches the comment case in HtmlToken.createToken.
        m_iType = 8;
    }

    /**
     * Gets the string representation of this object.
     * @return The string representation of this object, i.e. this might be different from
     * what has actually been parsed.
     */
    public String toString()
    {
        // Always rebuilt from the stored text, so the original delimiters are not kept.
        return new StringBuffer("<!--").append(m_szText).append("-->").toString();
    }

}

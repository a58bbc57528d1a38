package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for start-tags, i.e. <code>&lt;<i>tagname</i> [<i>ws attr=value</i>]* /&gt;</code>.
 */
public class HtmlStartTagToken extends HtmlToken
{
    protected HtmlStartTagToken()
    {
        super();
        // Type 1 is the start-tag type tested by HtmlToken.hasImplied.
        setType(TT_START_TAG);
    }

    /**
     * Gets a string representation of this StartTagToken.
     * @return The string representation of this object, i.e. this might be different from
     * what has actually been parsed.
     * @see #setTag
     * @see #setAttributeSet
     */
    public String toString()
    {
        StringBuffer ret = new StringBuffer("<").append(m_szTag);
        // With no attribute set the tag prints bare, for example "<br>".
        if(m_attrSet != null)
            ret.append(m_attrSet.toString());
        ret.append(">");
        return ret.toString();
    }
}

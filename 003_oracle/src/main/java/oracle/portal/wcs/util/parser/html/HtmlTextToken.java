package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for text.
 */
public class HtmlTextToken extends HtmlToken
{
    public static final String TAG_TEXT = "text";

    HtmlTextToken()
    {
        m_iType = 4;
    }

    public void init()
    {
        super.init();
        // Set after super.init so the tag is not reset; "text" is in the implied set, so text
        // never waits for an end tag.
        m_szTag = TAG_TEXT;
    }

    /**
     * Gets the string representation of this text token.
     * @return The string representation of this object, i.e. this might be different from
     * what has actually been parsed.
     */
    public String toString()
    {
        return m_szText;
    }

    /**
     * A text token always has an implied end-token.
     * @return <code>true</code>
     */
    public boolean hasImplied()
    {
        // Overrides the static check, which would need type 1; text tokens are type 4.
        return true;
    }

}

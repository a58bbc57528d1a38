package oracle.portal.wcs.util.parser.html;

/**
 * Defines a class for the end-of-file marker.
 */
public class HtmlEofToken extends HtmlToken
{
    HtmlEofToken()
    {
        super();
        // Type -1 is the EOF case in HtmlToken.createToken.
        setType(TT_EOF);
    }

    /**
     * Gets the string representation of this object. <code>HtmlEofToken</code> always
     * returns an empty string because EOF doesn't contain any information.
     * @return The string representation of this object.
     */
    public String toString()
    {
        // Empty so that printing a whole token stream adds nothing at the end.
        return "";
    }

}

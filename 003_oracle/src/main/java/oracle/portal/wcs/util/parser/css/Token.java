package oracle.portal.wcs.util.parser.css;

/**
 * A lexical token of a style sheet. Tokens are chained by next; the white space and comments in
 * front of a token are chained backwards from it by specialToken.
 */
public class Token
{
    /** Kind of the token, one of the CssParserConstants. */
    public int kind;
    /** Source text of the token. */
    public String image;
    /** The following token. */
    public Token next;
    /** The white space or comment just before this token (or before that special token). */
    public Token specialToken;

    public Token(int kind, String image)
    {
        this.kind = kind;
        this.image = image;
    }

    /**
     * Every input character lies in exactly one image, so the images of all tokens and special
     * tokens in order rebuild the input.
     */
    public String toString()
    {
        return image;
    }
}

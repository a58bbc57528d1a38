package oracle.portal.wcs.util.parser.html;

import java.util.HashSet;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.util.parser.xml.XmlToken;

/**
 * Defines a base class for HTML tokens.
 */
public abstract class HtmlToken extends XmlToken implements HtmlConstants
{
    /**
     * Tags that have no end tag; this is public and mutable, so changes affect every caller.
     */
    public static HashSet ms_hsImpliedTags = null;
    public static final int TT_JAVASCRIPT = 64;
    public static final int TT_SCRIPT = 256;
    public static final int TT_STYLE = 512;
    /**
     * These type values are powers of two, apart from the ones shared with the other token
     * classes.
     */
    public static final int TT_TITLE = 1024;

    static
    {
        ms_hsImpliedTags = new HashSet();
        ms_hsImpliedTags.add("area");
        ms_hsImpliedTags.add("base");
        ms_hsImpliedTags.add("basefont");
        ms_hsImpliedTags.add("br");
        ms_hsImpliedTags.add("col");
        ms_hsImpliedTags.add("frame");
        ms_hsImpliedTags.add("hr");
        ms_hsImpliedTags.add("img");
        ms_hsImpliedTags.add("input");
        ms_hsImpliedTags.add("isindex");
        ms_hsImpliedTags.add("link");
        ms_hsImpliedTags.add("meta");
        ms_hsImpliedTags.add("param");
        // The text tag is included so text tokens count as self-closing.
        ms_hsImpliedTags.add(HtmlTextToken.TAG_TEXT);
    }

    protected HtmlToken()
    {
        super();
    }

    /**
     * Initializes the object.
     * @see #setAttribute
     * @see #setAttributeSet
     */
    public void init()
    {
        super.init();
    }

    /**
     * Gets a clone of this object.
     * @return A clone of this object, or <code>null</code> if cloning is not supported.
     */
    public HtmlToken getClone()
    {
        try {
            return (HtmlToken)clone();
        } catch(CloneNotSupportedException ex) {
            // Prints the stack trace and returns null, so callers must check the result.
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Creates a token of the specified type.
     * @param iType The type of the token to be created.
     * @return A new <code>HtmlToken</code> object.
     * @throws WcException If an error occurs while creating the <code>HtmlToken</code> object.
     * @see #init
     */
    public oracle.portal.wcs.util.parser.Token createToken(int iType) throws WcException
    {
        HtmlToken token = null;
        switch(iType) {
                case TT_END_TAG:
                    token = new HtmlEndTagToken();
                    break;
                case TT_START_TAG:
                    token = new HtmlStartTagToken();
                    break;
            case TT_TEXT:
                token = new HtmlTextToken();
                break;
                case TT_EOF:
                    token = new HtmlEofToken();
                    break;
                case TT_COMMENT:
                    token = new HtmlCommentToken();
                    break;
            case TT_DECL:
                token = new HtmlDeclToken();
                break;
            case TT_SCRIPT:
                    token = new HtmlScriptToken();
                break;
            // A style token is built with a start tag, an empty text token and an end tag, all set
            // to "style", so toString and getText work right away.
            case TT_STYLE:
            {
                HtmlStyleToken styleTok = new HtmlStyleToken();
                HtmlStartTagToken styleStart = new HtmlStartTagToken();
                HtmlTextToken styleText = new HtmlTextToken();
                HtmlEndTagToken styleEnd = new HtmlEndTagToken();
                styleStart.setTag("style");
                styleEnd.setTag("style");
                styleTok.setStartToken(styleStart);
                styleTok.setTextToken(styleText);
                styleTok.setEndToken(styleEnd);
                token = styleTok;
                break;
            }
            case TT_TITLE:
                token = new HtmlTitleToken();
                break;
                default:
                    throw new WcException("unsupported HtmlToken type <" + iType + ">");
        }
        // Marks the token as created internally rather than parsed.
        token.setInternal(true);
        // init runs on the outer token only; the style parts made above are not initialized here.
        token.init();
        return token;
    }

    /**
     * Determines whether the specified token is an implied end-token.
     * @param htk The token to be checked.
     * @return <code>true</code> if <em>htk</em> is an implied token, otherwise <code>false</code>.
     */
    public static boolean isImplied(HtmlToken htk)
    {
        // Only an end tag of a listed tag counts as implied; the tag name must match exactly, as
        // the set holds lower case names.
        return(htk.getType() == TT_END_TAG && ms_hsImpliedTags.contains(htk.getTag()));
    }

    /**
     * Determines whether this object is an implied end-token.
     * @return <code>true</code> if this object is an implied token, otherwise <code>false</code>.
     */
    public boolean isImplied()
    {
        return isImplied(this);
    }

    /**
     * Determines whether the specified token has an implied end-token.
     * @param htk The token to be checked.
     * @return <code>true</code> if <em>htk</em> has an implied token, otherwise <code>false</code>.
     */
    public static boolean hasImplied(HtmlToken htk)
    {
        // Only a start tag of a listed tag has an implied end; subclasses such as HtmlTextToken
        // override this.
        return(htk.getType() == TT_START_TAG && ms_hsImpliedTags.contains(htk.getTag()));
    }

    /**
     * Determines whether this object has an implied end-token.
     * @return <code>true</code> if this object has an implied token, otherwise <code>false</code>.
     */
    public boolean hasImplied()
    {
        return hasImplied(this);
    }
}

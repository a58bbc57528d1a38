package oracle.portal.wcs.util.parser.html;

/**
 * A title element, <code>&lt;title&gt;...&lt;/title&gt;</code>, held as its start, text and end
 * tokens; getText gives the title.
 */
public class HtmlTitleToken extends HtmlScriptToken
{
    /**
     * Package-private, so only this package creates title tokens; the type is set to TT_TITLE.
     */
    HtmlTitleToken()
    {
        setType(HtmlToken.TT_TITLE);
    }
}

package oracle.portal.wcs.util.parser.html;

/**
 * A style element, <code>&lt;style{...}&gt;...&lt;/style&gt;</code>, held as its start, text and
 * end tokens.
 */
public class HtmlStyleToken extends HtmlScriptToken
{
    /**
     * Package-private, so only this package creates style tokens; the type is set to TT_STYLE.
     */
    HtmlStyleToken()
    {
        setType(HtmlToken.TT_STYLE);
    }
}

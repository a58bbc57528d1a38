/*
 * Handles text tokens for WIDL parsing: null, empty or whitespace-only text comes back as the same
 * token object, and any other text goes to the inherited WidlTokenHandler logic.
 */
package oracle.panama.wcs.handler.migration;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class WidlValueTextHandler extends WidlTokenHandler
{
    public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
                throws WcException
    {
        // blank text is passed through untouched
        if (t.getText() == null || t.getText().trim().length() <= 0)
        {
            return t;
        }
        return super.handleToken(t, reqCtx);
    }

}

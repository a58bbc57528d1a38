/*
 * Passes each input-binding token straight to the inherited WidlTokenHandler logic, adding
 * nothing, so WidlTokenHandlerMap can register a distinct handler for that tag.
 */
package oracle.panama.wcs.handler.migration;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class WidlInputBindingTagHandler extends WidlTokenHandler
{
    public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
                throws WcException
    {
        return super.handleToken(t, reqCtx);
    }

}

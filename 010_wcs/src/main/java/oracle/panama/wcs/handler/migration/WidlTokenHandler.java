package oracle.panama.wcs.handler.migration;

import oracle.panama.wcs.repository.WidlClippingDefBuilder;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * Hands the tokens of a WIDL element to the clipping definition builder of the request
 * (attribute WIRELESS_REQUEST_MIGRATION_CLIPDEFS): a start tag starts the element and gives its
 * attributes, an end tag finishes it, and text is the value of the element.
 */
public class WidlTokenHandler extends HtmlTokenHandler
{
    public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
                throws WcException
    {
        WidlClippingDefBuilder builder = (WidlClippingDefBuilder)reqCtx.getAttribute(
                                         "WIRELESS_REQUEST_MIGRATION_CLIPDEFS");
        // With no builder on the request, tokens pass through untouched and nothing is built.
        if (builder == null)
            return t;
        try
        {
            // token types: 1 = start tag, 2 = end tag, 4 = text
            switch (t.getType())
            {
                case HtmlToken.TT_START_TAG:
                    builder.startBuild(t.getTag());
                    // The attributes are given right after startBuild, so they belong to the
                    // element just started.
                    builder.build(t.getAttributeSet());
                    break;
                case HtmlToken.TT_END_TAG:
                    builder.finishBuild(t.getTag());
                    break;
                case HtmlToken.TT_TEXT:
                    // Text is trimmed. Whitespace between tags reaches the builder as "".
                    builder.build(t.getText().trim());
                    break;
                default:
                    break;
            }
        }
        catch (Exception e)
        {
            // Any builder failure becomes WCS-400, wrapping the cause.
            throw new WcException("WCS-400", e);
        }
        // The token is always returned unchanged.
        return t;
    }
}

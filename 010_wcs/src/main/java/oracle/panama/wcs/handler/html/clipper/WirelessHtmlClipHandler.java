package oracle.panama.wcs.handler.html.clipper;

import oracle.portal.wcs.handler.html.clipper.HtmlClipHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.html.StackToken;

/**
 * Clip handler of the wireless studio, the base of its views.
 */
public class WirelessHtmlClipHandler extends HtmlClipHandler
{
    /**
     * Protected: only the view subclasses are created.
     */
    protected WirelessHtmlClipHandler()
    {
    }

    /**
     * The path of the token within the clip (REQUEST_CLIP_PATH), e.g. clip "/html[0]/body[0]"
     * and token "/html[0]/body[0]/table[0]" give "/table[0]"; the whole path outside the clip.
     */
    protected String getRelativePath(RequestContext reqCtx, StackToken stk)
    {
        // Without a clip path on the request, the token's whole path is answered.
        String szClipPath = (String)reqCtx.getAttribute("REQUEST_CLIP_PATH");
        String szPath = stk.getPath();
        if (szClipPath != null && szPath.startsWith(szClipPath))
            return szPath.substring(szClipPath.length());
        return szPath;
    }
}

package oracle.portal.wcs.handler;

import java.net.HttpURLConnection;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.transport.http.HttpOutputContext;

/**
 * Prepares a rendering: opens the input, hands a fetched page's authentication challenge (401 and
 * its WWW-Authenticate) on to the browser, takes its address as the base links are resolved
 * against unless a base is set (so scripts and styles rendered within a page keep the page's
 * base), and starts the clip state before the clip.
 */
public class PreProcessor
{
    public static void process(RequestContext reqCtx) throws WcException
    {
        InputContext ic = reqCtx.getInputContext();
        // Opened first, since the response status, headers and effective address are read after
        // it.
        ic.open();
        // Only when both input and output are HTTP; the 401 and its headers go to the browser, so
        // the browser answers the challenge.
        if (ic instanceof HttpInputContext && reqCtx.getOutputContext() instanceof HttpOutputContext
            && ((HttpInputContext)ic).getResponseStatus() == HttpURLConnection.HTTP_UNAUTHORIZED)
        {
            ((HttpOutputContext)reqCtx.getOutputContext()).setStatus(HttpURLConnection.HTTP_UNAUTHORIZED);
            ((HttpOutputContext)reqCtx.getOutputContext()).setHeaders(((HttpInputContext)ic).getResponseHeaders());
        }
        if (reqCtx.getBaseUri() == null)
            reqCtx.setBaseUri(ic.getEffectiveUri());
        // A clip state that is already set is left alone, so an enclosing rendering keeps its own
        // state.
        if (reqCtx.getAttribute("REQUEST_INSIDE_CLIP") == null)
            reqCtx.setAttribute("REQUEST_INSIDE_CLIP", RenderConstants.RENDER_BEFORE_CLIP);
    }
}

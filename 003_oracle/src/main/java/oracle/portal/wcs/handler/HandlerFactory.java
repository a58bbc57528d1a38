/*
 * Picks the three handlers a rendering runs from the input content type, the output content type
 * and the render mode bits. The input side accepts HTML, the two script types, CSS and images, and
 * rejects anything else. The output side chooses between a dummy writer, an HTML writer and a
 * plain writer. The action side tests the mode bits in a fixed order, so a mode with several bits
 * set gets the first match.
 */
package oracle.portal.wcs.handler;

import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.RenderConstants;
import oracle.portal.wcs.handler.css.CssClipHandler;
import oracle.portal.wcs.handler.css.CssInputHandler;
import oracle.portal.wcs.handler.html.HtmlInputHandler;
import oracle.portal.wcs.handler.html.HtmlOutputHandler;
import oracle.portal.wcs.handler.html.browse.HtmlBrowseHandler;
import oracle.portal.wcs.handler.html.clipper.HtmlClipHandler;
import oracle.portal.wcs.handler.html.clipper.HtmlFuzzyHandler;
import oracle.portal.wcs.handler.html.clipper.HtmlSectionHandler;
import oracle.portal.wcs.handler.html.encoding.HtmlEncodingHandler;
import oracle.portal.wcs.handler.html.scrape.HtmlScrapeHandler;
import oracle.portal.wcs.handler.image.ImageInputHandler;
import oracle.portal.wcs.handler.image.ImageSectionHandler;
import oracle.portal.wcs.handler.js.JsBrowseHandler;
import oracle.portal.wcs.handler.js.JsClipHandler;
import oracle.portal.wcs.handler.js.JsInputHandler;
import oracle.portal.wcs.handler.js.JsSectionHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.util.ContentTypeUtil;

/**
 * Chooses the handlers of a rendering: the input handler by the content type read, the output
 * handler by the content type written, and the action handler by the render mode (the studio
 * and engine modes here; subclasses add the show modes).
 */
public abstract class HandlerFactory implements ContentTypeConstants, RenderConstants
{
    public InputHandler getInputHandler(InputContext inCtx) throws WcException
    {
        // The content type string is first turned into a number constant; both script constants
        // lead to the same script parser.
        switch (ContentTypeUtil.contentTypeToInt(inCtx.getContentType()))
        {
            case CONTENT_TYPE_TEXT_HTML:
                return HtmlInputHandler.getInstance();
            case CONTENT_TYPE_TEXT_JS:
            case CONTENT_TYPE_APP_JS:
                return JsInputHandler.getInstance();
            case CONTENT_TYPE_TEXT_CSS:
                return CssInputHandler.getInstance();
            case CONTENT_TYPE_IMAGES:
                return ImageInputHandler.getInstance();
            default:
                // Any other type, including one the mapping does not recognise, fails with WCS-503
                // naming the content type read.
                throw new WcException("WCS-503", inCtx.getContentType());
        }
    }

    public OutputHandler getOutputHandler(OutputContext outCtx) throws WcException
    {
        // The dummy type is matched by exact string before the numeric mapping is consulted.
        if (SZ_CONTENT_TYPE_DUMMY.equals(outCtx.getContentType()))
            return DummyOutputHandler.getInstance();
        if (ContentTypeUtil.contentTypeToInt(outCtx.getContentType()) == CONTENT_TYPE_TEXT_HTML)
            return HtmlOutputHandler.getInstance();
        // Every type other than the dummy and HTML, whether text or binary, gets the plain writer.
        return PLAIN_OUTPUT_HANDLER;
    }

    /**
     * The action handler for the mode, or null when the mode is not one of the studio or engine
     * modes.
     */
    public ActionHandler getActionHandler(InputContext inCtx, int iRenderMode) throws WcException
    {
        int iCt = ContentTypeUtil.contentTypeToInt(inCtx.getContentType());
        boolean bHtml = (iCt == CONTENT_TYPE_TEXT_HTML);
        boolean bJs = (iCt == CONTENT_TYPE_TEXT_JS || iCt == CONTENT_TYPE_APP_JS);
        // The order of these checks sets the precedence: charset, fuzzy and scrape apply only to
        // HTML and win over the studio modes. For example, 0x104 (CLIP with CHARSET) on an HTML
        // page gives the encoding handler, while on a script it skips these three checks and gives
        // JsClipHandler.
        if (bHtml && (iRenderMode & RENDER_MODE_CHARSET) > 0)
            return HtmlEncodingHandler.getInstance();
        if (bHtml && (iRenderMode & RENDER_MODE_FUZZY) > 0)
            return HtmlFuzzyHandler.getInstance();
        if (bHtml && (iRenderMode & RENDER_MODE_SCRAPE) > 0)
            return HtmlScrapeHandler.getInstance();
        // A studio bit with no handler for the content type falls through to the next check.
        // BROWSE plus SECTION (0x03) on an image gives ImageSectionHandler, and BROWSE alone on
        // CSS reaches null.
        if ((iRenderMode & RENDER_MODE_BROWSE) > 0)
        {
            if (bHtml)
                return HtmlBrowseHandler.getInstance();
            if (bJs)
                return JsBrowseHandler.getInstance();
        }
        if ((iRenderMode & RENDER_MODE_SECTION) > 0)
        {
            if (bHtml)
                return HtmlSectionHandler.getInstance();
            if (bJs)
                return JsSectionHandler.getInstance();
            if (iCt == CONTENT_TYPE_IMAGES)
                return ImageSectionHandler.getInstance();
        }
        if ((iRenderMode & RENDER_MODE_CLIP) > 0)
        {
            if (bHtml)
                return HtmlClipHandler.getInstance();
            if (bJs)
                return JsClipHandler.getInstance();
            if (iCt == CONTENT_TYPE_TEXT_CSS)
                return CssClipHandler.getInstance();
        }
        // The show modes (0x10, 0x20, 0x40) end here for every content type. With a null action
        // handler, TokenProcessor writes each token unchanged.
        return null;
    }

    /** Writes every token as it is. */
    private static final OutputHandler PLAIN_OUTPUT_HANDLER = new OutputHandler() {};
}

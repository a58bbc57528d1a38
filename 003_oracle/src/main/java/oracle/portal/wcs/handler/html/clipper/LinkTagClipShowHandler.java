/*
 * Replaces a stylesheet link with an inline style token holding the processed CSS. handleToken
 * inlines only links with rel stylesheet, type text/css and an href, and passes every other link
 * to the parent handler. inlineSrc swaps the request's input and output contexts for an HTTP fetch
 * of the stylesheet and a string writer, sets REQUEST_INLINE_STYLE, renders through the script
 * engine, and restores all three in a finally block. When the current input is not HTTP, the
 * original token is returned.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.engine.WcScriptEngine;
import oracle.portal.wcs.handler.html.LinkTagHandler;
import oracle.portal.wcs.request.DefaultRequestContext;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.AbstractInputContextFactory;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.StringWriterOutputContext;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlStyleToken;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class LinkTagClipShowHandler extends LinkTagHandler {
  public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
    throws WcException {
    Logger.instance.log("handle link tag ..");
    AttributeSet attrSet = t.getAttributeSet();
    if (attrSet == null) {
      return super.handleToken(t, reqCtx);
    }
    String szRel = (String) attrSet.getAttribute("rel");
    String szType = (String) attrSet.getAttribute("type");
    String szHref = (String) attrSet.getAttribute("href");
    // The comparisons are exact, so rel "Stylesheet" or type "text/css; charset=utf-8" is not
    // inlined.
    if (szRel != null &&
        szRel.equals("stylesheet") &&
        szType != null &&
        szType.equals("text/css") &&
        szHref != null) {
      Logger.instance.log("Inlining .." + t);
      return inlineSrc(t, szHref, reqCtx);
    }
    return super.handleToken(t, reqCtx);
  }

  protected HtmlToken inlineSrc(HtmlToken t,
                                 String szSrc,
                                 RequestContext reqCtx)
    throws WcException {
    InputContext inCtxOrig = reqCtx.getInputContext();
    OutputContext outCtxOrig = reqCtx.getOutputContext();
    HtmlToken ret = t;
    Boolean BInlineOrig =
      (Boolean) reqCtx.getAttribute("REQUEST_INLINE_STYLE");
    // A missing earlier flag is stored as false, so the finally block always puts back a non-null
    // value.
    BInlineOrig = BInlineOrig == null ? Boolean.FALSE : BInlineOrig;
    reqCtx.setAttribute("REQUEST_INLINE_STYLE", Boolean.TRUE);
    try {
      if (inCtxOrig instanceof HttpInputContext) {
        HttpInputContext httpInCtx = (HttpInputContext) inCtxOrig;
        // The href is resolved against the request's base URI, so a relative stylesheet path is
        // fetched from the page's location.
        String szUrl = UrlUtil.resolveBaseUri(reqCtx.getBaseUri(), szSrc);
        Logger.instance.log("Fetching source from " + szSrc);
        // The fetch reuses the session context and headers of the current HTTP input.
        InputContext inCtx =
          AbstractInputContextFactory.getInputContextFactory(AbstractInputContextFactory.TRANSPORT_HTTP).
              createInputContext(szUrl,
                                 httpInCtx.getSessionContext(),
                                 httpInCtx.getHeaders(),
                                 reqCtx);
        inCtx.setContentType("text/css");
        StringWriterOutputContext outCtx = new StringWriterOutputContext();
        outCtx.setContentType("text/css");
        ((DefaultRequestContext) reqCtx).setInputContext(inCtx);
        ((DefaultRequestContext) reqCtx).setOutputContext(outCtx);
        try {
          WcScriptEngine.getInstance().render(reqCtx);
        }
        catch(TransportTimeoutException tte) {
          // A timeout is tolerated only when REQUEST_INSIDE_CLIP equals RENDER_AFTER_CLIP; the
          // style is then built from whatever the writer holds, and any other timeout propagates.
          Integer iInClip = (Integer)
            reqCtx.getAttribute("REQUEST_INSIDE_CLIP");
          if (iInClip != null &&
              iInClip.equals(RENDER_AFTER_CLIP)) {
            Logger.instance.log("Warning: Style timeout after " +
                                "clip is rendered. The exception is " +
                                "ignored and logged here.");
            Logger.instance.log(tte);
          }
          else {
            throw tte;
          }
        }
        HtmlStyleToken stTok = (HtmlStyleToken)
          t.createToken(512);
        // The fetched CSS is wrapped in comment markers naming the source, and the style start tag
        // gets type text/css.
        stTok.setText(
        "\n<!-- WC_StyleInline: " +
        szSrc + "\n" +
        outCtx.getWriter().toString() +
        "\n//-->\n");
        AttributeSet stAttr = new AttributeSet();
        stAttr.addAttribute("type", "text/css");
        stTok.getStartToken().setAttributeSet(stAttr);
        ret = stTok;
      }
    }
    finally {
      ((DefaultRequestContext) reqCtx).setInputContext(inCtxOrig);
      ((DefaultRequestContext) reqCtx).setOutputContext(outCtxOrig);
      reqCtx.setAttribute("REQUEST_INLINE_STYLE", BInlineOrig);
    }
    return ret;
  }
}

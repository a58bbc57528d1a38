/*
 * Runs the text of an inline style element through the script engine and puts the result back in
 * place. processStyle swaps the request's input and output contexts for a string reader over the
 * CSS and a string writer, renders, and restores the originals in a finally block. It returns the
 * rendered text, or the input text unchanged when rendering fails with a WcException or a
 * tolerated timeout.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcScriptEngine;
import oracle.portal.wcs.request.DefaultRequestContext;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.transport.OutputContext;
import oracle.portal.wcs.transport.StringReaderInputContext;
import oracle.portal.wcs.transport.StringWriterOutputContext;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlStyleToken;
import oracle.portal.wcs.util.parser.html.HtmlTextToken;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class StyleTagClipShowHandler extends LinkTagClipShowHandler {
  public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
    throws WcException {
    Logger.instance.log("handle style tag ..");
    t.getAttributeSet();
    // The token must be a style token; its text child holds the CSS that is rewritten in place.
    HtmlStyleToken stTok = (HtmlStyleToken) t;
    HtmlTextToken stText = (HtmlTextToken) stTok.getTextToken();
    stText.setText(processStyle(stText.toString(), reqCtx));
    return stTok;
  }

  public static String processStyle(String szStyle, RequestContext reqCtx)
    throws WcException {
    Logger.instance.log("Processing style " + szStyle);
    InputContext inCtxOrig = reqCtx.getInputContext();
    OutputContext outCtxOrig = reqCtx.getOutputContext();
    String szRet = szStyle;
    try {
      InputContext inCtx = new StringReaderInputContext(szStyle,
                                        inCtxOrig.getResponseEncoding());
      inCtx.setContentType("text/css");
      StringWriterOutputContext outCtx = new StringWriterOutputContext();
      outCtx.setContentType("text/css");
      ((DefaultRequestContext) reqCtx).setInputContext(inCtx);
      ((DefaultRequestContext) reqCtx).setOutputContext(outCtx);
      try {
        WcScriptEngine.getInstance().render(reqCtx);
        // The result replaces the input only after a successful render; every caught failure
        // leaves the original text to be returned.
        szRet = outCtx.getWriter().toString();
      }
      catch(TransportTimeoutException tte) {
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
          // A rethrown timeout leaves the method; the WcException clause below does not catch it.
          throw tte;
        }
      }
      catch(WcException wce) {
        Logger.instance.log("Caught exception!!");
        Logger.instance.log(wce);
      }
      Logger.instance.log("Processed : " + szRet);
    }
    finally {
      ((DefaultRequestContext) reqCtx).setInputContext(inCtxOrig);
      ((DefaultRequestContext) reqCtx).setOutputContext(outCtxOrig);
    }
    return szRet;
  }
}

/*
 * Provides the shared encoding-resolution step that the meta, body, html and end-of-input handlers
 * call. It picks a charset, applies it to the request's input context, and, if a listener is
 * registered, notifies it and swaps the token so processing halts.
 */
package oracle.portal.wcs.handler.html.encoding;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.InputContextEncodingFoundEventHandler;
import oracle.portal.wcs.handler.html.HtmlTokenHandler;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.ContentTypeUtil;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

public class HtmlTokenEncodingHandler extends HtmlTokenHandler {
  public HtmlTokenEncodingHandler() {
  }

  /**
   * <p>resolveInputContextEncoding.</p>
   *
   * @param token a {@link oracle.portal.wcs.util.parser.html.HtmlToken} object.
   * @param reqCtx a {@link oracle.portal.wcs.request.RequestContext} object.
   * @return a {@link oracle.portal.wcs.util.parser.html.HtmlToken} object.
   * @throws oracle.portal.wcs.WcException Thrown by underlying code where error occurs
   */
  protected HtmlToken resolveInputContextEncoding(HtmlToken token, RequestContext reqCtx) throws WcException {
    final String defaultCharset = "ISO-8859-1";

    String charset = (String) reqCtx.getAttribute("REQUEST_INPUT_CHARSET");
    Logger.instance.log("resolved html charset = " + charset);

    // The previous charset is used only when no current one is set. For example, current null and
    // previous UTF-8 gives UTF-8, and both null gives ISO-8859-1.
    if (charset == null) {
      String prevCharset = (String) reqCtx.getAttribute("REQUEST_PREV_INPUT_CHARSET");
      if (prevCharset != null) {
        Logger.instance.log("use previous html charset = " + prevCharset);
        charset = prevCharset;
      }
    }

    if (charset == null) {
      charset = defaultCharset;
    }

    // This is applied before the listener runs, so the input context already holds the encoding
    // when the listener is notified.
    reqCtx.getInputContext().setRequestEncoding(ContentTypeUtil.mimeCharsetToJavaEncoding(charset));

    InputContextEncodingFoundEventHandler eventHandler =
            (InputContextEncodingFoundEventHandler) reqCtx.getAttribute("REQUEST_INPUT_CHARSET_FOUND_EVENT_HANDLER");
    if (eventHandler != null) {
      eventHandler.handle(charset);

      // With a listener present, the token is replaced by a type -1 token, which the log calls
      // EOF. Without a listener, the original token is returned unchanged.
      return stopTokenProcess(token);
    }

    return token;
  }

  private HtmlToken stopTokenProcess(HtmlToken token) throws WcException {
    Logger.instance.log("return EOF token to stop the token process");

    return (HtmlToken) token.createToken(-1);
  }
}

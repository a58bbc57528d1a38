/*
 * Singleton input handler that builds a JsParser over the reader of each InputContext and passes
 * token reading unchanged to InputHandler.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.InputHandler;
import oracle.portal.wcs.transport.InputContext;
import oracle.portal.wcs.util.parser.Parser;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParser;

/**
 * Custom InputHandler for JS, obtains our Js specific Parser object
 */
public class JsInputHandler extends InputHandler {
  // singleton
  private static JsInputHandler ms_self = new JsInputHandler();

  public static JsInputHandler getInstance() {
    return ms_self;
  }

  public Token getToken(Parser psr) throws WcException {
    return super.getToken(psr);
  }

  /**
   * The private constructor leaves ms_self, returned by getInstance, as the only instance.
   */
  private JsInputHandler() {}  // want a singleton setup

  public Parser createParser(InputContext ic) throws WcException {
    return new JsParser(ic.getReader());
  }
}

package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;

public class JsClipHandler extends JsActionHandler {
  // singleton
  private static JsClipHandler ms_self = new JsClipHandler();
  
  public static JsClipHandler getInstance() {
    return ms_self;
  }
  /**
   * Handles js token.
   *
   * @return the token, after statements and function declarations
   *   have been visited by the clip visitor
   */

  public Token handleToken(Token token, RequestContext reqCtx) throws WcException {
    // The clip visitor is used instead of the browse visitor, so global calls outside a clip are
    // disabled.
    JsParserVisitor cv = JsClipVisitor.getInstance();  // use clip visitor
    // have to cast the appropriate token than just pass
    // Token because JsParser.jj doesn't generate a token
    // hierarchy for JStokens
    if (token instanceof JsTokenStatement) {
      ((JsTokenStatement) token).jjtAccept(cv, reqCtx);
    } else if (token instanceof JsTokenFunctionDeclaration) {
      ((JsTokenFunctionDeclaration) token).jjtAccept(cv, reqCtx);
    }
    // The token is changed in place and the same instance is returned.
    return token;
  }
}

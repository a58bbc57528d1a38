/*
 * Dispatches JavaScript tokens on the SSO show path: statements are walked by JsShowVisitor and
 * function declarations by JsProviderActionVisitor, with the request context as visitor data. The
 * token object given is the one returned, and tokens of any other kind are left alone.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;
import oracle.portal.wcs.util.parser.js.SimpleNode;

public class JsShowSSOHandler extends JsActionHandler
{
  private static JsShowSSOHandler ms_self = new JsShowSSOHandler();
  
  public static JsActionHandler getInstance()
  { return ms_self; }

  public Token handleToken(Token sourceTok, RequestContext reqCtx)
          throws WcException
  {
    JsParserVisitor visitor;

    if( sourceTok instanceof JsTokenStatement )
    {
      visitor = JsShowVisitor.getInstance();
      ((SimpleNode)sourceTok).jjtAccept(visitor, reqCtx);
    }
    else if( sourceTok instanceof JsTokenFunctionDeclaration )
    {
      visitor = JsProviderActionVisitor.getInstance();
      ((SimpleNode)sourceTok).jjtAccept(visitor, reqCtx);
    }

    return sourceTok;
  }
}

/*
 * Chooses the visitor for a JavaScript token in show mode: statements go through JsShowVisitor,
 * function declarations through JsProviderActionVisitor, and each visit gets the request context
 * as its data. Other token kinds are ignored, and the token given is the token returned, so any
 * rewriting happens on its nodes in place.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;
import oracle.portal.wcs.util.parser.js.SimpleNode;

public class JsShowHandler extends JsActionHandler
{
  private static JsShowHandler ms_self = new JsShowHandler();
  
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

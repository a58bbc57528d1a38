/*
 * Inline-show variant of JsShowHandler whose handleToken sends both statements and function
 * declarations to JsShowInlineVisitor, with the request context as the visitor's data, and returns
 * the same token.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;
import oracle.portal.wcs.util.parser.js.SimpleNode;

public class JsShowInlineHandler extends JsShowHandler
{
  private static JsShowInlineHandler ms_self = new JsShowInlineHandler();
  
  /**
   * Declared as returning JsActionHandler, like JsShowHandler.getInstance, so this static method
   * hides the parent's with a compatible signature.
   */
  public static JsActionHandler getInstance()
  { return ms_self; }
      
  public Token handleToken(Token sourceTok, RequestContext reqCtx)
          throws WcException
  {
    JsParserVisitor visitor;
    
    if( sourceTok instanceof JsTokenStatement )
    {
      visitor = JsShowInlineVisitor.getInstance();
      ((SimpleNode)sourceTok).jjtAccept(visitor, reqCtx);
    }
    else if( sourceTok instanceof JsTokenFunctionDeclaration )
    {
      visitor = JsShowInlineVisitor.getInstance();
      ((SimpleNode)sourceTok).jjtAccept(visitor, reqCtx);
    }

    return sourceTok;
  }
}

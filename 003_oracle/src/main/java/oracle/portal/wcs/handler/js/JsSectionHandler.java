/*
 * Runs the section-specific JavaScript rewrite: each statement or function declaration token is
 * walked by the shared JsSectionVisitor, with the request context passed as the visitor's data,
 * and the same token is handed back.
 */
package oracle.portal.wcs.handler.js;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.parser.Token;
import oracle.portal.wcs.util.parser.js.JsParserVisitor;
import oracle.portal.wcs.util.parser.js.JsTokenFunctionDeclaration;
import oracle.portal.wcs.util.parser.js.JsTokenStatement;

public class JsSectionHandler  extends JsActionHandler
{
  private static JsSectionHandler ms_self = new JsSectionHandler();
  
  public static JsSectionHandler getInstance()
  { return ms_self; }
  
  public Token handleToken(Token token, RequestContext reqCtx) 
                           throws WcException
  {
    JsParserVisitor sv = JsSectionVisitor.getInstance();
    
    if( token instanceof JsTokenStatement )
      ((JsTokenStatement)token).jjtAccept(sv, reqCtx);
    else if( token instanceof JsTokenFunctionDeclaration )
      ((JsTokenFunctionDeclaration)token).jjtAccept(sv, reqCtx);
      
    // Tokens of any other kind pass through untouched; any rewriting is done on the token's nodes
    // during the visit, not by returning a new token.
    return token;
  }
}

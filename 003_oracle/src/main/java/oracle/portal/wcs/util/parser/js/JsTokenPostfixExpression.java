package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a postfix expression; id from JsParserTreeConstants.
 */
public class JsTokenPostfixExpression extends SimpleNode {
  public JsTokenPostfixExpression(int id) {
    super(id);
  }

  public JsTokenPostfixExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the visit overload for postfix expressions, not
    // SimpleNode's.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a unary expression; id from JsParserTreeConstants.
 */
public class JsTokenUnaryExpression extends SimpleNode {
  public JsTokenUnaryExpression(int id) {
    super(id);
  }

  public JsTokenUnaryExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a unary expression.
    return visitor.visit(this, data);
  }
}

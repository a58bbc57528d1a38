package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a expression list; id from JsParserTreeConstants.
 */
public class JsTokenExpressionList extends SimpleNode {
  public JsTokenExpressionList(int id) {
    super(id);
  }

  public JsTokenExpressionList(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as an expression list, not as SimpleNode.
    return visitor.visit(this, data);
  }
}

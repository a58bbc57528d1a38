package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a or expression sequence; id from JsParserTreeConstants.
 */
public class JsTokenOrExpressionSequence extends SimpleNode {
  public JsTokenOrExpressionSequence(int id) {
    super(id);
  }

  public JsTokenOrExpressionSequence(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node by its own class, not as SimpleNode.
    return visitor.visit(this, data);
  }
}

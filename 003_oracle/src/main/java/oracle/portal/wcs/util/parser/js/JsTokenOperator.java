package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a operator; id from JsParserTreeConstants.
 */
public class JsTokenOperator extends SimpleNode {
  public JsTokenOperator(int id) {
    super(id);
  }

  public JsTokenOperator(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the visit overload for operator nodes.
    return visitor.visit(this, data);
  }
}

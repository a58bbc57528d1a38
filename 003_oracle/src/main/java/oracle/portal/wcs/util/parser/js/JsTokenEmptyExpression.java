package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a empty expression; id from JsParserTreeConstants.
 */
public class JsTokenEmptyExpression extends SimpleNode {
  public JsTokenEmptyExpression(int id) {
    super(id);
  }

  public JsTokenEmptyExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Without this override, SimpleNode's version would call the SimpleNode overload of visit
    // instead.
    return visitor.visit(this, data);
  }
}

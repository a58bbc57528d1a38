/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenAndExpressionSequence overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenAndExpressionSequence extends SimpleNode {
  public JsTokenAndExpressionSequence(int id) {
    super(id);
  }

  public JsTokenAndExpressionSequence(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenBinaryExpressionSequence overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenBinaryExpressionSequence extends SimpleNode {
  public JsTokenBinaryExpressionSequence(int id) {
    super(id);
  }

  public JsTokenBinaryExpressionSequence(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

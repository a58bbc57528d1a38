/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenConditionalExpression overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenConditionalExpression extends SimpleNode {
  public JsTokenConditionalExpression(int id) {
    super(id);
  }

  public JsTokenConditionalExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

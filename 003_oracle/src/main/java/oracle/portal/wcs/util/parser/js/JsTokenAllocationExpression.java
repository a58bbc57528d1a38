/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenAllocationExpression overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenAllocationExpression extends SimpleNode {
  public JsTokenAllocationExpression(int id) {
    super(id);
  }

  public JsTokenAllocationExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenArrayAssignmentExpression overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenArrayAssignmentExpression extends SimpleNode {
  public JsTokenArrayAssignmentExpression(int id) {
    super(id);
  }

  public JsTokenArrayAssignmentExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

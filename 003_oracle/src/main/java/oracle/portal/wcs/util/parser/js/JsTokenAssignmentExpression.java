/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenAssignmentExpression overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenAssignmentExpression extends SimpleNode {
  public JsTokenAssignmentExpression(int id) {
    super(id);
  }

  public JsTokenAssignmentExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

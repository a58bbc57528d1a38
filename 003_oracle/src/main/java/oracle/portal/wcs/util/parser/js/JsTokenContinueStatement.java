/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenContinueStatement overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenContinueStatement extends SimpleNode {
  public JsTokenContinueStatement(int id) {
    super(id);
  }

  public JsTokenContinueStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

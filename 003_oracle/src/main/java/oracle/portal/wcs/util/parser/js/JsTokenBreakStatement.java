/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenBreakStatement overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenBreakStatement extends SimpleNode {
  public JsTokenBreakStatement(int id) {
    super(id);
  }

  public JsTokenBreakStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

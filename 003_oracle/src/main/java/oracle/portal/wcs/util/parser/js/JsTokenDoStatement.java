/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenDoStatement overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenDoStatement extends SimpleNode {
  public JsTokenDoStatement(int id) {
    super(id);
  }

  public JsTokenDoStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

/*
 * Tree node built from an id, with or without a JsParser; jjtAccept calls the visitor's
 * JsTokenBlock overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenBlock extends SimpleNode {
  public JsTokenBlock(int id) {
    super(id);
  }

  public JsTokenBlock(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

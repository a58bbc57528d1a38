/*
 * Tree node built from an id, with or without a JsParser; jjtAccept routes to the visitor's
 * JsTokenCompositeReference overload.
 */
package oracle.portal.wcs.util.parser.js;

public class JsTokenCompositeReference extends SimpleNode {
  public JsTokenCompositeReference(int id) {
    super(id);
  }

  public JsTokenCompositeReference(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a identifier; id from JsParserTreeConstants.
 */
public class JsTokenIdentifier extends SimpleNode {
  public JsTokenIdentifier(int id) {
    super(id);
  }

  public JsTokenIdentifier(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the identifier overload of the visitor's visit.
    return visitor.visit(this, data);
  }
}

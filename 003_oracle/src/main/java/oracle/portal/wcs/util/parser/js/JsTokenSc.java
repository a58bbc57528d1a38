package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a sc; id from JsParserTreeConstants.
 */
public class JsTokenSc extends SimpleNode {
  public JsTokenSc(int id) {
    super(id);
  }

  public JsTokenSc(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to this class's own visit overload instead of the generic SimpleNode one.
    return visitor.visit(this, data);
  }
}

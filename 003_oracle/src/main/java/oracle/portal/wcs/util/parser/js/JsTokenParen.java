package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a paren; id from JsParserTreeConstants.
 */
public class JsTokenParen extends SimpleNode {
  public JsTokenParen(int id) {
    super(id);
  }

  public JsTokenParen(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to this class's visit overload instead of the generic SimpleNode one.
    return visitor.visit(this, data);
  }
}

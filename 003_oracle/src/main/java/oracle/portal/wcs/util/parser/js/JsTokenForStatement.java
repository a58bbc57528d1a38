package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a for statement; id from JsParserTreeConstants.
 */
public class JsTokenForStatement extends SimpleNode {
  public JsTokenForStatement(int id) {
    super(id);
  }

  public JsTokenForStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the for statement overload; SimpleNode's own accept would pick the generic
    // one.
    return visitor.visit(this, data);
  }
}

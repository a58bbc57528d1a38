package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a while statement; id from JsParserTreeConstants.
 */
public class JsTokenWhileStatement extends SimpleNode {
  public JsTokenWhileStatement(int id) {
    super(id);
  }

  public JsTokenWhileStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the while statement overload; SimpleNode's own accept would pick the generic
    // one.
    return visitor.visit(this, data);
  }
}

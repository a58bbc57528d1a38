package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a if statement; id from JsParserTreeConstants.
 */
public class JsTokenIfStatement extends SimpleNode {
  public JsTokenIfStatement(int id) {
    super(id);
  }

  public JsTokenIfStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the if statement overload; SimpleNode's own accept would pick the generic one.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a variable declaration; id from JsParserTreeConstants.
 */
public class JsTokenVariableDeclaration extends SimpleNode {
  public JsTokenVariableDeclaration(int id) {
    super(id);
  }

  public JsTokenVariableDeclaration(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the variable declaration overload; otherwise SimpleNode's generic visit would
    // run.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a variable declaration list; id from JsParserTreeConstants.
 */
public class JsTokenVariableDeclarationList extends SimpleNode {
  public JsTokenVariableDeclarationList(int id) {
    super(id);
  }

  public JsTokenVariableDeclarationList(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the declaration list overload, not SimpleNode's.
    return visitor.visit(this, data);
  }
}

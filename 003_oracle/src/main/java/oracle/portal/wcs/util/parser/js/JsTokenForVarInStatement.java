package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a for var in statement; id from JsParserTreeConstants.
 */
public class JsTokenForVarInStatement extends SimpleNode {
  public JsTokenForVarInStatement(int id) {
    super(id);
  }

  public JsTokenForVarInStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the visit overload for for-var-in statements, not
    // SimpleNode's.
    return visitor.visit(this, data);
  }
}

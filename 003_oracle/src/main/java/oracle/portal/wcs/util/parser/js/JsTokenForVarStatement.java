package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a for var statement; id from JsParserTreeConstants.
 */
public class JsTokenForVarStatement extends SimpleNode {
  public JsTokenForVarStatement(int id) {
    super(id);
  }

  public JsTokenForVarStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a for-var statement, not as SimpleNode.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a variable statement; id from JsParserTreeConstants.
 */
public class JsTokenVariableStatement extends SimpleNode {
  public JsTokenVariableStatement(int id) {
    super(id);
  }

  public JsTokenVariableStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a variable statement, not as SimpleNode.
    return visitor.visit(this, data);
  }
}

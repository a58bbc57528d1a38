package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a statement; id from JsParserTreeConstants.
 */
public class JsTokenStatement extends SimpleNode {
  public JsTokenStatement(int id) {
    super(id);
  }

  public JsTokenStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a statement, not as SimpleNode.
    return visitor.visit(this, data);
  }
}

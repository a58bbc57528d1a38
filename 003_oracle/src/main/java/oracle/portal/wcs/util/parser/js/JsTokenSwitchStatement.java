package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a switch statement; id from JsParserTreeConstants.
 */
public class JsTokenSwitchStatement extends SimpleNode {
  public JsTokenSwitchStatement(int id) {
    super(id);
  }

  public JsTokenSwitchStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a switch statement.
    return visitor.visit(this, data);
  }
}

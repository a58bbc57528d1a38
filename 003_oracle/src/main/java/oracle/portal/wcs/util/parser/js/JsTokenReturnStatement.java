package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a return statement; id from JsParserTreeConstants.
 */
public class JsTokenReturnStatement extends SimpleNode {
  public JsTokenReturnStatement(int id) {
    super(id);
  }

  public JsTokenReturnStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a return statement.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a initializer; id from JsParserTreeConstants.
 */
public class JsTokenInitializer extends SimpleNode {
  public JsTokenInitializer(int id) {
    super(id);
  }

  public JsTokenInitializer(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as an initializer, not as SimpleNode.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a property identifier reference; id from JsParserTreeConstants.
 */
public class JsTokenPropertyIdentifierReference extends SimpleNode {
  public JsTokenPropertyIdentifierReference(int id) {
    super(id);
  }

  public JsTokenPropertyIdentifierReference(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a property identifier reference, not as
    // SimpleNode.
    return visitor.visit(this, data);
  }
}

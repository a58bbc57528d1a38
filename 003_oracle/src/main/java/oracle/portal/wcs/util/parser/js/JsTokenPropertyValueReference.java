package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a property value reference; id from JsParserTreeConstants.
 */
public class JsTokenPropertyValueReference extends SimpleNode {
  public JsTokenPropertyValueReference(int id) {
    super(id);
  }

  public JsTokenPropertyValueReference(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the property value reference overload; otherwise SimpleNode's visit would run.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a switch label; id from JsParserTreeConstants.
 */
public class JsTokenSwitchLabel extends SimpleNode {
  public JsTokenSwitchLabel(int id) {
    super(id);
  }

  public JsTokenSwitchLabel(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the visit overload for switch labels.
    return visitor.visit(this, data);
  }
}

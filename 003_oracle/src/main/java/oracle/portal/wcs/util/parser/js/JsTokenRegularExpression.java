package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a regular expression; id from JsParserTreeConstants.
 */
public class JsTokenRegularExpression extends SimpleNode {
  public JsTokenRegularExpression(int id) {
    super(id);
  }

  public JsTokenRegularExpression(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the visit overload for regular expression nodes, not
    // SimpleNode's.
    return visitor.visit(this, data);
  }
}

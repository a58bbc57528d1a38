package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a with statement; id from JsParserTreeConstants.
 */
public class JsTokenWithStatement extends SimpleNode {
  public JsTokenWithStatement(int id) {
    super(id);
  }

  public JsTokenWithStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the visit overload for with statements.
    return visitor.visit(this, data);
  }
}

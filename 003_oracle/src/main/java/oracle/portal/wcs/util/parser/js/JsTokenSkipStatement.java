package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a skip statement; id from JsParserTreeConstants.
 */
public class JsTokenSkipStatement extends SimpleNode {
  public JsTokenSkipStatement(int id) {
    super(id);
  }

  public JsTokenSkipStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the visit overload for skip statements.
    return visitor.visit(this, data);
  }
}

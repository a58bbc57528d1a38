package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a for in statement; id from JsParserTreeConstants.
 */
public class JsTokenForInStatement extends SimpleNode {
  public JsTokenForInStatement(int id) {
    super(id);
  }

  public JsTokenForInStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the for-in overload of the visitor's visit.
    return visitor.visit(this, data);
  }
}

package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a literal; id from JsParserTreeConstants.
 */
public class JsTokenLiteral extends SimpleNode {
  public JsTokenLiteral(int id) {
    super(id);
  }

  public JsTokenLiteral(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the literal overload; without the override, the generic SimpleNode visit runs.
    return visitor.visit(this, data);
  }
}

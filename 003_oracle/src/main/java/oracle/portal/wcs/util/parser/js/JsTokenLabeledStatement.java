package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a labeled statement; id from JsParserTreeConstants.
 */
public class JsTokenLabeledStatement extends SimpleNode {
  public JsTokenLabeledStatement(int id) {
    super(id);
  }

  public JsTokenLabeledStatement(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the visit overload for labeled statements.
    return visitor.visit(this, data);
  }
}

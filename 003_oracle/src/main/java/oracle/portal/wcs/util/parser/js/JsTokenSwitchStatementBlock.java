package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a switch statement block; id from JsParserTreeConstants.
 */
public class JsTokenSwitchStatementBlock extends SimpleNode {
  public JsTokenSwitchStatementBlock(int id) {
    super(id);
  }

  public JsTokenSwitchStatementBlock(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the switch block overload; without the override, the generic SimpleNode visit
    // runs.
    return visitor.visit(this, data);
  }
}

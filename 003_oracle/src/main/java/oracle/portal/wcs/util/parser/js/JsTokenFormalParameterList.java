package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a formal parameter list; id from JsParserTreeConstants.
 */
public class JsTokenFormalParameterList extends SimpleNode {
  public JsTokenFormalParameterList(int id) {
    super(id);
  }

  public JsTokenFormalParameterList(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the formal parameter list overload; without the override, the generic
    // SimpleNode visit runs.
    return visitor.visit(this, data);
  }
}

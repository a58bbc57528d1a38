package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a statement list; id from JsParserTreeConstants.
 */
public class JsTokenStatementList extends SimpleNode {
  public JsTokenStatementList(int id) {
    super(id);
  }

  public JsTokenStatementList(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // Dispatches to the statement list overload; SimpleNode's own accept would pick the generic
    // one.
    return visitor.visit(this, data);
  }
}

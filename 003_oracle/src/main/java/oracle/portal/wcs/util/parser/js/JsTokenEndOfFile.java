package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a end of file; id from JsParserTreeConstants.
 */
public class JsTokenEndOfFile extends SimpleNode {
  public JsTokenEndOfFile(int id) {
    super(id);
  }

  public JsTokenEndOfFile(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this picks the visit overload for end-of-file nodes.
    return visitor.visit(this, data);
  }
}

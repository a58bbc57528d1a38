package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a this reference; id from JsParserTreeConstants.
 */
public class JsTokenThisReference extends SimpleNode {
  public JsTokenThisReference(int id) {
    super(id);
  }

  public JsTokenThisReference(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the visit overload for this references.
    return visitor.visit(this, data);
  }
}

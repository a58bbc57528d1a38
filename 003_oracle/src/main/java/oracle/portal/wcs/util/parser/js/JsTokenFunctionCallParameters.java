package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a function call parameters; id from JsParserTreeConstants.
 */
public class JsTokenFunctionCallParameters extends SimpleNode {
  public JsTokenFunctionCallParameters(int id) {
    super(id);
  }

  public JsTokenFunctionCallParameters(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // The static type of this selects the visit overload for call parameters, not SimpleNode's.
    return visitor.visit(this, data);
  }
}

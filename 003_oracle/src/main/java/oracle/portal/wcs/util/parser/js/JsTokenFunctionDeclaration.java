package oracle.portal.wcs.util.parser.js;

/**
 * Tree node for a function declaration; id from JsParserTreeConstants.
 */
public class JsTokenFunctionDeclaration extends SimpleNode {
  public JsTokenFunctionDeclaration(int id) {
    super(id);
  }

  public JsTokenFunctionDeclaration(JsParser p, int id) {
    super(p, id);
  }


  /** Accept the visitor. **/
  public Object jjtAccept(JsParserVisitor visitor, Object data) {
    // This override makes the visitor receive the node as a function declaration, not as
    // SimpleNode.
    return visitor.visit(this, data);
  }
}

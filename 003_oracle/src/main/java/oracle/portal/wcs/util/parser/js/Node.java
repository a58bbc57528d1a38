package oracle.portal.wcs.util.parser.js;

/**
 * A node of the JavaScript parse tree.
 */
public interface Node
{
  public void jjtSetParent(Node n);

  public Node jjtGetParent();

  /**
   * Puts n at index i; SimpleNode grows its child array to fit i.
   */
  public void jjtAddChild(Node n, int i);

  public Node jjtGetChild(int i);

  public int jjtGetNumChildren();

  public Object jjtAccept(JsParserVisitor visitor, Object data);
}

package oracle.portal.wcs.util.parser.js;

import java.util.ArrayList;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.parser.Token;

/**
 * Base of the JavaScript tree nodes. A node keeps the source text around its children, so that
 * the tree prints back the script it was parsed from:
 * prefix (white space and comments before the node) + image + child 0 + separator 1 + child 1
 * ... + end image. Handlers rewrite a script by changing images.
 */
public class SimpleNode implements Node, Token, JsParserTreeConstants
{
  protected Node parent;
  /**
   * Null until the first child is added; the count is then the array length.
   */
  protected Node[] children;
  protected int id;
  protected JsParser parser;

  private String m_szPrefix = "";
  private String m_szImage = "";
  private String m_szEndImage = "";
  /** m_alSep.get(i - 1) is the text between child i - 1 and child i. */
  private ArrayList m_alSep = new ArrayList();
  private boolean m_bCommented = false;

  public SimpleNode(int i)
  {
    id = i;
  }

  public SimpleNode(JsParser p, int i)
  {
    this(i);
    parser = p;
  }

  public void jjtSetParent(Node n) { parent = n; }

  public Node jjtGetParent() { return parent; }

  /**
   * The array grows to exactly i + 1, so the child count is the highest index added plus one.
   * add() always passes the current count, which leaves no gaps.
   */
  public void jjtAddChild(Node n, int i)
  {
    if (children == null)
      children = new Node[i + 1];
    else if (i >= children.length)
    {
      Node c[] = new Node[i + 1];
      System.arraycopy(children, 0, c, 0, children.length);
      children = c;
    }
    children[i] = n;
  }

  public Node jjtGetChild(int i) { return children[i]; }

  public int jjtGetNumChildren() { return (children == null) ? 0 : children.length; }

  public Object jjtAccept(JsParserVisitor visitor, Object data)
  {
    return visitor.visit(this, data);
  }

  /** Accepts the visitor on each child. */
  public Object childrenAccept(JsParserVisitor visitor, Object data)
  {
    // Each child prints and visits in index order, matching its place in the source text.
    for (int i = 0; i < jjtGetNumChildren(); ++i)
      children[i].jjtAccept(visitor, data);
    return data;
  }

  /** Source text (with its leading white space) of a token consumed by this node. */
  void append(String szSpecial, String szText)
  {
    // The first token of a node that has no text and no children yet is split into prefix and
    // image, so white space in front can be dropped by getString.
    if (jjtGetNumChildren() == 0 && m_szImage.length() == 0 && m_szPrefix.length() == 0)
    {
      m_szPrefix = szSpecial;
      m_szImage = szText;
    }
    else if (jjtGetNumChildren() == 0)
      m_szImage = m_szImage + szSpecial + szText;
    else
      m_szEndImage = m_szEndImage + szSpecial + szText;
  }

  /** Adds a finished child; a node that starts with a child takes over the child's prefix. */
  void add(SimpleNode child)
  {
    int n = jjtGetNumChildren();
    // When the node begins with a child, the leading white space moves up here, so getString of
    // this node leaves it out and toString prints it only once.
    if (n == 0 && m_szImage.length() == 0 && m_szPrefix.length() == 0)
    {
      m_szPrefix = child.m_szPrefix;
      child.m_szPrefix = "";
    }
    if (n > 0)
    {
      // Tokens appended since the last child become the text between it and the new child.
      m_alSep.add(m_szEndImage);
      m_szEndImage = "";
    }
    jjtAddChild(child, n);
    child.jjtSetParent(this);
  }

  public String getImage() { return m_szImage; }

  public void setImage(String szImage) { m_szImage = szImage; }

  public String getEndImage() { return m_szEndImage; }

  public void setEndImage(String szEndImage) { m_szEndImage = szEndImage; }

  /** The node's text without the white space and comments in front of it. */
  public String getString()
  {
    StringBuffer sb = new StringBuffer(m_szImage);
    for (int i = 0; i < jjtGetNumChildren(); i++)
    {
      if (i > 0)
        sb.append((String)m_alSep.get(i - 1));
      // toString is used so that each child's own leading text, if any, is kept.
      sb.append(children[i].toString());
    }
    return sb.append(m_szEndImage).toString();
  }

  public String toString()
  {
    return m_szPrefix + getString();
  }

  public boolean isCommented() { return m_bCommented; }

  public void setCommented() { m_bCommented = true; }

  /** A node can be commented out unless it or one of its ancestors already is. */
  public boolean isCommentable()
  {
    // Walks up to the root, so a node inside a commented subtree cannot be commented again.
    for (Node n = this; n != null; n = n.jjtGetParent())
      if (((SimpleNode)n).isCommented())
        return false;
    return true;
  }

  /** Drops the multi-line comments of this subtree, so that it can be put inside one. */
  public void clearMultiLineComments()
  {
    // Only a node with children has its image stripped. A leaf's image is left as its token text.
    if (jjtGetNumChildren() > 0)
      m_szImage = stripComments(m_szImage);
    m_szEndImage = stripComments(m_szEndImage);
    for (int i = 0; i < m_alSep.size(); i++)
      m_alSep.set(i, stripComments((String)m_alSep.get(i)));
    for (int i = 0; i < jjtGetNumChildren(); i++)
    {
      SimpleNode c = (SimpleNode)children[i];
      // A child's prefix is stripped here, because its own call does not touch its prefix.
      c.m_szPrefix = stripComments(c.m_szPrefix);
      c.clearMultiLineComments();
    }
  }

  private static String stripComments(String sz)
  {
    int iStart;
    while ((iStart = sz.indexOf("/*")) >= 0)
    {
      int iEnd = sz.indexOf("*/", iStart + 2);
      sz = sz.substring(0, iStart) + " " + ((iEnd < 0) ? "" : sz.substring(iEnd + 2));
    }
    return sz.replaceAll("\\*/", "* /");
  }

  /**
   * The token type of a node is its tree id from JsParserTreeConstants.
   */
  public int getType() { return id; }

  /**
   * As a token, a node stands alone, with no following token.
   */
  public boolean hasNext() { return false; }

  public Token getNextToken() { return null; }

  public Token createToken(int iType) throws WcException { return null; }
}

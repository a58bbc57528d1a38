/*
 * Stand-in for the vendor XML parser's node type (oracle.xml.parser.v2.XMLNode): every node the
 * stand-in DOMParser builds (document, element, text, comment, ...) implements it. XPath runs on
 * javax.xml.xpath, printing on the JAXP identity transformer (see NodeSupport).
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public interface XMLNode extends Node
{
  /** Nodes matching an XPath expression evaluated with this node as context. */
  default NodeList selectNodes(String xpath) throws XSLException
  {
    return (NodeList)NodeSupport.select(this, xpath, true);
  }

  /** First node matching an XPath expression, or null. */
  default Node selectSingleNode(String xpath) throws XSLException
  {
    return (Node)NodeSupport.select(this, xpath, false);
  }

  /** Text of this node and its descendants. */
  default String getText()
  {
    return getTextContent();
  }

  /** Child nodes with the given name (elements by tag name; the DOCTYPE by its root name). */
  default NodeList getChildrenByTagName(String name)
  {
    return NodeSupport.children(this, name);
  }

  default void print(OutputStream out) throws IOException
  {
    NodeSupport.print(this, out, null, "UTF-8");
  }

  default void print(OutputStream out, String encoding) throws IOException
  {
    NodeSupport.print(this, out, null, encoding);
  }

  default void print(PrintWriter out) throws IOException
  {
    NodeSupport.print(this, null, out, null);
    out.flush();
  }
}

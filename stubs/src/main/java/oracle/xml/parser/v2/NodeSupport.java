/*
 * Helper of the vendor XML parser stand-in (no vendor counterpart): XPath, printing, child
 * lookup and whitespace stripping for the XMLNode classes, on javax.xml.xpath/transform.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.NamespaceContext;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class NodeSupport
{
  private NodeSupport() {}

  static Object select(final Node context, String expr, boolean all) throws XSLException
  {
    try
    {
      XPath xp = XPathFactory.newInstance().newXPath();
      // prefixes resolve against the namespaces in scope at the context node
      xp.setNamespaceContext(new NamespaceContext() {
        public String getNamespaceURI(String prefix)
        {
          Node n = context instanceof Document ? ((Document)context).getDocumentElement() : context;
          String uri = n == null ? null : n.lookupNamespaceURI(prefix.length() == 0 ? null : prefix);
          return uri == null ? "" : uri;
        }
        public String getPrefix(String uri) { return context.lookupPrefix(uri); }
        public Iterator getPrefixes(String uri) { return new ArrayList().iterator(); }
      });
      return xp.evaluate(expr, context, all ? XPathConstants.NODESET : XPathConstants.NODE);
    }
    catch (Exception e)
    {
      throw new XSLException(e);
    }
  }

  static NodeList children(Node parent, String name)
  {
    final List found = new ArrayList();
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n.getNodeName().equals(name))
        found.add(n);
    return new NodeList() {
      public Node item(int i) { return i >= 0 && i < found.size() ? (Node)found.get(i) : null; }
      public int getLength() { return found.size(); }
    };
  }

  /**
   * Descendant elements, in document order, by tag name as the vendor parser looks them up: a
   * name without a prefix also finds elements of that local name under any prefix (soap:address
   * for "address"); "*" finds all.
   */
  static NodeList byTagName(Node parent, String name)
  {
    final List found = new ArrayList();
    boolean local = name.indexOf(':') < 0;
    for (Node n = parent.getFirstChild(); n != null; )
    {
      if (n.getNodeType() == Node.ELEMENT_NODE
          && (name.equals("*") || name.equals(n.getNodeName()) || (local && name.equals(n.getLocalName()))))
        found.add(n);
      Node next = n.getFirstChild();
      while (next == null && n != parent)
      {
        next = n.getNextSibling();
        n = n.getParentNode();
      }
      n = next;
    }
    return new NodeList() {
      public Node item(int i) { return i >= 0 && i < found.size() ? (Node)found.get(i) : null; }
      public int getLength() { return found.size(); }
    };
  }

  static void print(Node node, OutputStream out, Writer writer, String encoding) throws IOException
  {
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      if (encoding != null)
        t.setOutputProperty(OutputKeys.ENCODING, encoding);
      if (node.getNodeType() != Node.DOCUMENT_NODE)
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(node), out != null ? new StreamResult(out) : new StreamResult(writer));
    }
    catch (javax.xml.transform.TransformerException e)
    {
      IOException io = new IOException(e.getMessage());
      io.initCause(e);
      throw io;
    }
  }

  /** Drops text nodes holding only whitespace under the node. */
  static void stripWhitespace(Node node)
  {
    for (Node n = node.getFirstChild(), next; n != null; n = next)
    {
      next = n.getNextSibling();
      if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().length() == 0)
        node.removeChild(n);
      else
        stripWhitespace(n);
    }
  }

  /** Brings a node made without an owner, or in another document, into doc before insertion. */
  static Node own(CoreDocumentImpl doc, Node child)
  {
    if (child == null || child.getOwnerDocument() == doc || child == doc)
      return child;
    if (child instanceof XMLText && child.getOwnerDocument() == null)
      ((XMLText)child).own(doc);
    else
      doc.adoptNode(child);
    return child;
  }
}

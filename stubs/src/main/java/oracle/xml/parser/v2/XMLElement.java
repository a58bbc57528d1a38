/*
 * Stand-in for the vendor XML parser's element (oracle.xml.parser.v2.XMLElement): a Xerces
 * ElementNSImpl made by XMLDocument, with the vendor's lookups handed on to the DOM.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.ElementNSImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLElement extends ElementNSImpl implements XMLNode
{
  XMLElement(XMLDocument doc, String name)
  {
    super(doc, name);
  }

  XMLElement(XMLDocument doc, String namespaceURI, String qualifiedName)
  {
    super(doc, namespaceURI, qualifiedName);
  }

  XMLElement(XMLDocument doc, String namespaceURI, String qualifiedName, String localName)
  {
    super(doc, namespaceURI, qualifiedName, localName);
  }

  /** Descendant elements by tag name; a name without a prefix matches the local name too. */
  public NodeList getElementsByTagName(String name)
  {
    return NodeSupport.byTagName(this, name);
  }

  /** Descendant elements with the given local name in the given namespace. */
  public NodeList getElementsByTagName(String localName, String namespaceURI)
  {
    return getElementsByTagNameNS(namespaceURI, localName);
  }

  /** Namespace URI bound to the prefix in scope at this element, or null. */
  public String resolveNamespacePrefix(String prefix)
  {
    return lookupNamespaceURI(prefix == null || prefix.length() == 0 ? null : prefix);
  }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    return super.insertBefore(NodeSupport.own(ownerDocument, newChild), refChild);
  }

  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  {
    return super.replaceChild(NodeSupport.own(ownerDocument, newChild), oldChild);
  }
}

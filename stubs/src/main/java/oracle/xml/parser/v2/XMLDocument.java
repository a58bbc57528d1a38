/*
 * Stand-in for the vendor XML parser's document (oracle.xml.parser.v2.XMLDocument): a Xerces
 * DocumentImpl whose factory methods make XMLElement, XMLText and the other XMLNode classes, so
 * every tree the stand-in DOMParser (or an XSLT result) builds is made of XMLNodes.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.AttrNSImpl;
import org.apache.xerces.dom.CDATASectionImpl;
import org.apache.xerces.dom.CommentImpl;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ProcessingInstructionImpl;
import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ProcessingInstruction;
import org.w3c.dom.Text;

public class XMLDocument extends DocumentImpl implements XMLNode
{
  public XMLDocument()
  {
    super();
  }

  public Element createElement(String name) throws DOMException
  {
    if (errorChecking && !isXMLName(name, "1.1".equals(getXmlVersion())))
      throw new DOMException(DOMException.INVALID_CHARACTER_ERR, name);
    return new XMLElement(this, name);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName) throws DOMException
  {
    return new XMLElement(this, namespaceURI, qualifiedName);
  }

  public Element createElementNS(String namespaceURI, String qualifiedName, String localName)
    throws DOMException
  {
    return new XMLElement(this, namespaceURI, qualifiedName, localName);
  }

  public Attr createAttribute(String name) throws DOMException
  {
    if (errorChecking && !isXMLName(name, "1.1".equals(getXmlVersion())))
      throw new DOMException(DOMException.INVALID_CHARACTER_ERR, name);
    return new XMLAttr(this, name);
  }

  public Attr createAttributeNS(String namespaceURI, String qualifiedName) throws DOMException
  {
    return new XMLAttr(this, namespaceURI, qualifiedName);
  }

  public Attr createAttributeNS(String namespaceURI, String qualifiedName, String localName)
    throws DOMException
  {
    return new XMLAttr(this, namespaceURI, qualifiedName, localName);
  }

  public Text createTextNode(String data)
  {
    return new XMLText(this, data);
  }

  public DocumentFragment createDocumentFragment()
  {
    return new XMLDocumentFragment(this);
  }

  public Comment createComment(String data)
  {
    return new XMLComment(this, data);
  }

  public CDATASection createCDATASection(String data) throws DOMException
  {
    return new XMLCDATA(this, data);
  }

  public ProcessingInstruction createProcessingInstruction(String target, String data)
    throws DOMException
  {
    if (errorChecking && !isXMLName(target, "1.1".equals(getXmlVersion())))
      throw new DOMException(DOMException.INVALID_CHARACTER_ERR, target);
    return new XMLPI(this, target, data);
  }

  /** Elements by tag name; a name without a prefix matches the local name too. */
  public org.w3c.dom.NodeList getElementsByTagName(String name)
  {
    return NodeSupport.byTagName(this, name);
  }

  public Node insertBefore(Node newChild, Node refChild) throws DOMException
  {
    // A child owned by another document is adopted into this one before insertion, and an
    // ownerless XMLText is given this document as owner; the W3C DOM standard instead raises
    // WRONG_DOCUMENT_ERR for a child created by another document.
    return super.insertBefore(NodeSupport.own(this, newChild), refChild);
  }

  public Node replaceChild(Node newChild, Node oldChild) throws DOMException
  {
    return super.replaceChild(NodeSupport.own(this, newChild), oldChild);
  }

  static class XMLAttr extends AttrNSImpl implements XMLNode
  {
    XMLAttr(CoreDocumentImpl doc, String name) { super(doc, name); }
    XMLAttr(CoreDocumentImpl doc, String ns, String qname) { super(doc, ns, qname); }
    XMLAttr(CoreDocumentImpl doc, String ns, String qname, String local) { super(doc, ns, qname, local); }
  }

  static class XMLComment extends CommentImpl implements XMLNode
  {
    XMLComment(CoreDocumentImpl doc, String data) { super(doc, data); }
  }

  static class XMLCDATA extends CDATASectionImpl implements XMLNode
  {
    XMLCDATA(CoreDocumentImpl doc, String data) { super(doc, data); }
  }

  static class XMLPI extends ProcessingInstructionImpl implements XMLNode
  {
    XMLPI(CoreDocumentImpl doc, String target, String data) { super(doc, target, data); }
  }
}

/*
 * Stand-in for the vendor XML parser's document fragment
 * (oracle.xml.parser.v2.XMLDocumentFragment): a Xerces DocumentFragmentImpl, e.g. the result of
 * XSLProcessor.processXSL.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentFragmentImpl;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;

public class XMLDocumentFragment extends DocumentFragmentImpl implements XMLNode
{
  XMLDocumentFragment(CoreDocumentImpl doc)
  {
    super(doc);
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

/*
 * Stand-in for the vendor XML parser's text node (oracle.xml.parser.v2.XMLText): a Xerces
 * TextImpl; one made with only its text joins the document it is first inserted into.
 */
package oracle.xml.parser.v2;

import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.TextImpl;

public class XMLText extends TextImpl implements XMLNode
{
  public XMLText(String text)
  {
    super();
    data = text;
  }

  XMLText(CoreDocumentImpl doc, String text)
  {
    super(doc, text);
  }

  void own(CoreDocumentImpl doc)
  {
    setOwnerDocument(doc);
  }
}

/*
 * Stand-in for the WSDL toolkit's wsdl:documentation (oracle.wsdl.internal.Documentation).
 */
package oracle.wsdl.internal;

import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class Documentation
{
  private final Element m_element;

  Documentation(Element element)
  {
    m_element = element;
  }

  /** A copy of the documentation's content. */
  public DocumentFragment getContent()
  {
    DocumentFragment df = m_element.getOwnerDocument().createDocumentFragment();
    for (Node n = m_element.getFirstChild(); n != null; n = n.getNextSibling())
      df.appendChild(n.cloneNode(true));
    return df;
  }
}

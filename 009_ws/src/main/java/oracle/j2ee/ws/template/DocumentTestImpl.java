package oracle.j2ee.ws.template;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The document-style sample web service: an XML element in, an XML element out.
 */
public class DocumentTestImpl
{
  /** An echoResponse element, in the request's namespace, holding copies of the request's content. */
  public Element echo(Element request)
  {
    // Keeps the request's prefix, so d:echo gives d:echoResponse.
    Element response = request.getOwnerDocument().createElementNS(request.getNamespaceURI(),
      (request.getPrefix() == null ? "" : request.getPrefix() + ":") + "echoResponse");
    // Clones rather than moves, since appendChild would take the node out of the request and end
    // the sibling walk early.
    for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling())
      response.appendChild(n.cloneNode(true));
    return response;
  }
}

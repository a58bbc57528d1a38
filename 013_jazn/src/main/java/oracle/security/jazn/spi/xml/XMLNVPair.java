package oracle.security.jazn.spi.xml;

import oracle.security.jazn.util.NVPair;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A name/value pair read from an element: the name and value attributes
 * (&lt;property name="..." value="..."/&gt;) or &lt;name&gt; and &lt;value&gt; children.
 */
public class XMLNVPair extends NVPair
{
  public XMLNVPair(Node node)
  {
    super(read(node, "name"), read(node, "value"));
  }

  private static String read(Node node, String what)
  {
    NamedNodeMap attrs = node.getAttributes();
    // An attribute wins over a child element of the same name. Nodes without attributes (text
    // nodes, for instance) skip this step.
    Node a = (attrs == null) ? null : attrs.getNamedItem(what);
    if (a != null) return a.getNodeValue();
    // A non-Element node with no matching attribute gives null.
    return (node instanceof Element) ? XMLJAZNProvider.text((Element)node, what) : null;
  }
}

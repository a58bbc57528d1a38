/*
 * Stand-in for the vendor XML parser's schema builder (oracle.xml.parser.schema.XSDBuilder):
 * loads schema documents with Xerces' XMLSchemaLoader and gives the resulting XSModel as an
 * XMLSchema, global components in the order the documents declare them.
 */
package oracle.xml.parser.schema;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;

import org.apache.xerces.dom.DOMInputImpl;
import org.apache.xerces.impl.xs.XMLSchemaLoader;
import org.apache.xerces.impl.xs.util.LSInputListImpl;
import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSConstants;
import org.apache.xerces.xs.XSElementDeclaration;
import org.apache.xerces.xs.XSModel;
import org.apache.xerces.xs.XSNamedMap;
import org.apache.xerces.xs.XSNamespaceItem;
import org.apache.xerces.xs.XSObject;
import org.w3c.dom.DOMError;
import org.w3c.dom.DOMErrorHandler;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ls.LSInput;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XSDBuilder
{
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";

  /** Builds from a schema stream; base resolves its includes and imports. */
  public XMLSchema build(InputStream in, URL base) throws IOException, SAXException
  {
    InputSource source = new InputSource(in);
    if (base != null)
      source.setSystemId(base.toString());
    return build(new XMLDocument[] { parse(source) }, base);
  }

  public XMLSchema build(URL url) throws IOException, SAXException
  {
    return build(new XMLDocument[] { parse(new InputSource(url.toString())) }, url);
  }

  public XMLSchema build(XMLDocument[] docs, URL base) throws IOException, SAXException
  {
    String systemId = base == null ? null : base.toString();
    LSInput[] inputs = new LSInput[docs.length];
    final List order = new ArrayList();
    for (int i = 0; i < docs.length; i++)
    {
      StringWriter text = new StringWriter();
      docs[i].print(new PrintWriter(text));
      inputs[i] = new DOMInputImpl(null, systemId, systemId, text.toString(), null);
      for (Node n = docs[i].getDocumentElement().getFirstChild(); n != null; n = n.getNextSibling())
        if (n instanceof Element && XSD.equals(n.getNamespaceURI()))
          order.add(n.getLocalName() + ' ' + ((Element)n).getAttribute("name"));
    }
    XMLSchemaLoader loader = new XMLSchemaLoader();
    final String[] error = new String[1];
    loader.getConfig().setParameter("error-handler", new DOMErrorHandler() {
      public boolean handleError(DOMError e)
      {
        if (e.getSeverity() != DOMError.SEVERITY_WARNING && error[0] == null)
          error[0] = e.getMessage();
        return true;
      }
    });
    XSModel model = loader.loadInputList(new LSInputListImpl(inputs, inputs.length));
    if (model == null || error[0] != null)
      throw new SAXException(error[0] == null ? "schema not built" : error[0]);

    Hashtable table = new Hashtable();
    List allElements = new ArrayList();
    List allTypes = new ArrayList();
    for (int i = 0; i < model.getNamespaceItems().getLength(); i++)
    {
      XSNamespaceItem item = model.getNamespaceItems().item(i);
      if (XSD.equals(item.getSchemaNamespace()))
        continue;
      List elements = sorted(item.getComponents(XSConstants.ELEMENT_DECLARATION), "element", order);
      List types = sorted(item.getComponents(XSConstants.TYPE_DEFINITION), "complexType", order);
      List elementNodes = new ArrayList();
      List typeNodes = new ArrayList();
      for (int j = 0; j < elements.size(); j++)
        elementNodes.add(new XSDElement((XSElementDeclaration)elements.get(j), 1, 1));
      for (int j = 0; j < types.size(); j++)
        if (types.get(j) instanceof XSComplexTypeDefinition)
          typeNodes.add(new XSDComplexType((XSComplexTypeDefinition)types.get(j)));
      allElements.addAll(elementNodes);
      allTypes.addAll(typeNodes);
      String ns = item.getSchemaNamespace();
      table.put(ns == null ? "" : ns, new XMLSchemaNode(table, array(elementNodes), array(typeNodes)));
    }
    return new XMLSchema(table, array(allElements), array(allTypes));
  }

  private static XMLDocument parse(InputSource source) throws IOException, SAXException
  {
    DOMParser parser = new DOMParser();
    parser.parse(source);
    return parser.getDocument();
  }

  /** The components in the order the documents declare them; others (included) last. */
  private static List sorted(XSNamedMap map, final String kind, final List order)
  {
    List items = new ArrayList();
    for (int i = 0; i < map.getLength(); i++)
      items.add(map.item(i));
    Collections.sort(items, new Comparator() {
      public int compare(Object a, Object b)
      {
        return rank((XSObject)a) - rank((XSObject)b);
      }
      private int rank(XSObject o)
      {
        int i = order.indexOf(kind + ' ' + o.getName());
        return i < 0 ? order.size() : i;
      }
    });
    return items;
  }

  private static XSDNode[] array(List nodes)
  {
    return (XSDNode[])nodes.toArray(new XSDNode[nodes.size()]);
  }
}

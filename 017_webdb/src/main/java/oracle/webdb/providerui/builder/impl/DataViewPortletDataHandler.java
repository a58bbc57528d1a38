package oracle.webdb.providerui.builder.impl;

import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The data handler of the Data View providers' portlet builder: the data portlet as the data
 * portlet provider defines it (its first portlet, in WEB-INF/providers/omniPortlet/provider.xml),
 * with the name, title and description given in the wizard and this builder's implementation style
 * (DATAVIEW); the deployer gives it its id.
 */
public class DataViewPortletDataHandler extends DefaultPortletDataHandler
{
  private static final String DATA_PORTLET_PROVIDER = "/WEB-INF/providers/omniPortlet/provider.xml";

  public String toXML()
  {
    // the portlet's name, as the URL portlet's handler gives it for the success page
    setAttribute("name", getAttribute("portletName"));
    ProviderBuilderRequestContext rc = (ProviderBuilderRequestContext)BuilderFactory.getRequestContext();
    try
    {
      Element portlet = (Element)BuilderUtils.getXmlDocument(rc.getServletContext().getRealPath(DATA_PORTLET_PROVIDER), "UTF-8")
                                            .getElementsByTagName("portlet").item(0);
      portlet.removeChild(child(portlet, "id"));
      child(portlet, "name").setTextContent(String.valueOf(getAttribute("name")));
      child(portlet, "title").setTextContent(String.valueOf(getAttribute("title")));
      child(portlet, "description").setTextContent(String.valueOf(getAttribute("description")));
      child((Element)child(portlet, "definition"), "name").setTextContent(String.valueOf(getAttribute("name")));
      Element builder = portlet.getOwnerDocument().createElement("portletBuilder");
      builder.setAttribute("class", "oracle.webdb.provider.v2.builder.BuilderMetaData");
      builder.appendChild(portlet.getOwnerDocument().createElement("implementationStyle")).setTextContent("DATAVIEW");
      portlet.appendChild(builder);
      StringWriter xml = new StringWriter();
      javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      t.transform(new DOMSource(portlet), new StreamResult(xml));
      return xml.toString();
    }
    catch (Exception e)
    {
      throw new IllegalStateException("the data portlet of " + DATA_PORTLET_PROVIDER + ": " + e, e);
    }
  }

  /** The first child element of the element with the tag. */
  private static Node child(Element element, String tag)
  {
    Node n = element.getFirstChild();
    while (n != null && !tag.equals(n.getNodeName()))
      n = n.getNextSibling();
    return n;
  }
}

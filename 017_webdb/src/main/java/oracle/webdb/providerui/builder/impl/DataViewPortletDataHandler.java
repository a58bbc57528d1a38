package oracle.webdb.providerui.builder.impl;

import java.io.PrintWriter;
import java.io.StringWriter;

import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;
import oracle.xml.parser.v2.XMLElement;

/**
 * The data handler of the Data View providers' portlet builder: the data portlet as the data
 * portlet provider defines it (its first portlet, in WEB-INF/providers/omniPortlet/provider.xml),
 * with the name, title and description given in the wizard; the deployer gives it its id. It names
 * no portlet builder, so the Navigator offers no Edit of it (its data and layout are chosen on the
 * portlet's own edit page).
 */
public class DataViewPortletDataHandler extends DefaultPortletDataHandler
{
  private static final String DATA_PORTLET_PROVIDER = "/WEB-INF/providers/omniPortlet/provider.xml";

  /**
   * provider.xml is read again on every call, and only its first portlet element is used.
   */
  public String toXML()
  {
    // the portlet's name, as the URL portlet's handler gives it for the success page
    setAttribute("name", getAttribute("portletName"));
    ProviderBuilderRequestContext rc = (ProviderBuilderRequestContext)BuilderFactory.getRequestContext();
    try
    {
      // getRealPath gives a file system path, so the provider file must exist on disk in the
      // deployed application.
      XMLElement portlet = (XMLElement)BuilderUtils.getXmlDocument(rc.getServletContext().getRealPath(DATA_PORTLET_PROVIDER), "UTF-8")
                                                  .getElementsByTagName("portlet").item(0);
      // The id is removed so that the deployer assigns the new portlet its own id.
      portlet.removeChild(portlet.selectSingleNode("id"));
      // String.valueOf turns a null attribute into the text "null" rather than leaving the element
      // empty.
      portlet.selectSingleNode("name").setTextContent(String.valueOf(getAttribute("name")));
      portlet.selectSingleNode("title").setTextContent(String.valueOf(getAttribute("title")));
      portlet.selectSingleNode("description").setTextContent(String.valueOf(getAttribute("description")));
      // The definition's name is kept equal to the portlet's name.
      portlet.selectSingleNode("definition/name").setTextContent(String.valueOf(getAttribute("name")));
      StringWriter xml = new StringWriter();
      portlet.print(new PrintWriter(xml));
      return xml.toString();
    }
    catch (Exception e)
    {
      // Any failure, such as a missing file or an element not found, becomes an
      // IllegalStateException that names the file.
      throw new IllegalStateException("the data portlet of " + DATA_PORTLET_PROVIDER + ": " + e, e);
    }
  }
}

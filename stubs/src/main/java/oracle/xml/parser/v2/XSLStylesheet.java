/*
 * Stand-in for the vendor XML parser's compiled stylesheet (oracle.xml.parser.v2.XSLStylesheet):
 * JAXP Templates. Java extension namespaces written in the vendor's form
 * (.../XSL/Transform/java/CLASS) are handed to the JDK processor in its own form.
 */
package oracle.xml.parser.v2;

import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.transform.Templates;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XSLStylesheet
{
  private static final String VENDOR_JAVA = "/XSL/Transform/java/";
  private static final String JDK_JAVA = "http://xml.apache.org/xalan/java/";

  private final Templates m_templates;

  public XSLStylesheet(InputStream in, URL base) throws XSLException
  {
    this(new InputSource(in), base);
  }

  public XSLStylesheet(Reader in, URL base) throws XSLException
  {
    this(new InputSource(in), base);
  }

  private XSLStylesheet(InputSource in, URL base) throws XSLException
  {
    try
    {
      if (base != null)
        in.setSystemId(base.toString());
      DOMParser parser = new DOMParser();
      parser.parse(in);
      XMLDocument doc = parser.getDocument();
      NodeList all = doc.getElementsByTagName("*");
      for (int i = 0; i < all.getLength(); i++)
      {
        NamedNodeMap attrs = ((Element)all.item(i)).getAttributes();
        for (int j = 0; j < attrs.getLength(); j++)
        {
          Attr a = (Attr)attrs.item(j);
          int at = a.getValue().indexOf(VENDOR_JAVA);
          if (a.getName().startsWith("xmlns") && at > 0)
            a.setValue(JDK_JAVA + a.getValue().substring(at + VENDOR_JAVA.length()));
        }
      }
      m_templates = TransformerFactory.newInstance().newTemplates(
        new DOMSource(doc, base == null ? null : base.toString()));
    }
    catch (Exception e)
    {
      throw new XSLException(e);
    }
  }

  Templates getTemplates()
  {
    return m_templates;
  }
}

/* Stand-in for the vendor SOAP library's XML helper (oracle.soap.util.xml.XmlUtils): parses on JAXP, namespace aware. */
package oracle.soap.util.xml;

import java.io.Reader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XmlUtils
{
  public static Document parseXml(Reader reader) throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new InputSource(reader));
  }
}

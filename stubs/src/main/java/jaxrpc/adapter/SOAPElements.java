// Adapter for the served SAAJ implementation, whose SOAP elements are not Serializable as the
// application server's were: an element travels in a JMS object message as a copy in a parser's
// (Serializable) DOM, as the elements /soap/jms sends do, and a DOM element is read back into a
// SOAP element.
package jaxrpc.adapter;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public class SOAPElements
{
  /** The element itself when it is Serializable, else its copy read from its XML text; null stays null. */
  public static Serializable serializable(SOAPElement element)
  {
    if (element == null || element instanceof Serializable)
      return (Serializable)element;
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      StringWriter out = new StringWriter();
      t.transform(new DOMSource(element), new StreamResult(out));
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return (Serializable)dbf.newDocumentBuilder().parse(new InputSource(new StringReader(out.toString()))).getDocumentElement();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }

  /** The SOAP element a message carried: the element itself, or one made from a DOM element. */
  public static SOAPElement element(Serializable value)
  {
    if (value == null || value instanceof SOAPElement)
      return (SOAPElement)value;
    try
    {
      return SOAPFactory.newInstance().createElement((Element)value);
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }
}

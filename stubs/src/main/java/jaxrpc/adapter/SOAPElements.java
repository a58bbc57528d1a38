// Adapter for the served SAAJ implementation, whose SOAP elements are not Serializable as the
// application server's were: an element travels in a JMS object message as its XML text and is
// read back into a SOAP element.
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

import org.xml.sax.InputSource;

public class SOAPElements
{
  /** The element itself when it is Serializable, else its XML text; null stays null. */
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
      return out.toString();
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }

  /** The SOAP element a message carried, from the element or its XML text. */
  public static SOAPElement element(Serializable value)
  {
    if (!(value instanceof String))
      return (SOAPElement)value;
    try
    {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      dbf.setNamespaceAware(true);
      return SOAPFactory.newInstance().createElement(
        dbf.newDocumentBuilder().parse(new InputSource(new StringReader((String)value))).getDocumentElement());
    }
    catch (Exception e)
    {
      throw new IllegalArgumentException(e.toString());
    }
  }
}

/*
 * Parses XML from a string, reader or stream into an ObjectNode tree through a DOM parser. Set
 * validation and a DTD before calling readObjectNode; validation runs only when both are set. The
 * first error the parser reports is held until parsing ends and then raised as a BIParseException.
 * Parser, I/O and transformer failures are wrapped in this package's own exceptions.
 */
package oracle.dss.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads XML into a tree of ObjectNodes: attributes become text properties, child elements become
 * contained nodes, the text of an element becomes the node's text. With validation on and a DTD set, the document is checked against the DTD.
 */
public class XMLObjectReader
{
  private InputSource m_source;
  private boolean m_validate;
  private String m_dtd;
  /**
   * The root element name checked after validation; when it is null, no check is made.
   */
  private String m_root;

  public XMLObjectReader(String xml)
  {
    m_source = new InputSource(new StringReader(xml));
  }

  public XMLObjectReader(Reader in)
  {
    m_source = new InputSource(in);
  }

  public XMLObjectReader(InputStream in)
  {
    m_source = new InputSource(in);
  }

  public void setValidationMode(boolean validate)
  {
    m_validate = validate;
  }

  /**
   * Names the DTD (a class path resource) and the root element to validate against.
   */
  public void setDTD(String resource, String rootElement) throws BIParseException
  {
    // Class.getResource resolves a name without a leading slash against this class's package. A
    // missing DTD fails here, with -1 for line and column because there is no position.
    if (XMLObjectReader.class.getResource(resource) == null)
      throw new BIParseException("DTD not found: " + resource, -1, -1, null);
    m_dtd = resource;
    m_root = rootElement;
  }

  public ObjectNode readObjectNode() throws BIParseException, BISAXException, BIIOException
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      boolean validate = m_validate && m_dtd != null;
      f.setValidating(validate);
      DocumentBuilder b = f.newDocumentBuilder();
      // A one-element array lets the anonymous handler record the error into a local. Only the
      // first error is kept, and since error does not rethrow, parsing goes on; fatal errors still
      // throw through DefaultHandler.
      final SAXParseException[] firstError = new SAXParseException[1];
      b.setErrorHandler(new DefaultHandler()
      {
        public void error(SAXParseException e) throws SAXException
        {
          if (firstError[0] == null)
            firstError[0] = e;
        }
      });
      if (validate)
        b.setEntityResolver(new EntityResolver()
        {
          public InputSource resolveEntity(String publicId, String systemId)
          {
            return new InputSource(XMLObjectReader.class.getResourceAsStream(m_dtd));
          }
        });
      Document doc = b.parse(m_source);
      // A document without a DOCTYPE cannot be checked against a DTD. It is written out again with
      // a system DOCTYPE naming the DTD, which the resolver maps to the resource, and then
      // reparsed. Errors from the first parse are cleared first.
      if (validate && doc.getDoctype() == null)
      {
        firstError[0] = null;
        StringWriter out = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, m_dtd);
        t.transform(new DOMSource(doc), new StreamResult(out));
        doc = b.parse(new InputSource(new StringReader(out.toString())));
      }
      // Throwing the held SAXParseException sends it to the catch below, which keeps its line and
      // column.
      if (firstError[0] != null)
        throw firstError[0];
      Element root = doc.getDocumentElement();
      if (validate && m_root != null && !m_root.equals(root.getTagName()))
        throw new BIParseException("root element is not " + m_root, -1, -1, null);
      return toNode(root);
    }
    catch (SAXParseException e)
    {
      // This catch must come before SAXException because SAXParseException is a subclass of it.
      throw new BIParseException(e.getMessage(), e.getLineNumber(), e.getColumnNumber(), e);
    }
    catch (SAXException e)
    {
      throw new BISAXException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      throw new BIIOException(e.getMessage(), e);
    }
    catch (ParserConfigurationException e)
    {
      throw new BISAXException(e.getMessage(), e);
    }
    catch (TransformerException e)
    {
      throw new BISAXException(e.getMessage(), e);
    }
  }

  private static ObjectNode toNode(Element el)
  {
    ObjectNode node = new ObjectNode(el.getTagName());
    NamedNodeMap attrs = el.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      // Each attribute becomes a text property named after the attribute.
      node.addProperty(a.getName(), a.getValue());
    }
    // The text of every direct text and CDATA child is joined, so "<A> x <B/> y </A>" gives " x  y
    // ", which is trimmed to "x  y". Comments are skipped.
    StringBuffer text = new StringBuffer();
    for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        node.addChild(toNode((Element)n));
      else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        text.append(n.getNodeValue());
    // Whitespace-only text, such as indentation, leaves the text null. getPropertyNodes needs this
    // to tell text-only elements apart.
    if (text.toString().trim().length() > 0)
      node.setText(text.toString().trim());
    return node;
  }
}

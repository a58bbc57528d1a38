package oracle.dss.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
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
      b.setErrorHandler(new DefaultHandler()
      {
        public void error(SAXParseException e) throws SAXException
        {
          throw e;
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
      Element root = b.parse(m_source).getDocumentElement();
      if (validate && m_root != null && !m_root.equals(root.getTagName()))
        throw new BIParseException("root element is not " + m_root, -1, -1, null);
      return toNode(root);
    }
    catch (SAXParseException e)
    {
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
  }

  private static ObjectNode toNode(Element el)
  {
    ObjectNode node = new ObjectNode(el.getTagName());
    NamedNodeMap attrs = el.getAttributes();
    for (int i = 0; i < attrs.getLength(); i++)
    {
      Attr a = (Attr)attrs.item(i);
      node.addProperty(a.getName(), a.getValue());
    }
    StringBuffer text = new StringBuffer();
    for (Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element)
        node.addChild(toNode((Element)n));
      else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE)
        text.append(n.getNodeValue());
    if (text.toString().trim().length() > 0)
      node.setText(text.toString().trim());
    return node;
  }
}

/*
 * Stand-in for the vendor XML parser's DOM parser (oracle.xml.parser.v2.DOMParser): hands the
 * parse to Xerces, which builds the tree from XMLDocument (its document class), so the nodes are
 * XMLElement/XMLText/...; DTDs, validation, warnings and whitespace as the callers set them.
 */
package oracle.xml.parser.v2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.EntityResolver2;

public class DOMParser
{
  private static final String XERCES = "http://apache.org/xml/";
  /** Attribute naming a standalone parse: no external DTD is read. */
  private static final String STANDALONE = "oracle.xml.parser.XMLParser.Standalone";

  private XMLDocument m_doc;
  private DTD m_doctype;
  private boolean m_validate;
  private boolean m_warnings;
  private boolean m_preserve = true;
  private PrintWriter m_err = new PrintWriter(System.err, true);
  private EntityResolver m_resolver;
  private final Map m_attributes = new HashMap();

  public void parse(InputSource in) throws XMLParseException, SAXException, IOException
  {
    org.apache.xerces.parsers.DOMParser p = new org.apache.xerces.parsers.DOMParser();
    p.setProperty(XERCES + "properties/dom/document-class-name", XMLDocument.class.getName());
    p.setFeature(XERCES + "features/dom/defer-node-expansion", false);
    p.setFeature(XERCES + "features/dom/create-entity-ref-nodes", false);
    // whitespace in element content a DTD declares is ignorable, and not kept as text nodes
    p.setFeature(XERCES + "features/dom/include-ignorable-whitespace", false);
    p.setFeature("http://xml.org/sax/features/validation", m_validate);
    if (!m_validate && Boolean.TRUE.equals(m_attributes.get(STANDALONE)))
      p.setFeature(XERCES + "features/nonvalidating/load-external-dtd", false);
    p.setEntityResolver(new Resolver());
    p.setErrorHandler(new Errors());
    try
    {
      p.parse(in);
    }
    catch (XMLParseException e)
    {
      throw e;
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
    m_doc = (XMLDocument)p.getDocument();
    if (!m_preserve)
      NodeSupport.stripWhitespace(m_doc);
  }

  public void parse(InputStream in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(Reader in) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(in));
  }

  public void parse(URL url) throws XMLParseException, SAXException, IOException
  {
    parse(new InputSource(url.toString()));
  }

  public XMLDocument getDocument()
  {
    return m_doc;
  }

  /** Reads a DTD describing documents whose root element is rootName; see getDoctype. */
  public void parseDTD(InputStream in, String rootName)
    throws XMLParseException, SAXException, IOException
  {
    parseDTD(in, null, rootName);
  }

  public void parseDTD(URL url, String rootName)
    throws XMLParseException, SAXException, IOException
  {
    InputStream in = url.openStream();
    try
    {
      parseDTD(in, url.toString(), rootName);
    }
    finally
    {
      in.close();
    }
  }

  private void parseDTD(InputStream in, String systemId, String rootName)
    throws XMLParseException, SAXException, IOException
  {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; (n = in.read(buf)) > 0; )
      text.write(buf, 0, n);
    m_doctype = new DTD(text.toByteArray(), systemId);
    // a document of the bare root element reads the DTD as its external subset, which checks it
    boolean validate = m_validate;
    m_validate = false;
    try
    {
      parse(new InputSource(new StringReader("<" + rootName + "/>")));
    }
    finally
    {
      m_validate = validate;
      m_doc = null;
    }
  }

  public DTD getDoctype()
  {
    return m_doctype;
  }

  /** DTD that documents without their own DOCTYPE are read and validated against. */
  public void setDoctype(DTD dtd)
  {
    m_doctype = dtd;
  }

  /** Forgets the document and the DTD. */
  public void reset()
  {
    m_doc = null;
    m_doctype = null;
  }

  public void setErrorStream(OutputStream out)
  {
    m_err = new PrintWriter(out, true);
  }

  public void setValidationMode(boolean validate)
  {
    m_validate = validate;
  }

  /** 0 parses without validation; other modes validate against the DTD. */
  public void setValidationMode(int mode)
  {
    // Every nonzero mode, the XML Schema validation modes included, validates only against a DTD
    // in this stub, unlike the XDK parser, which can validate against an XML Schema.
    m_validate = mode != 0;
  }

  public void showWarnings(boolean show)
  {
    m_warnings = show;
  }

  public void setPreserveWhitespace(boolean preserve)
  {
    m_preserve = preserve;
  }

  public void setAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  public void setEntityResolver(EntityResolver resolver)
  {
    m_resolver = resolver;
  }

  /** Gives the DTD set by setDoctype as external subset, else asks the caller's resolver. */
  private class Resolver implements EntityResolver2
  {
    public InputSource getExternalSubset(String name, String baseURI)
    {
      return m_doctype == null ? null : m_doctype.source();
    }

    public InputSource resolveEntity(String name, String publicId, String baseURI, String systemId)
      throws SAXException, IOException
    {
      if ("[dtd]".equals(name) && m_doctype != null)
        return m_doctype.source();
      if (m_resolver instanceof EntityResolver2)
        return ((EntityResolver2)m_resolver).resolveEntity(name, publicId, baseURI, systemId);
      if (m_resolver == null)
        return null;
      try
      {
        if (baseURI != null && systemId != null)
          systemId = new URL(new URL(baseURI), systemId).toString();
      }
      catch (IOException e)
      {
        // keep the system id as written
      }
      return m_resolver.resolveEntity(publicId, systemId);
    }

    public InputSource resolveEntity(String publicId, String systemId)
      throws SAXException, IOException
    {
      return resolveEntity(null, publicId, null, systemId);
    }
  }

  /** Warnings to the error stream when shown; errors stop a validating parse. */
  private class Errors implements ErrorHandler
  {
    public void warning(SAXParseException e)
    {
      if (m_warnings)
        m_err.println(message("Warning", e));
    }

    public void error(SAXParseException e) throws SAXException
    {
      m_err.println(message("Error", e));
      if (m_validate)
        throw new XMLParseException(e);
    }

    public void fatalError(SAXParseException e) throws SAXException
    {
      throw new XMLParseException(e);
    }

    private String message(String kind, SAXParseException e)
    {
      return (e.getSystemId() == null ? "" : e.getSystemId()) + "<" + e.getLineNumber() + ":"
        + e.getColumnNumber() + "> " + kind + ": " + e.getMessage();
    }
  }
}

/*
 * Stand-in for the vendor JAXB runtime's context provider, named by the jaxb.properties of a
 * package of generated binding classes: its Unmarshaller reads the document into an XMLDocument
 * and hands the root element to the package's ObjectFactory.unmarshal(Node).
 */
package oracle.xml.jaxb;

import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBContextFactory;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.Validator;
import javax.xml.bind.helpers.AbstractUnmarshallerImpl;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.sax.SAXSource;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class JaxbContextFactory implements JAXBContextFactory
{
  public JAXBContext createContext(Class[] classes, Map properties) throws JAXBException
  {
    throw new JAXBException("only package context paths are supported");
  }

  public JAXBContext createContext(final String contextPath, final ClassLoader loader,
                                   Map properties)
  {
    return new JAXBContext() {
      public Unmarshaller createUnmarshaller()
      {
        return new NodeUnmarshaller(contextPath, loader);
      }
      public Marshaller createMarshaller()
      {
        // Marshalling is not available here: this stub throws UnsupportedOperationException,
        // whereas a JAXB context normally returns a Marshaller that writes bound objects back out
        // as XML.
        throw new UnsupportedOperationException("createMarshaller");
      }
      public Validator createValidator()
      {
        throw new UnsupportedOperationException("createValidator");
      }
    };
  }

  private static class NodeUnmarshaller extends AbstractUnmarshallerImpl
  {
    private final String m_contextPath;
    private final ClassLoader m_loader;

    NodeUnmarshaller(String contextPath, ClassLoader loader)
    {
      m_contextPath = contextPath;
      m_loader = loader;
    }

    public javax.xml.bind.UnmarshallerHandler getUnmarshallerHandler()
    {
      // This stub has no SAX-driven unmarshalling: it throws UnsupportedOperationException,
      // whereas a JAXB Unmarshaller normally returns an UnmarshallerHandler that builds the bound
      // object from SAX events.
      throw new UnsupportedOperationException("getUnmarshallerHandler");
    }

    protected Object unmarshal(XMLReader reader, InputSource source) throws UnmarshalException
    {
      XMLDocument doc = new XMLDocument();
      try
      {
        TransformerFactory.newInstance().newTransformer()
          .transform(new SAXSource(reader, source), new DOMResult(doc));
      }
      catch (Exception e)
      {
        throw new UnmarshalException(e);
      }
      finally
      {
        // the transform set its lexical handler on the caller's reader; the caller may reuse it
        try { reader.setProperty("http://xml.org/sax/properties/lexical-handler", null); }
        catch (Exception ignored) {}
      }
      return unmarshal(doc);
    }

    public Object unmarshal(Node node) throws UnmarshalException
    {
      if (node instanceof Document)
        node = ((Document)node).getDocumentElement();
      if (!(node instanceof XMLElement))
        node = new XMLDocument().importNode(node, true);
      String[] packages = m_contextPath.split(":");
      for (int i = 0; i < packages.length; i++)
      {
        try
        {
          Object factory = Class.forName(packages[i] + ".ObjectFactory", true, m_loader).newInstance();
          Object result = factory.getClass().getMethod("unmarshal", new Class[] { Node.class })
            .invoke(factory, new Object[] { node });
          if (result != null)
            return result;
        }
        catch (java.lang.reflect.InvocationTargetException e)
        {
          throw new UnmarshalException(e.getTargetException());
        }
        catch (Exception e)
        {
          throw new UnmarshalException(e);
        }
      }
      throw new UnmarshalException("no binding for element " + node.getNodeName());
    }
  }
}

/*
 * Stand-in for the WSDL toolkit's parsed document (oracle.wsdl.WSDLDocument): reads a WSDL 1.1
 * document with wsdl4j and gives its definitions.
 */
package oracle.wsdl;

import java.io.IOException;
import java.io.Reader;

import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

import oracle.wsdl.internal.Definitions;

import org.xml.sax.InputSource;

public class WSDLDocument
{
  private Definitions m_definitions;

  public WSDLDocument(Reader reader) throws IOException
  {
    try
    {
      WSDLReader wr = WSDLFactory.newInstance().newWSDLReader();
      wr.setFeature("javax.wsdl.verbose", false);
      wr.setFeature("javax.wsdl.importDocuments", false);
      m_definitions = new Definitions(wr.readWSDL(null, new InputSource(reader)));
    }
    catch (javax.wsdl.WSDLException e)
    {
      throw new IOException("Cannot read WSDL: " + e.getMessage(), e);
    }
  }

  public Definitions getDefinitions()
  {
    return m_definitions;
  }
}

/*
 * Stand-in for the vendor XML parser's SAX parser (oracle.xml.parser.v2.SAXParser): the Xerces
 * SAX parser (SAX1 Parser and SAX2 XMLReader), with parse errors raised as XMLParseException.
 */
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SAXParser extends org.apache.xerces.parsers.SAXParser
{
  public void parse(InputSource in) throws SAXException, IOException
  {
    try
    {
      super.parse(in);
    }
    catch (XMLParseException e)
    {
      throw e;
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
  }

  public void parse(InputStream in) throws SAXException, IOException
  {
    parse(new InputSource(in));
  }
}

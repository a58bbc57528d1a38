/*
 * Stand-in for the vendor XML parser's parse error (oracle.xml.parser.v2.XMLParseException):
 * a SAXParseException thrown by the stand-in DOMParser and SAXParser.
 */
package oracle.xml.parser.v2;

import org.xml.sax.SAXParseException;

public class XMLParseException extends SAXParseException
{
  public XMLParseException(SAXParseException e)
  {
    super(e.getMessage(), e.getPublicId(), e.getSystemId(), e.getLineNumber(),
          e.getColumnNumber(), e.getException() != null ? e.getException() : e);
  }
}

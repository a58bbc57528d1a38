/*
 * Stand-in for the vendor XML parser's XSL/XPath error (oracle.xml.parser.v2.XSLException),
 * carrying the JAXP error it stands for.
 */
package oracle.xml.parser.v2;

public class XSLException extends Exception
{
  public XSLException(Throwable cause)
  {
    super(cause.getMessage(), cause);
  }
}

/*
 * Stand-in for the WSDL toolkit's exception (oracle.wsdl.internal.WSDLException).
 */
package oracle.wsdl.internal;

public class WSDLException extends Exception
{
  public WSDLException(String message)
  {
    super(message);
  }
}

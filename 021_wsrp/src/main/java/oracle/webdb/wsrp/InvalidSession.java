/*
 * Checked exception that carries a SOAP fault detail element, which is null when the fault arrived
 * without one.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InvalidSession extends Exception
{
  private SOAPElement InvalidSessionFault;

  public InvalidSession(SOAPElement InvalidSessionFault)
  {
    this.InvalidSessionFault = InvalidSessionFault;
  }

  public SOAPElement getInvalidSessionFault()
  {
    return this.InvalidSessionFault;
  }
}

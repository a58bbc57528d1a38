/*
 * Checked exception carrying the fault detail of a failed operation as a SOAPElement, which may be
 * null.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class OperationFailed
  extends Exception
{
  private SOAPElement OperationFailedFault;
  
  public OperationFailed(SOAPElement operationFailedFault)
  {
    this.OperationFailedFault = operationFailedFault;
  }
  
  public SOAPElement getOperationFailedFault()
  {
    return this.OperationFailedFault;
  }
}

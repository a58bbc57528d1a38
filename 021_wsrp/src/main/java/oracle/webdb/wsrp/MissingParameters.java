/*
 * Checked exception that carries one SOAPElement; the constructor sets it, it is only read
 * afterwards, and null is accepted.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class MissingParameters
  extends Exception
{
  private SOAPElement MissingParametersFault;
  
  public MissingParameters(SOAPElement MissingParametersFault)
  {
    this.MissingParametersFault = MissingParametersFault;
  }
  
  public SOAPElement getMissingParametersFault()
  {
    return MissingParametersFault;
  }
}

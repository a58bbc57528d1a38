/*
 * Checked exception that carries a SOAP detail element, stored as given and returned by its
 * getter; the element may be null.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class InconsistentParameters extends Exception {
  private SOAPElement InconsistentParametersFault;

  public InconsistentParameters(SOAPElement InconsistentParametersFault) {
    this.InconsistentParametersFault = InconsistentParametersFault;
  }

  public SOAPElement getInconsistentParametersFault() {
    return this.InconsistentParametersFault;
  }
}

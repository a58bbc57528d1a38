/*
 * Exception whose only data is the UnsupportedWindowStateFault SOAP element, stored as given and
 * returned unchanged by the getter.
 */
package oracle.webdb.wsrp;

public class UnsupportedWindowState extends java.lang.Exception {
  private javax.xml.soap.SOAPElement UnsupportedWindowStateFault;

  public UnsupportedWindowState(javax.xml.soap.SOAPElement UnsupportedWindowStateFault) {
    this.UnsupportedWindowStateFault = UnsupportedWindowStateFault;
  }

  public javax.xml.soap.SOAPElement getUnsupportedWindowStateFault() {
    return UnsupportedWindowStateFault;
  }
}

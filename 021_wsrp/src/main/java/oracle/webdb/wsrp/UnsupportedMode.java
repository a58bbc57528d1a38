package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Thrown when the user requested a mode that the WSRP producer does
 * not recognize.
 */
public class UnsupportedMode extends java.lang.Exception
{
  /**
   * Raw fault detail element. It may be null, and it is exposed unchanged through the getter.
   */
  private SOAPElement UnsupportedModeFault;

  public UnsupportedMode(SOAPElement UnsupportedModeFault)
  {
    this.UnsupportedModeFault = UnsupportedModeFault;
  }

  public SOAPElement getUnsupportedModeFault()
  {
    return UnsupportedModeFault;
  }
}

package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Thrown when the requested mimetype was not recognized by the WSRP
 * producer for the requested action, event, or resource acquisition.
 */
public class UnsupportedMimeType extends java.lang.Exception
{
  /**
   * Raw fault detail element. It is null when the received fault had no UnsupportedMimeTypeFault
   * child.
   */
  private SOAPElement UnsupportedMimeTypeFault;

  public UnsupportedMimeType(SOAPElement UnsupportedMimeTypeFault)
  {
    this.UnsupportedMimeTypeFault = UnsupportedMimeTypeFault;
  }

  public SOAPElement getUnsupportedMimeTypeFault()
  {
    return UnsupportedMimeTypeFault;
  }
}

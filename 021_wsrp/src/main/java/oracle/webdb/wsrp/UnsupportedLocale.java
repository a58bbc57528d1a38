package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

/**
 * Thrown when one of the locales in the requested locales was not
 * recognized by the WSRP producer.
 */
public class UnsupportedLocale extends java.lang.Exception
{
  /**
   * Raw fault detail element. It may be null when the fault was received without detail.
   */
  private SOAPElement UnsupportedLocaleFault;

  public UnsupportedLocale(SOAPElement UnsupportedLocaleFault)
  {
    this.UnsupportedLocaleFault = UnsupportedLocaleFault;
  }

  public SOAPElement getUnsupportedLocaleFault()
  {
    return UnsupportedLocaleFault;
  }
}

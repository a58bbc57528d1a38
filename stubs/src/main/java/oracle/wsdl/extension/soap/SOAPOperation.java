/*
 * Stand-in for the WSDL toolkit's soap:operation extension (oracle.wsdl.extension.soap.SOAPOperation).
 */
package oracle.wsdl.extension.soap;

import oracle.wsdl.internal.ExtensibilityElement;

public class SOAPOperation implements ExtensibilityElement
{
  private final String m_soapAction;

  public SOAPOperation(String soapAction)
  {
    m_soapAction = soapAction;
  }

  public String getSoapAction()
  {
    return m_soapAction;
  }
}

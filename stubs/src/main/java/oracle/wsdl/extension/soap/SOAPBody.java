/*
 * Stand-in for the WSDL toolkit's soap:body extension (oracle.wsdl.extension.soap.SOAPBody).
 */
package oracle.wsdl.extension.soap;

import oracle.wsdl.internal.ExtensibilityElement;

public class SOAPBody implements ExtensibilityElement
{
  public static final int USE_LITERAL = 4;
  public static final int USE_ENCODED = 8;

  private final int m_use;

  public SOAPBody(String use)
  {
    m_use = "encoded".equals(use) ? USE_ENCODED : USE_LITERAL;
  }

  /** USE_LITERAL or USE_ENCODED. */
  public int getUse()
  {
    return m_use;
  }
}

/*
 * Stand-in for the WSDL toolkit's soap:binding extension (oracle.wsdl.extension.soap.SOAPBinding).
 */
package oracle.wsdl.extension.soap;

import oracle.wsdl.internal.ExtensibilityElement;

public class SOAPBinding implements ExtensibilityElement
{
  public static final int STYLE_RPC = 1;
  public static final int STYLE_DOCUMENT = 2;

  private final int m_style;

  /** The style attribute; WSDL 1.1 takes "document" when it is absent. */
  public SOAPBinding(String style)
  {
    m_style = "rpc".equals(style) ? STYLE_RPC : STYLE_DOCUMENT;
  }

  /** STYLE_RPC or STYLE_DOCUMENT. */
  public int getStyle()
  {
    return m_style;
  }
}

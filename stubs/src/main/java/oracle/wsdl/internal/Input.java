/*
 * Stand-in for the WSDL toolkit's operation input (oracle.wsdl.internal.Input).
 */
package oracle.wsdl.internal;

public class Input
{
  private final QName m_message;

  Input(QName message)
  {
    m_message = message;
  }

  /** The name of the input message. */
  public QName getMessage()
  {
    return m_message;
  }
}

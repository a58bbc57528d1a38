/*
 * Stand-in for the WSDL toolkit's operation output (oracle.wsdl.internal.Output).
 */
package oracle.wsdl.internal;

public class Output
{
  private final QName m_message;

  Output(QName message)
  {
    m_message = message;
  }

  /** The name of the output message. */
  public QName getMessage()
  {
    return m_message;
  }
}

/* Stand-in for the web-service client's WSDL operation input (oracle.j2ee.ws.client.wsdl.Input). */
package oracle.j2ee.ws.client.wsdl;

public class Input
{
  private Message m_message;

  Input(javax.wsdl.Message message)
  {
    m_message = new Message(message);
  }

  public Message getMessage()
  {
    return m_message;
  }
}

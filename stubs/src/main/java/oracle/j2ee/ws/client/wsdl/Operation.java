/* Stand-in for the web-service client's WSDL operation (oracle.j2ee.ws.client.wsdl.Operation), over wsdl4j. */
package oracle.j2ee.ws.client.wsdl;

public class Operation
{
  private javax.wsdl.Operation m_op;

  Operation(javax.wsdl.Operation op)
  {
    m_op = op;
  }

  public Input getInput()
  {
    return m_op.getInput() == null ? null : new Input(m_op.getInput().getMessage());
  }
}

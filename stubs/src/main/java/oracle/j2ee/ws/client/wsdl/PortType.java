/* Stand-in for the web-service client's WSDL port type (oracle.j2ee.ws.client.wsdl.PortType), over wsdl4j. */
package oracle.j2ee.ws.client.wsdl;

public class PortType
{
  private javax.wsdl.PortType m_portType;

  public PortType(javax.wsdl.PortType portType)
  {
    m_portType = portType;
  }

  public Operation getOperation(String name, String inputName, String outputName)
  {
    javax.wsdl.Operation op = m_portType.getOperation(name, inputName, outputName);
    return op == null ? null : new Operation(op);
  }
}

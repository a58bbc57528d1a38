/*
 * Stand-in for the WSDL toolkit's wsdl:portType (oracle.wsdl.internal.PortType).
 */
package oracle.wsdl.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class PortType extends Component
{
  private final Map m_operations = new LinkedHashMap();

  PortType(Definitions owner, javax.wsdl.PortType pt)
  {
    super(owner, QName.of(pt.getQName()), pt);
    for (Iterator it = pt.getOperations().iterator(); it.hasNext(); )
    {
      Operation op = new Operation(owner, (javax.wsdl.Operation)it.next());
      m_operations.put(op.getName().getLocalName(), op);
    }
  }

  public Map getOperations()
  {
    return m_operations;
  }

  public Operation getOperation(String name)
  {
    return (Operation)m_operations.get(name);
  }
}

/*
 * Stand-in for the WSDL toolkit's wsdl:binding (oracle.wsdl.internal.Binding).
 */
package oracle.wsdl.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Binding extends Component
{
  private final Map m_operations = new LinkedHashMap();

  Binding(Definitions owner, javax.wsdl.Binding b)
  {
    super(owner, QName.of(b.getQName()), b);
    for (Iterator it = b.getBindingOperations().iterator(); it.hasNext(); )
    {
      BindingOperation bo = new BindingOperation(owner, (javax.wsdl.BindingOperation)it.next());
      m_operations.put(bo.getName().getLocalName(), bo);
    }
  }

  public Map getBindingOperations()
  {
    return m_operations;
  }

  public BindingOperation getBindingOperation(String name)
  {
    return (BindingOperation)m_operations.get(name);
  }
}

/*
 * Stand-in for the WSDL toolkit's wsdl:message (oracle.wsdl.internal.Message).
 */
package oracle.wsdl.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Message extends Component
{
  private final List m_parts = new ArrayList();

  Message(Definitions owner, javax.wsdl.Message m)
  {
    super(owner, QName.of(m.getQName()), m);
    for (Iterator it = m.getOrderedParts(null).iterator(); it.hasNext(); )
      m_parts.add(new Part(owner, (javax.wsdl.Part)it.next()));
  }

  /** The parts in document order. */
  public List getParts()
  {
    return m_parts;
  }
}

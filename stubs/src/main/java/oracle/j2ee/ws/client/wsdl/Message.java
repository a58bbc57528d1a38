/* Stand-in for the web-service client's WSDL message (oracle.j2ee.ws.client.wsdl.Message): its parts in order, by name. */
package oracle.j2ee.ws.client.wsdl;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Message
{
  private Map m_parts = new LinkedHashMap();

  Message(javax.wsdl.Message message)
  {
    for (Iterator it = message.getOrderedParts(null).iterator(); it.hasNext(); )
    {
      javax.wsdl.Part p = (javax.wsdl.Part)it.next();
      m_parts.put(p.getName(), new Part(p));
    }
  }

  public Map getParts()
  {
    return m_parts;
  }
}

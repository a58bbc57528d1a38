package oracle.j2ee.xml.rpc.server;

import com.sun.xml.rpc.server.http.RuntimeEndpointInfo;

/**
 * Creates a CorbaImplementor for each endpoint; it keeps no state.
 */
public class CorbaImplementorFactory
  implements ImplementorFactory
{
  
  public Implementor createImplementor(Object context, RuntimeEndpointInfo rei)
  {
    return new CorbaImplementor(context, rei);
  }
}

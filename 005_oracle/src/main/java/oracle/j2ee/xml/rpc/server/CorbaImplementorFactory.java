/*
 * Each call returns a new CorbaImplementor for the given context and endpoint.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

public class CorbaImplementorFactory
  implements ImplementorFactory
{
  
  public Implementor createImplementor(Object context, RuntimeEndpointInfo rei)
  {
    return new CorbaImplementor(context, rei);
  }
}

/*
 * Builds an Implementor for an endpoint and its context.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

public interface ImplementorFactory
{
  public Implementor createImplementor(Object context, RuntimeEndpointInfo rei);
}

/*
 * Default factory; each call returns a new JavaImplementor, which instantiates the implementation
 * class immediately.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

public class JavaImplementorFactory implements ImplementorFactory
{
  public Implementor createImplementor(Object context,
                                       RuntimeEndpointInfo rei)
  {
    return new JavaImplementor(context, rei);
  }
}

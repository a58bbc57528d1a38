/*
 * Factory that returns a new StatelessSessionEJBImplementor for each context and endpoint info
 * passed in.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

public class StatelessSessionEJBImplementorFactory implements ImplementorFactory {

    public Implementor createImplementor(Object context, RuntimeEndpointInfo rei) {
        return new StatelessSessionEJBImplementor(context,rei);
    }

}

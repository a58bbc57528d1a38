/*
 * Factory that returns a new StoredProcImplementor for each context and endpoint info passed in.
 */
package oracle.j2ee.xml.rpc.server;

import jaxrpc.adapter.RuntimeEndpointInfo;

public class StoredProcImplementorFactory implements ImplementorFactory {

    public Implementor createImplementor(Object context, RuntimeEndpointInfo rei) {
        return new StoredProcImplementor(context, rei);
    }
}

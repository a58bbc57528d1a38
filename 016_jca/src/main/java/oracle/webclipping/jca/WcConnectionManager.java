/*
 * Connection manager without pooling: each allocateConnection asks the managed connection factory
 * for a new managed connection, passing a null subject, and returns a handle from it.
 */
package oracle.webclipping.jca;

import java.io.Serializable;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;

public class WcConnectionManager
  implements ConnectionManager, Serializable
{


  public WcConnectionManager()
  {
    System.out.println("In WcConnectionManager");
  }


  public Object allocateConnection(ManagedConnectionFactory mcf, ConnectionRequestInfo info)    throws ResourceException
  {
    System.out.println("In WcConnectionManager.allocateConnection");
    //
    // Here we just use the mcf to allocate a new connection, without pooling
    //
    ManagedConnection mc = mcf.createManagedConnection(null, info);
    // Only the returned handle refers to the managed connection; this manager keeps no reference
    // to it.
    return mc.getConnection(null, info);
  }
}

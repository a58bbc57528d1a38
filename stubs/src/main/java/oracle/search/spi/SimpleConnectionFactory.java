// Stand-in for the search API's service-provider base classes (oracle.search.spi): a factory
// made on a managed connection factory and a connection manager; keeps the settings it is
// configured with for its subclass.
package oracle.search.spi;

import java.util.HashMap;
import java.util.Map;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ManagedConnectionFactory;

import oracle.search.ConnectionFactory;

public abstract class SimpleConnectionFactory implements ConnectionFactory
{
  protected ManagedConnectionFactory m_managedConnectionFactory;
  protected ConnectionManager m_connectionManager;
  protected Map m_settings = new HashMap();

  public SimpleConnectionFactory(ManagedConnectionFactory mcf, ConnectionManager cm)
  {
    m_managedConnectionFactory = mcf;
    m_connectionManager = cm;
  }

  public void configure(Map settings) throws ResourceException
  {
    if (settings != null)
      m_settings.putAll(settings);
  }
}

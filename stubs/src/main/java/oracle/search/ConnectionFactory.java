// Stand-in for the search API (oracle.search) that search data sources implement: the factory
// of connections, found by JNDI name or made by a managed connection factory.
package oracle.search;

import java.util.Map;

import javax.resource.ResourceException;

public interface ConnectionFactory
{
  Connection getConnection(ConnectionConfig config) throws ResourceException;
  ConnectionFactoryMetaData getMetaData() throws ResourceException;
  /** Gives the factory the settings it connects with (e.g. the directory identity it acts as). */
  void configure(Map settings) throws ResourceException;
}

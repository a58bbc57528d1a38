// Stand-in for the search API (oracle.search) that search data sources implement: a connection
// to one search source, listing its properties and folders (containers) and running queries.
package oracle.search;

import java.util.Collection;

import javax.resource.ResourceException;

public interface Connection
{
  Collection getProperties(Collection containerPaths) throws ResourceException;
  Collection getSearchableProperties(Collection containerPaths) throws ResourceException;
  Collection getSortableProperties(Collection containerPaths) throws ResourceException;
  Collection getSelectableProperties(Collection containerPaths) throws ResourceException;
  Property getProperty(String name) throws ResourceException;
  ConnectionMetaData getMetaData() throws ResourceException;
  QueryResult execute(Query query) throws ResourceException;
  void close() throws ResourceException;
  /** The folder at the path, or null if the source has none there. */
  Container getContainer(String path) throws ResourceException;
  /** The source's top folders (Container). */
  Collection getRootContainers() throws ResourceException;
}

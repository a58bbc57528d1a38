// Stand-in for the search API's service-provider base classes (oracle.search.spi): a connection
// whose subclass lists the properties; the searchable/sortable/selectable lists are those
// properties filtered by their flags. A subclass that runs queries overrides execute; one whose
// source has folders overrides getRootContainers (folders are found by path below them).
package oracle.search.spi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.resource.ResourceException;
import javax.resource.spi.ManagedConnectionFactory;

import oracle.search.Connection;
import oracle.search.Container;
import oracle.search.Property;
import oracle.search.Query;
import oracle.search.QueryResult;

public abstract class SimpleConnection implements Connection
{
  private static final int SEARCHABLE = 0, SORTABLE = 1, SELECTABLE = 2;

  protected ManagedConnectionFactory m_managedConnectionFactory;

  public SimpleConnection(ManagedConnectionFactory mcf)
  {
    m_managedConnectionFactory = mcf;
  }

  public Collection getSearchableProperties(Collection containerPaths) throws ResourceException
  {
    return filter(getProperties(containerPaths), SEARCHABLE);
  }

  public Collection getSortableProperties(Collection containerPaths) throws ResourceException
  {
    return filter(getProperties(containerPaths), SORTABLE);
  }

  public Collection getSelectableProperties(Collection containerPaths) throws ResourceException
  {
    return filter(getProperties(containerPaths), SELECTABLE);
  }

  public Property getProperty(String name) throws ResourceException
  {
    for (Iterator it = getProperties((Collection)null).iterator(); it.hasNext();)
    {
      Property p = (Property)it.next();
      if (p.getName().equals(name))
        return p;
    }
    return null;
  }

  public QueryResult execute(Query query) throws ResourceException
  {
    throw new ResourceException(getClass().getName() + " does not run queries");
  }

  public void close() throws ResourceException
  {
  }

  /** No folders, unless the subclass lists them. */
  public Collection getRootContainers() throws ResourceException
  {
    return new ArrayList();
  }

  /** The folder at the path; none for no path. */
  public Container getContainer(String path) throws ResourceException
  {
    return path == null ? null : find(getRootContainers(), path);
  }

  private static Container find(Collection containers, String path)
  {
    for (Iterator it = (containers == null) ? null : containers.iterator(); it != null && it.hasNext();)
    {
      Container c = (Container)it.next();
      if (c.getPath().equals(path))
        return c;
      if (path.startsWith(c.getPath()))
      {
        Container found = find(c.getChildren(), path);
        if (found != null)
          return found;
      }
    }
    return null;
  }

  private static Collection filter(Collection properties, int flag)
  {
    Collection out = new ArrayList();
    if (properties == null)
      return out;
    for (Iterator it = properties.iterator(); it.hasNext();)
    {
      Property p = (Property)it.next();
      if (flag == SEARCHABLE ? p.isSearchable() : flag == SORTABLE ? p.isSortable() : p.isSelectable())
        out.add(p);
    }
    return out;
  }
}

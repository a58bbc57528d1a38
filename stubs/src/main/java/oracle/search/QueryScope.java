// Stand-in for the search API (oracle.search) that search data sources implement: the containers
// (folders) a query is limited to.
package oracle.search;

import java.util.Collection;

public interface QueryScope
{
  Collection getContainerPaths();
  boolean isIncludeChildren();
}

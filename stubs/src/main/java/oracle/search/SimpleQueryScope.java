// Stand-in for the search API (oracle.search) that search data sources implement: the plain scope.
package oracle.search;

import java.util.Collection;

public class SimpleQueryScope implements QueryScope
{
  private Collection m_containerPaths;
  private boolean m_includeChildren;

  public Collection getContainerPaths() { return m_containerPaths; }
  public void setContainerPaths(Collection paths) { m_containerPaths = paths; }
  public boolean isIncludeChildren() { return m_includeChildren; }
  public void setIncludeChildren(boolean includeChildren) { m_includeChildren = includeChildren; }
}

// Stand-in for the search API (oracle.search) that search data sources implement: one sort key.
package oracle.search;

public interface QueryOrderBy
{
  String getPropertyName();
  boolean isDescending();
}

// Stand-in for the search API (oracle.search) that search data sources implement: a query: basic
// search term, predicate, scope, order, selected properties and the rows wanted.
package oracle.search;

import java.util.List;

public interface Query
{
  String getBasicSearchTerm();
  QueryPredicate getPredicate();
  QueryScope getScope();
  List getOrderBy();
  List getSelectedPropertyNames();
  /** 1-based number of the first row wanted. */
  int getRowStart();
  /** Number of rows wanted, -1 for all. */
  int getRowLimit();
}

// Stand-in for the search API (oracle.search) that search data sources implement: comparators and
// sub-predicates joined by one conjunction (2 and, 1 or).
package oracle.search;

import java.util.Collection;

public interface QueryPredicate
{
  int getConjunctionOperator();
  Collection getPropertyComparators();
  Collection getSubQueryPredicates();
}

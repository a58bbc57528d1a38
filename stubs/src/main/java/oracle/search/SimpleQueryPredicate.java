// Stand-in for the search API (oracle.search) that search data sources implement: the plain predicate
// a caller fills in.
package oracle.search;

import java.util.Collection;

public class SimpleQueryPredicate implements QueryPredicate
{
  private int m_conjunctionOperator;
  private Collection m_propertyComparators;
  private Collection m_subQueryPredicates;

  public int getConjunctionOperator() { return m_conjunctionOperator; }
  public void setConjunctionOperator(int op) { m_conjunctionOperator = op; }
  public Collection getPropertyComparators() { return m_propertyComparators; }
  public void setPropertyComparators(Collection comparators) { m_propertyComparators = comparators; }
  public Collection getSubQueryPredicates() { return m_subQueryPredicates; }
  public void setSubQueryPredicates(Collection predicates) { m_subQueryPredicates = predicates; }
}

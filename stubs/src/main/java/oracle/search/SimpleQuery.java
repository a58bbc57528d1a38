// Stand-in for the search API (oracle.search) that search data sources implement: the plain query
// a caller fills in (first row 1, all rows, unless set).
package oracle.search;

import java.util.List;

public class SimpleQuery implements Query
{
  private String m_basicSearchTerm;
  private QueryPredicate m_predicate;
  private QueryScope m_scope;
  private List m_orderBy;
  private List m_selectedPropertyNames;
  private int m_rowStart = 1;
  private int m_rowLimit = -1;

  public String getBasicSearchTerm() { return m_basicSearchTerm; }
  public void setBasicSearchTerm(String term) { m_basicSearchTerm = term; }
  public QueryPredicate getPredicate() { return m_predicate; }
  public void setPredicate(QueryPredicate predicate) { m_predicate = predicate; }
  public QueryScope getScope() { return m_scope; }
  public void setScope(QueryScope scope) { m_scope = scope; }
  public List getOrderBy() { return m_orderBy; }
  public void setOrderBy(List orderBy) { m_orderBy = orderBy; }
  public List getSelectedPropertyNames() { return m_selectedPropertyNames; }
  public void setSelectedPropertyNames(List names) { m_selectedPropertyNames = names; }
  public int getRowStart() { return m_rowStart; }
  public void setRowStart(int rowStart) { m_rowStart = rowStart; }
  public int getRowLimit() { return m_rowLimit; }
  public void setRowLimit(int rowLimit) { m_rowLimit = rowLimit; }
}

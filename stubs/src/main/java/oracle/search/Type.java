// Stand-in for the search API (oracle.search) that search data sources implement: a property's data
// type, given by the operators its values can be compared with.
package oracle.search;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

public class Type
{
  private Collection m_operators;

  public Type(Operator[] operators)
  {
    m_operators = Collections.unmodifiableList(Arrays.asList(operators));
  }

  public Collection getOperators() { return m_operators; }
}

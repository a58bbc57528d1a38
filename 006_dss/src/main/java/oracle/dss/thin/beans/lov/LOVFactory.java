package oracle.dss.thin.beans.lov;

import oracle.dss.thin.beans.ChildThinBeanUI;
import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * Makes the list of values a request asks for (its "bi_lovID" parameter names it).
 */
public interface LOVFactory
{
  /**
   * The list of values, named beanName, or null if the request asks for none.
   */
  public ChildThinBeanUI createLOV(QueryParameterProvider provider, String beanName);
}

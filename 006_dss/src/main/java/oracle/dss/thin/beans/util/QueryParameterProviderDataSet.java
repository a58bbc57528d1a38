package oracle.dss.thin.beans.util;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.dss.thin.beans.QueryParameterProvider;

/**
 * The values a table (named by the prefix) posted with a request, as a data object: a key selects
 * the parameter prefix + ":" + key (so "selected" gives the selected row).
 */
public class QueryParameterProviderDataSet implements DataObject
{
  public QueryParameterProviderDataSet(QueryParameterProvider provider, String prefix)
  {
    m_provider = provider;
    m_prefix = prefix;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    return m_provider.getQueryParameter(m_prefix + ":" + select);
  }

  private QueryParameterProvider m_provider;
  private String m_prefix;
}

package oracle.dss.thin.beans;

import java.util.EventObject;

/**
 * A dialog was opened and read the values it was opened with from the request.
 */
public class InitEvent extends EventObject
{
  /**
   * provider is the request the dialog read its opening values from.
   */
  public InitEvent(Object source, QueryParameterProvider provider)
  {
    super(source);
    m_provider = provider;
  }

  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  private QueryParameterProvider m_provider;
}

/*
 * Carries how a dialog was closed, applied or cancelled, together with the parameters of the
 * request that closed it.
 */
package oracle.dss.thin.beans;

import java.util.EventObject;

/**
 * A dialog was closed: applied (0) or cancelled (1).
 */
public class DialogEvent extends EventObject
{
  public static final int APPLIED = 0;
  public static final int CANCELED = 1;

  public DialogEvent(Object source, int id, QueryParameterProvider provider)
  {
    super(source);
    m_id = id;
    m_provider = provider;
  }

  public int getID()
  {
    return m_id;
  }

  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  public String toString()
  {
    // Any ID other than APPLIED prints as "canceled", not only CANCELED.
    return getClass().getName() + "[" + (m_id == APPLIED ? "applied" : "canceled") + "]";
  }

  private int m_id;
  private QueryParameterProvider m_provider;
}

/*
 * Carries an action name and the request's query parameter provider from a view tool to its
 * listeners, with the firing tool as source; the sort and stoplight tools fire it for actions such
 * as "bi_adSort" and "bi_ExceptionFm".
 */
package oracle.dss.thin.beans.tools;

import java.util.EventObject;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ViewToolEvent extends EventObject
{
  public ViewToolEvent( Object source, String action, QueryParameterProvider provider )
  {
    super(source);
    m_action = action;
    m_provider = provider;
  }

  public String getAction()
  {
    return m_action;
  }

  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  /**
   * Omits the provider and shows only source and action.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append( "ViewToolEvent [Source: " );
    sb.append( getSource());
    sb.append( ", Event action: " );
    sb.append( m_action );
    sb.append( "]" );
    return sb.toString();
  }

  protected String m_action;
  protected QueryParameterProvider m_provider;

}

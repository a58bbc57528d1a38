/*
 * Adds a view type and an optional graph type and subtype to a view tool event whose action is
 * always "bi_viewType". Listeners read these through the getters, and toString lists every field.
 */
package oracle.dss.thin.beans.tools;

import oracle.dss.thin.beans.QueryParameterProvider;

public class ViewTypeChangedEvent extends oracle.dss.thin.beans.tools.ViewToolEvent
{
  /**
   * Graph type and subtype stay 0 when this constructor is used.
   */
  public ViewTypeChangedEvent( Object source, String viewType, QueryParameterProvider provider )
  {
    super( source, "bi_viewType", provider );
    m_viewType = viewType;
  }

  /**
   * Chains to the three-argument constructor, so the action is still "bi_viewType".
   */
  public ViewTypeChangedEvent( Object source, String viewType, int graphType,
                               int graphSubtype, QueryParameterProvider provider )
  {
    this(source, viewType, provider);
    m_graphType = graphType;
    m_graphSubtype = graphSubtype;
  }

  public String getViewType()
  {
    return m_viewType;
  }

  public int getGraphType()
  {
    return m_graphType;
  }

  public int getGraphSubtype()
  {
    return m_graphSubtype;
  }

  /**
   * Returns the same provider field as the superclass getter.
   */
  public QueryParameterProvider getQueryParameterProvider()
  {
    return m_provider;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append( "ViewTypeChangedEvent [Source: " );
    sb.append( getSource() );

    sb.append( ", Event action: " );
    sb.append( m_action );

    sb.append( ", View type: " );
    sb.append( m_viewType );

    sb.append( ", Graph type: " );
    sb.append( m_graphType );

    sb.append( ", Graph subtype: " );
    sb.append( m_graphSubtype );

    sb.append( "]" );
    return sb.toString();
  }

  protected String m_viewType;
  protected int m_graphType;
  protected int m_graphSubtype;

}

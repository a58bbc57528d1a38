/*
 * Options page of the graph customizer that holds the titles, general, size, series, X axis labels
 * and two Y axis scale sections as children. It offers Cancel and Apply buttons: Apply validates,
 * pushes the context's edits into the original graph and fires a dialog event, while Cancel only
 * fires one. Size and axis sections are kept in fields so their message data can be gathered.
 */
package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.thin.beans.BIMessageData;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;

public class GraphOptionPage extends BaseGraphPage
{
  public GraphOptionPage()
  {
    setThinBeanName ("go");
    addChild(new TitlesSection ());
    addChild (new GeneralSection ());
    m_size = new SizeSection ();
    addChild (m_size);
    addChild (new SeriesSection ());
    m_XAxis = new XAxisLabelsSection ();
    addChild (m_XAxis);
    // The two Y axis sections differ only by this flag: false here, true for the second.
    m_Y1Axis = new YAxisScaleSection (false);
    addChild (m_Y1Axis);
    m_Y2Axis = new YAxisScaleSection (true);
    addChild (m_Y2Axis);
  }

  public String getTrainTitle ()
  {
    String value = super.getTrainTitle ();
    if (value == null) value = getResourceString ("graphOptionTitle");
    return value;
  }

  public String getTitle ()
  {
    String value = super.getTitle ();
    if (value == null) value = getResourceString ("graphOptionTitle");
    return value;
  }

  public String getDescription ()
  {
    String value = super.getDescription ();
    if (value == null)
      value = getResourceString ("graphOptionDescription");
    return value;
  }

  public UINode getContentUINode(RenderingContext rc)
  {
    return new GraphOptionPageBean(this);
  }


  public String []getPageButtonEvents()
  {
    return new String[]{"bi_cancel",
                        "bi_applyDlg"};
  }

  /**
   * Gives labels only for the two events listed by getPageButtonEvents; any other or null event
   * yields null.
   */
  public String getPageButtonEventLabel( String event )
  {
    if( event != null && event.equals( "bi_cancel" ) )
      return getResourceString("cancel");
    else if( event != null &&
             event.equals("bi_applyDlg") )
      return getResourceString("apply");
    else
      return null;
  }

  protected String getComponentPageTitle (RenderingContext rc)
  {
    return getTitle ();
  }
  protected String getPageStatusText ()
  {
    return getDescription ();
  }

  public int handleComponentEvent (QueryParameterProvider pp) throws ThinException
  {
    // Expects the event parameter to be present; other events fall through to the superclass.
    String event = pp.getQueryParameter ("event");
    if( event.equals( "bi_applyDlg" ) )
      return handleApplyPanelEvent (pp);
    else if( event.equals( "bi_cancel" ) )
      return handleCancelEvent(pp);
    return super.handleComponentEvent( pp );
  }

  /**
   * Returns 1 and applies nothing when validation fails; otherwise the context applies, a
   * DialogEvent with code 0 is fired and 0 is returned.
   */
  protected int handleApplyPanelEvent(QueryParameterProvider pp) throws ThinException
  {
    int retVal = 1;
    if( validateNext(pp) )
    {
      getGraphCustomizerContext().apply ();
      fireDialogEvent(new DialogEvent( this, 0, pp ));
      retVal = 0;
    }
    return retVal;
  }

  protected int handleCancelEvent(QueryParameterProvider pp)
  {
    // Fires a DialogEvent with code 1 without applying any edits.
    fireDialogEvent(new DialogEvent( this, 1, pp ));
    return 0;
  }

  public boolean validatePrevious (QueryParameterProvider pp) throws ThinException
  {
    return validateNext (pp);
  }

  /**
   * Only the size and axis sections contribute message data; the titles, general and series
   * sections do not.
   */
  protected void populateComponentMessageData(RenderingContext rc, BIMessageData messageData)
  {
    if( m_size != null )
      m_size.populateComponentMessageData(rc, messageData);
    if( m_XAxis != null )
      m_XAxis.populateComponentMessageData(rc, messageData);
    if( m_Y1Axis != null )
      m_Y1Axis.populateComponentMessageData(rc, messageData);
    if( m_Y2Axis != null )
      m_Y2Axis.populateComponentMessageData(rc, messageData);
  }

  protected SizeSection m_size;
  protected XAxisLabelsSection m_XAxis;
  protected YAxisScaleSection m_Y1Axis;
  protected YAxisScaleSection m_Y2Axis;
}

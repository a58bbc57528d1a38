package oracle.dss.thin.beans.dataViewCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.form.FormValueBean;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ControllerAdapter;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.thin.beans.graph.GraphControllerAdapter;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.thin.beans.util.LayoutAccessStateHandler;
import oracle.dss.thin.beans.wrapper.ThinCheckBox;
import oracle.dss.util.CubeDataDirector;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayoutAccess;
import oracle.dss.util.LayoutContext;
import oracle.dss.util.WaitDataAvailableEvent;
import oracle.dss.util.xml.ObjectNode;

/**
 * Dialog for rearranging the layout (rows, columns and pages) of a data view.
 */

public class AdvancedRotate extends ThinBeanDialog
{

  /**
   * Keeps m_dataAccess current from the data director's events, so isLayoutValid and
   * handleRotateEvent always read the latest data access.
   */
  protected class LayoutListener implements DataDirectorListener
  {
    public LayoutListener() {}

    public void viewDataChanged( 
      DataChangedEvent dataChangedEvent )
    {
      setDataAccess(dataChangedEvent.getDataAccess());
    }

    public void viewDataAvailable(DataAvailableEvent dataAvailableEvent )
    {
      setDataAccess(dataAvailableEvent.getDataAccess());
    }

    public void waitDataAvailable(WaitDataAvailableEvent waitDataAvailableEvent) {}
  }

  public AdvancedRotate()
  {
    super();
    this.setThinBeanName(m_defaultName);  
	// The check box registers itself as a child of this dialog. It stays hidden until setView
	// supplies a view.
	m_pageObj = new ShowPageItem(null, this);
	setShowPageItemVisible(false);
  }

  public UINode getContentUINode()
  {
    if(m_UINode == null) {
      m_UINode = new AdvancedRotateBean(this);
    }

    return m_UINode; 
  }


  /**
   * A null argument rebuilds the director from the view's data source, so getView() must not be
   * null then. Passing the layout already held returns at once, with no release and no
   * re-registration.
   */
  public void setLayoutAccess (LayoutAccess la)
  {
    if (la == null)
    {
      m_layoutAccess = la;
      m_dataDirector = createDataDirector(getView().getDataSource(),
                             m_layoutAccess);
    }
    else
    {
      if (m_layoutAccess == la)
        return;
  
      // The previous layout access is released before it is replaced.
      if (m_layoutAccess != null) 
          m_layoutAccess.release();  // be sure to release

      m_layoutAccess = la;
      m_dataDirector = createDataDirector(m_layoutAccess.getDataSource(),
                             m_layoutAccess);
    }

    if (m_dataDirector != null)
    {
      if (m_listener == null)
        m_listener = new LayoutListener();
  
      // Removing before adding keeps the listener from being registered twice if the data source
      // hands back a director that already has it.
      m_dataDirector.removeDataDirectorListener(m_listener);
      m_dataDirector.addDataDirectorListener(m_listener);
    }

  }

  /**
   * Turns off cursor evaluation on the layout. Returns null when there is no data source, and
   * setLayoutAccess then attaches no listener.
   */
  protected DataDirector createDataDirector (DataSource dataSource, LayoutAccess la)
  {
    CubeDataDirector dataDirector = null;
    if (la != null)
      la.setCursorEvaluation(false);
    if (dataSource != null)
      dataDirector = dataSource.createCubeDataDirector();
    return dataDirector;
  }

  private void setDataAccess (DataAccess da)
  {
    m_dataAccess = da;
  }

  public LayoutAccess getLayoutAccess()
  {
    return m_layoutAccess;
  }
  public DataAccess getDataAccess()
  {
    return m_dataAccess;
  }
  public DataDirector getDataDirector()
  {
    return m_dataDirector;
  }


  /**
   * Sets display label type to one of dimLongName, dimName, dimShortName, dimMediumName
   * @param  strLabelType 
   */
  public void setDisplayLabelType(String strLabelType)
  {
    // Null or unrecognised values are ignored and the previous value is kept, which is null until
    // a valid one is set.
    if(strLabelType != null &&
        (strLabelType.equals("dimLongName") ||
        strLabelType.equals("dimName") ||
        strLabelType.equals("dimShortName") ||
        strLabelType.equals("dimMediumName")))
    {
      m_strDisplayLabelType = strLabelType;   
    } 
  }


  /**
   * Returns the display label type as one of dimLongName, dimName, dimShortName or dimMediumName
   * @return display label type
   */
  public String getDisplayLabelType()
  {
    return m_strDisplayLabelType;
  }


  /**
   * Sets display member label type to one of longName, shortName, mediumName or value
   * @param  strLabelType the label type
   */
  public void setDisplayMemberLabelType(String strLabelType)
  {
    // Null or unrecognised values are ignored and the previous value is kept.
    if(strLabelType != null &&
        (strLabelType.equals("longName") ||
        strLabelType.equals("value") ||
        strLabelType.equals("mediumName") ||
        strLabelType.equals("shortName")))
    {
      m_strDisplayMemberLabelType = strLabelType;   
    } 
  }


  /**
   * Returns the display member label type as one of longName, shortName, mediumName or value
   * @return displayMemberLabelType
   */
  public String getDisplayMemberLabelType()
  {
    return m_strDisplayMemberLabelType;
  }

  /**
   * Gets the events for the page-bottom panel.
   * @return  the events
   */
  public String[] getPageButtonEvents()
  {
    return new String[] { "bi_cancel", "bi_applyDlg" };
  }


  /**
   * Gets the labels for the page-bottom panel events
   * @param  strEventName the event name to lookup
   * @return  the label
   */
  public String getPageButtonEventLabel(String strEventName)
  {
    if(strEventName != null && strEventName.equals("bi_cancel"))
      return getResourceString("cancel");
    else if( strEventName != null && strEventName.equals("bi_applyDlg"))
      return getResourceString("apply");
    // Any other event name has no label.
    return null;
  }


  /**
   * Gets the title to display on the panel.
   * @param  context the rendering context
   * @return  the title
   */
  protected String getComponentPageTitle(RenderingContext context)
  {
    if (m_view == null)  
    {
      return getResourceString("layout");
    }
    else if (m_view instanceof ThinGraph) 
    {
      return getResourceString("graphLayoutTitle");
    }
    else if (m_view instanceof ThinCrosstab) 
    {
      return getResourceString("crosstabLayoutTitle");		  
    }
    return getResourceString("layout");
  }

  /**
   * Gets the status text for the panel
   * @return  the status text
   */
  protected String getPageStatusText()
  {
    if (m_view == null)  
    {
      return getResourceString("layoutCrosstabDescription");	  
    }
    else if (m_view instanceof ThinGraph) 
    {
      return getResourceString("graphLayoutDescription");
    }
    else if (m_view instanceof ThinCrosstab) 
    {
      return getResourceString("crosstabLayoutDescription");		  
    }
    return getResourceString("layoutCrosstabDescription");
  }



  /**
   * Handles the component events.
   * @param  provider querry parameter provider
   * @return  0 to re-render, 1 not to re-render
   */
  public int handleComponentEvent(QueryParameterProvider provider)
    throws ThinException
  {
	// Defaults to 1 (no re-render). For a graph, rotate and layout events are handled here first
	// and the measure layout is verified after the pivot.
	int nCode = 1;
    // The "event" parameter must be present; a missing one throws on the equals calls below.
    String event = provider.getQueryParameter("event");
	if (m_view instanceof ThinGraph)
	{
	  GraphControllerAdapter gca = (GraphControllerAdapter)((ThinGraph)m_view).getThinController();
	  if (event.equals("bi_rotate") || event.equals("bi_layout"))
	  {
	    nCode =	handleRotateEvent(provider, event); 
	    gca.verifyGraphMeasureLayout();
	  }
	  else if (event.equals("bi_measrl"))
	    nCode = gca.handleMeasureLayoutEvent(provider);
	}
    // A graph event that already asked for a re-render ends here. Otherwise the generic handling
    // below runs, so a graph rotate that returned 1 calls handleRotateEvent a second time.
    if (nCode == 0)
	{
      return nCode;
	}

    if (event.equals("bi_rotate") || event.equals("bi_layout"))
    {
      return handleRotateEvent(provider,event);
    }
    else if (event.equals("bi_applyDlg") )
    {
      return handleApplyPanelEvent(provider);
    }
    else if ( event.equals("bi_cancel") )
    {
      return handleCancelEvent(provider);
    }
    return nCode;
  }
  

  /**
   * Apply the values changed by the user.
   * @param  provider querry parameter provider
   * @return  0 to re-render, 1 not to re-render
   */
  protected int applyShowPageItem(QueryParameterProvider provider)
  {
    // The check box is visible only once a view is set. The method returns 0 whether or not
    // anything was applied.
    if (isShowPageItemVisible())
      m_pageObj.apply(getView());
    return 0;
  }
   
  
  
  private boolean isShowPageItemVisible()
  {
  	return m_pageObj.isVisible();
  }
  
  private void setShowPageItemVisible(boolean visible)
  {
    m_pageObj.setVisible(visible);
  }
  
  
  /**
   * Is the current layout valid
   * @return  number of dimension layers > 0 on both edges 0 and 1
   */
  public boolean isLayoutValid()
  {
    // False when no data access has arrived yet or an edge is out of range. For example, 2 layers
    // on edge 0 and 0 on edge 1 gives false.
    boolean valid = false;
    DataAccess da = getDataAccess();
    if (da != null)
    {
      try 
      {
        int layersOnEdge1 = da.getLayerCount(1);
        int layersOnEdge0 = da.getLayerCount(0);
        valid = (layersOnEdge1 > 0) && (layersOnEdge0 > 0);
      }
      catch (EdgeOutOfRangeException e) {}
    }
    return valid;
  }
  
  

  /**
   * Validates the input from the wizard page.
   * @param  provider querry parameter provider
   * @return  true for success false for failure
   */
  public boolean validateNext(QueryParameterProvider provider)
  {
    // A ThinException from the graph measure check is swallowed. The method always returns true.
    applyShowPageItem(provider);
	if (m_view instanceof ThinGraph)
	{
      try 
	  {
		GraphControllerAdapter gca = (GraphControllerAdapter)((ThinGraph)m_view).getThinController();
		gca.verifyGraphMeasureLayout();
      }
      catch (ThinException te) { }		
	}
	
	return true;
  }

  
  /**
   * Apply the values changed by the user.
   * @param  provider querry parameter provider
   * @return  0 to re-render, 1 not to re-render
   */
  protected int handleApplyPanelEvent(QueryParameterProvider provider)
  {
    validateNext(provider);
    // The view's data source must be a LayoutContext, or this cast throws. Dialog event id 0
    // signals apply; the cancel path uses 1.
    if (((LayoutContext)this.getView().getDataSource()).applyLayoutAccess(
          this.getLayoutAccess(), true ))
    {
      fireDialogEvent(new DialogEvent(this, 0, provider));
      return 0;
    }
    // When the layout is rejected, no dialog event is fired and the page is not re-rendered.
    return 1;

  }

  /**
   * Want to close the rotate dialog
   * @param  provider querry parameter provider
   * @return  0 to re-render, 1 not to re-render
   */
  protected int handleCancelEvent(QueryParameterProvider provider)
  {
    fireDialogEvent(new DialogEvent(this, 1, provider));
    return 0;
  }


  protected int handleRotateEvent(
    QueryParameterProvider provider,
    String event)
    throws ThinException
  {
    try 
    {
      boolean doLayout = false;
    
      if (event.equals("bi_layout"))
        doLayout = true;

      // A non-null result holds five ints that are passed unchanged to pivotOK and pivot. A null
      // result leads to return 1.
      int[] pivotData = ControllerAdapter.processPivotParameters(
        provider, null, this.getDataAccess(), false, doLayout);

      if( pivotData != null && m_dataDirector != null )
      {
		// A pivot that pivotOK refuses is skipped silently, but the method still returns 0 and
		// re-renders.
		if (m_dataDirector.pivotOK(pivotData[0], pivotData[1], pivotData[2], pivotData[3], pivotData[4]))
          m_dataDirector.pivot( pivotData[0], pivotData[1], pivotData[2], pivotData[3], pivotData[4] );
        return 0;
      }
    }
    catch( DataException e )
    {
      // Data errors are logged and reported as 1 rather than thrown.
      this.getErrorHandler().log(e.getMessage(), this.getClass().getName(), "handleRotateEvent");
    }
    return 1;
  }

  /** 
   * Gets the data view component that this dialog operates upon.
   * @return the data view
   */
  public ThinDataviewCommon getView() {return m_view;}

  /**
   * Sets the data view component that this dialog operates upon.
   * @param newView  the data view
   */
  public void setView(ThinDataviewCommon newView)
  {
    m_view = newView;
	
    // In standalone use the dialog builds its own layout access and binds the state handler to
    // that same object. setLayoutAccess releases any earlier one.
    if (isStandalone())
    {
      if (m_view != null && m_view.getDataSource() instanceof LayoutContext)
      {
        // Create the LayoutAccess at this point as it is needed in order to make
        // the rest of the panels function. When they are rendered they need this
        // object to present the values
		LayoutAccess la = ((LayoutContext)m_view.getDataSource()).createCubeLayoutAccess();
        la.setCursorEvaluation(false);
        this.setLayoutAccess(la);
        m_layoutAccessStateHandler = new LayoutAccessStateHandler();
        m_layoutAccessStateHandler.setLayoutAccess(la);
	  }
      else
      {
        // Without a LayoutContext there is no layout or state handler, so the state methods below
        // do nothing and getStateAsObjectNode returns null.
        m_layoutAccess = null;
        m_layoutAccessStateHandler = null;
      }
    }
	
    // The page-item check box is shown and initialised only when there is a view.
    if (newView != null)
    {
      setShowPageItemVisible(true);
      m_pageObj.init(newView);		         
    }
    else
	  setShowPageItemVisible(false);
  }

  public boolean isStandalone() {return m_standalone;}
  public void setStandalone(boolean newStandalone) {m_standalone = newStandalone;}

  
  
  public UINode getProcessInputField()
  {
    // This hidden field is rendered with the dialog. processInput reads input only when it comes
    // back, which stops values being read from a page that was not rendered.
    return new FormValueBean("bi_pi" + getEventOrigin(), "y");
  }
  
  public void processInput(QueryParameterProvider provider)
    throws ThinException
  {
    // Prevents us from reading in something that has not been rendered
    if (notRendered(provider))
      return;
    super.processInput(provider);
  }
  
  protected boolean notRendered(QueryParameterProvider provider)
  {
    String event_origin = getEventOrigin();
    String pi = provider.getQueryParameter("bi_pi" + event_origin);
    return pi == null;
  }
  
  
  public void establishBaseState() throws ThinException
  {
    if (m_layoutAccessStateHandler != null)
    {
      // false restores the base state; establishCheckpointState passes true.
      m_layoutAccessStateHandler.establishState(false); 
    }
  }
  
  public void establishCheckpointState() throws ThinException
  {
    if (m_layoutAccessStateHandler != null)
    {
      m_layoutAccessStateHandler.establishState(true);
    }
  }

  public void setStateAsObjectNode(ObjectNode node, boolean checkpointState) throws ThinException
  {
    if (this.m_layoutAccessStateHandler != null)
    {
      ObjectNode layoutNode;
      // A null node is passed on as null to the handler.
      if (node == null)
        layoutNode = null;
      else 
        layoutNode = node.getPropertyValueAsObjectNode(LAYOUT_ID,true);
  
      this.m_layoutAccessStateHandler.setStateAsObjectNode(layoutNode,checkpointState);
    }
  }
  
  public ObjectNode getStateAsObjectNode(String name, boolean checkpointState) throws ThinException
  {
    if (m_layoutAccessStateHandler == null)
      return null;

    // Returns null instead of an empty node when the handler has no layout state. The layout is
    // stored under LAYOUT_ID, the key that setStateAsObjectNode reads.
    ObjectNode state = new ObjectNode(name);
    boolean missing = true;
    ObjectNode layoutNode = this.m_layoutAccessStateHandler.getStateAsObjectNode(LAYOUT_ID,checkpointState);
    
    if (layoutNode != null)
    {
      missing = false;
      state.addProperty(layoutNode);
    }

    if (missing == false) 
      return state;
    else
      return null;
  }

  
  
  /**
   * Returns the "orthogonal page item" artifact/input for this panel.
   * @return ThinCheckBox pageObj
   */
  public ThinCheckBox getPageItemObj()
  {
	  return m_pageObj;
  }

  /**
   * Check box for the "orthogonal page item" artifact/input for this panel.
   */
  private static class ShowPageItem extends ThinCheckBox
  {
	  ShowPageItem(AdvancedRotate outer, AdvancedRotate owner)
	  {
        super("bi_page");
        this.setText("ct_showPageItems");
        owner.addChild(this);
	  }	 
	 
	  /**
	  * Initializes the check box from the data view.
      * @param dataView ThinDataviewCommon 
	  */
	  void init(ThinDataviewCommon dataView)
	  {
	    super.init();
        // Resets the modified flag after init, so it reflects only changes made after the view's
        // values are loaded.
        this.setModified(false);
        if (dataView instanceof ThinGraph)
		{
		  // Graphs and other views use different text resource keys.
		  this.setText("gc_showPageItems");		
		}
		else
		{
	      this.setText("ct_showPageItems");
		}
        setChecked(dataView.isPagingControlVisible());
	  }
   
      /**
	  * Applies the check box state to the data view.
      * @param dataView ThinDataviewCommon 
	  */	   
	  void apply(ThinDataviewCommon dataView)
	  {      		 
	  	// A null view leaves the check box state unapplied.
	  	if (dataView != null)
           dataView.setPagingControlVisible(this.isChecked());
	  }
  }

  protected String m_defaultName = "advr";
  protected UINode m_UINode;
  protected boolean m_standalone = true; // true if used in a standalone manner
  protected LayoutAccess m_layoutAccess;
  protected LayoutAccessStateHandler m_layoutAccessStateHandler;
  protected DataAccess m_dataAccess;
  protected DataDirector m_dataDirector;
  protected DataDirectorListener m_listener;
  protected ThinDataviewCommon m_view;
  protected String m_strDisplayLabelType;
  protected String m_strDisplayMemberLabelType;
  
  protected ShowPageItem m_pageObj;  
  
  /**
   * The property key is shared by getStateAsObjectNode and setStateAsObjectNode, so both must
   * agree.
   */
  private static final String LAYOUT_ID = "la";
}

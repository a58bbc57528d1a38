package oracle.dss.thin.beans.graphCustomizer;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UINode;
import oracle.dss.graph.GraphUtils;
import oracle.dss.graph.UIDataAxis;
import oracle.dss.graph.UITickLabel;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.graph.ThinGraph;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Graph Customizer X Labels section page. 
 */
public class XAxisLabelsSection extends YAxisScaleSection
{
  public XAxisLabelsSection()
  {
    // set bean name for state read/write
    super();
    setThinBeanName("xs");
  }

 /**
  * Gets the title of the current wizard section
  *
  * @return        current section title
  */
  public String getTitle()
  {
    // The strings are compared by reference, so this only matches when both calls return the same
    // String instance; the inherited Y axis title is then replaced by the X labels title.
    if( super.getTitle()==getResourceString("Y1AxisScaleSectionTitle") )
      return getResourceString("XAxisLabelsSectionTitle");
    else
      return super.getTitle();
  }

  /**
  * Creates the content node of the current wizard section
  *
  * @param rc       rendering context
  * @return         content node
  */
  public UINode getContentUINode(RenderingContext rc)
  {
    return new XAxisLabelsSectionBean(this);
  }

  /**
   * Method called to validate current section when going next
   * @param qpp interface for components to access application data
   * @return        true if valid, false otherwise
   */
  public boolean validateNext(QueryParameterProvider qpp)
  {
    if( !isVisible() )
      return true;
    
    ThinGraph graph = getGraph();
    // With an O1 axis, this section edits only the tick label skip mode and does not use the
    // inherited Y scale logic.
    if( graph.isO1AxisSupported() )
    {
      int newLabelSkip = _tickLabelSkipMode;
      UITickLabel uio1tl = graph.getUIO1TickLabel();
      // The graph is written only when the value differs, so an unchanged setting does not touch
      // the graph.
      if( newLabelSkip != uio1tl.getTickLabelSkipMode() )
        uio1tl.setTickLabelSkipMode(newLabelSkip);
      return true;
    }
    else
      return super.validateNext(qpp);
  }
  
  /**
   * Method called to validate current section when going previous
   * @param qpp interface for components to access application data
   * @return        true if valid, false otherwise
   */
  public boolean validatePrevious(QueryParameterProvider qpp)
  {
    return validateNext(qpp);
  }

  protected void processComponentInput(QueryParameterProvider qpp) throws ThinException
  {
    if( !isVisible() )
      return;
      
    ThinGraph graph = getGraph();
    if( graph.isO1AxisSupported() )
    {
      String val = qpp.getQueryParameter( getParameterName() );
      if( val!=null && val.length()>0 )
      {
        // The request value "1" maps to skip mode 0 and any other non-empty value maps to 1; an
        // empty or missing value keeps the current mode.
        if( val.equals( "1" ) )
          _tickLabelSkipMode = 0;
        else
          _tickLabelSkipMode = 1;
      }
    }
    else
      super.processComponentInput(qpp);
  }
  
  public String getParameterName()
  {
    return getEventOrigin()+S_SKIP_LABELS_NAME;
  }
  
  protected UIDataAxis getDataAxis(ThinGraph graph)
  {
    return graph.getX1Axis();
  }
  
  public int getTickLabelSkipMode()
  {
    // A value of -1 means the mode has not been read yet, so it is loaded from the graph on first
    // use.
    if( _tickLabelSkipMode == -1 )
      init();
    return _tickLabelSkipMode;
  }
  
  public void init()
  {
    ThinGraph graph = getGraph();
    if( graph.isO1AxisSupported() )
    {
      UITickLabel uio1tl = graph.getUIO1TickLabel();
      _tickLabelSkipMode = uio1tl.getTickLabelSkipMode();
    }
    else
      super.init();
  }

  public void determineVisibility()
  {
    ThinGraph graph = getGraph();
    // Pie graphs have no X axis labels to edit, so the section is hidden.
    if( GraphUtils.isPieGraph(graph.getGraphType()) )
      setVisible(false);
    // if O1 is supported, visibility depends on the 
    //  the nature of the data on the X axis
    else if( graph.isO1AxisSupported() )
    {
      // if data is time, the section is not visible
      if( graph.getPFJ().isTimeAxis() )
        setVisible(false);
      else
      {
        // When this section takes over the O1 axis, the Y axis scale section is hidden so the two
        // do not overlap.
        setVisible(true);
        // make Y axis scale section not visible
        setYAxisScaleSectionVisible(false);
      }
    }
    // default visibility
    else
      super.determineVisibility();
  }

  /**
   * Records the base state. This is used to determine
   * what state information needs to be stored in the xml data.
   */
  public void establishBaseState() throws ThinException
  {
    // The base state is the value that later decides whether the skip mode is saved in the xml
    // state.
    m_baseState = _tickLabelSkipMode;
  }

  /**
   * Records the checkpoint state
  */
  public void establishCheckpointState() throws ThinException
  {
    m_checkpointState = _tickLabelSkipMode;
  }
  
  
  // xml methods
  /**
   * Set base state for attributes for this component as xml Object Node
   * @param oNode, node as xml object node
   * @param isCheckpoint specifies the state to set :true for checkpoint, false for base
   */
  public void setStateAsObjectNode(ObjectNode oNode, boolean isCheckpoint) throws ThinException
  {
    super.setStateAsObjectNode( oNode, isCheckpoint );
    ThinGraph graph = getGraph();
    if( graph.isO1AxisSupported() )
    {
      PropertyNode property = null;
      if(oNode == null)
         property = null;
      else
         property = oNode.getProperty(S_SKIP_LABELS_NAME );
      // If the node has no saved value, the mode goes back to the recorded checkpoint or base
      // value; that value is -1 if none was ever recorded.
      if( property != null )
        _tickLabelSkipMode = property.getValueAsInteger();
      else
        _tickLabelSkipMode = isCheckpoint ? m_checkpointState : m_baseState;
    }
  }

  /**
   * Returns  attributes for this component as named xml Object Node
   * @param name name to use in the node
   * @param isCheckpoint checkpoint or base
   * @return object node (or null if no change in state)
   */
  public ObjectNode getStateAsObjectNode(String name, boolean isCheckpoint) throws ThinException
  {
    ObjectNode xmlNode = super.getStateAsObjectNode(name, isCheckpoint);
    
    boolean hasAnyChanges = (xmlNode != null);
    
    // The skip mode is saved only when it differs from the base state and the graph has an O1
    // axis.
    if( m_baseState != _tickLabelSkipMode )
    {
      ThinGraph graph = getGraph();
      if( graph.isO1AxisSupported() )
      {
        if( xmlNode == null )
          xmlNode = new ObjectNode(name);
        ObjectNode node = xmlNode;
        node.addProperty( S_SKIP_LABELS_NAME, _tickLabelSkipMode );
        hasAnyChanges = true;
      }
    }
    // Null means that neither this class nor the superclass has anything to save.
    return hasAnyChanges ? xmlNode : null;
  }
  
  private int m_baseState = -1;
  private int m_checkpointState = -1;
  private int _tickLabelSkipMode = -1;
  private static final String S_SKIP_LABELS_NAME =      "lbl";
}

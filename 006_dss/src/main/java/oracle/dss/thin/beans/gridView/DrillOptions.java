/*
 * A dialog bean that offers drill choices for one grid location and carries out the chosen one. A
 * caller first gives it a view with setView, then fixes a location with setDatabodyDrillInfo for a
 * data cell or setHeaderDrillInfo for a header member or layer; these clear earlier values and
 * read drill-out links, drill state, current path metadata and a label context from the view's
 * DataAccess. When a request arrives, handleComponentEvent reads the drill type and path from the
 * request, and on apply runs handleApplyEvent. That method either drills through DataDirector2 or
 * reports a drill-out gesture to the GridViewModelAdapter. Saved state holds only the five
 * location numbers, written when they differ from a base or checkpoint snapshot and rebuilt into
 * the full drill data on restore.
 */
package oracle.dss.thin.beans.gridView;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.RenderingContext;
import oracle.dss.dataView.managers.DrillOutLink;
import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.thin.beans.BaseStatefulThinBean;
import oracle.dss.thin.beans.DialogEvent;
import oracle.dss.thin.beans.QueryParameterProvider;
import oracle.dss.thin.beans.ThinBeanDialog;
import oracle.dss.thin.beans.ThinException;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.beans.dataView.ThinDataviewCommon;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataDirector2;
import oracle.dss.util.DataException;
import oracle.dss.util.Utility;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * Component for retrieving the next steps to take for drill processing. This
 * will present UI for choosing drill paths and drill targets.
 */
public class DrillOptions extends ThinBeanDialog
{
  // UI tokens
  protected final static String UI_DRILLTYPE_H = "H"; // drill to hierarchy
  protected final static String UI_DRILLTYPE_R = "R"; // drill to related member
  protected final static String UI_DRILLTYPE_L = "L"; // drill to link

/**
 * Generic drill option page bean.
 */
  public DrillOptions()
  {
    super();
    setThinBeanName( "do" );
  }

  /**
   * Override handle component event to detect when asked to apply.
   * @param qp
   */
  public int handleComponentEvent( QueryParameterProvider qp ) throws ThinException
  {
    // Determine event type
    String event = qp.getQueryParameter( "event" );
    if( event != null )
    {
      // Apply must read this request's input first, because handleApplyEvent works from the drill
      // type and path that processComponentInput stores. The dialog closes before its DialogEvent
      // fires, with id 0 for apply and id 1 for cancel.
      if( event.equals( "bi_applyDlg" ) )
      {
        processComponentInput( qp );
        handleApplyEvent( qp );
        setCanceled( false );
        close( qp );
        // Fire event
        fireDialogEvent( new DialogEvent( this, 0, qp ) );
        return 0;
      }
      if( event.equals( "bi_cancel" ) )
      {
        setCanceled( true );
        close( qp );
        // Fire event
        fireDialogEvent( new DialogEvent( this, 1, qp ) );
        return 0;
      }
      // This event is answered here with 0 and never reaches the base class handler.
      if( event.equals( "bi_upVal" ) )
      {
        // There is no client side processing for this event so just return none.
        return 0;
      }
    }
    // A null or unmatched event goes to the base class.
    return super.handleComponentEvent( qp );
  }
  
  /**
   * Each request parameter name carries the event origin as a suffix. For example, origin "7"
   * reads the drill target from "value7".
   */
  public void handleApplyEvent( QueryParameterProvider qp ) throws ThinException
  {
    // Now we have to handle drill information.
    String origin = getEventOrigin();
    String drillType = getDrillType();
    String drillTarget = qp.getQueryParameter( "value" + origin );
    // Hierarchy and related-member drills both run only when the director's drillOK accepts the
    // same location, path and target. If it does not, the apply does nothing.
    if( Utility.compareObj( drillType, UI_DRILLTYPE_H ) ||
        Utility.compareObj( drillType, UI_DRILLTYPE_R ))
    {
      // This was a drill event type so check if it is OK before calling anything.
      try
      {
        DataDirector2 director = (DataDirector2) getView().getModel().getDataDirector();
        if( director.drillOK( getEdge(), getLayer(), getSlice(), getDrillPath(), drillTarget, 0 ) )
        {
          director.drill( m_edge, m_layer, m_slice, getDrillPath(), drillTarget, 0 );
        }
      }
      catch( DataException de )
      {
        // A DataException from the data layer is rethrown as ThinException "19001", with the
        // view's resource text as its message.
        throw new ThinException( "19001", getView().getResourceString( "19001" ), de );
      }
    }
    else
    if( Utility.compareObj( drillType, UI_DRILLTYPE_L ))
    {
      // DrillOutLinks
      List links = getDrillOutLinks();
      // For a link drill the target must be a decimal index into the drill-out link list. For
      // example, "1" picks the second link, and a non-numeric value throws NumberFormatException.
      int linkNum = Integer.valueOf( drillTarget ).intValue();
      DrillOutLink link = null;
      if( links != null && links.size() > 0 )
      {
        link = (DrillOutLink)links.get( linkNum );
        
        // A row other than -1 means the location came from setDatabodyDrillInfo, so the gesture
        // goes to the databody. Otherwise it goes to the header at the stored edge, layer and
        // slice. The event id depends on the link type in each branch: databody gives 3 or 4,
        // header gives 2 or 3.
        if( m_row != -1 )
        {
          int eventId;
          if ( link.getType() == 0 )
            eventId = 3;
          else
            eventId = 4;
          
        ((oracle.dss.thin.beans.gridView.GridViewModelAdapter) m_view.getModel()).
            databodyDrillOutGestureHappened( getView(), m_row,
                                             m_column, eventId, -1, link.getValue() );
        }
        else
        {
          int eventId;
          if ( link.getType() == 0 )
            eventId = 2;
          else
            eventId = 3;
            
          ((oracle.dss.thin.beans.gridView.GridViewModelAdapter) m_view.getModel()).
              headerDrillOutGestureHappened( getView(), m_edge, m_layer,
                                             m_slice, eventId, -1, link.getValue() );
        }
      }
    }
  }

  /**
   * Virtual function for processing component input values. This will be called
   * by the base implementation of handleComponentEvent().
   * @param qp query parameter from current request.
   */
  protected void processComponentInput( QueryParameterProvider qp )
  {
    String origin = getEventOrigin();
    // Drill type and drill path come from "bi_dT" and "bi_dp" plus the origin suffix. A missing
    // parameter stores null.
    m_drillType = qp.getQueryParameter( "bi_dT" + origin );
    m_drillPath = qp.getQueryParameter( "bi_dp" + origin );
  }

  public void setView( ThinGridView view )
  {
    m_view = view;
    if(  m_view != null )
    {
      // The view's error handler is added only while this bean has none, so setting a view again
      // does not attach a second handler.
      if( m_errorHandler == null )
        addErrorHandler( m_view.getErrorHandler() );
    }
  }

  public ThinGridView getView()
  {
    return m_view;
  }

  // Property fields.
  private void clearDrillProperties()
  {
    // -1 marks an unset position. Both location setters start here, so values from an earlier
    // location never mix with the new one.
    m_row = -1;
    m_column = -1;
    m_edge = -1;
    m_layer = -1;
    m_slice = -1;
    m_drillPath = null;
    m_drillOutLinks = null;
    m_drillPathMetadata = null;
    m_curDrillTarget = null;
    m_drillContext.clear();

    //  Cached drill information that was obtained by processing a DRILL event.
    m_drillType = null;
    m_drillState = 0;
  }

  /**
   * Set up drill properties for databody cell identified by row and column.
   * @param row query data row index
   * @param column query data column index
   */
  public void setDatabodyDrillInfo( int row, int column )
  {
    clearDrillProperties();
    m_row = row;
    m_column = column;
    ThinGridView view = getView();
    if( view != null )
    {
      try
      {
        Object cellContents = null;
        Object resolvedContents = null;
        // Need full drill context and at least one drill out link.
        DataAccess dataAccess = view.getModel().getDataAccess();
        // A formatted value from the data layer is used as the display value when one is
        // available. Otherwise the unformatted value is formatted below by the grid's rule
        // formatter.
        boolean usingFormatted = false;
        if( view.isDataFormattedSupported() )
        {
          resolvedContents = dataAccess.getValue( row, column, "dataFormatted" );
          if( resolvedContents != null )
            usingFormatted = true;
        }
        
        // When unformatted data is not supported, the raw contents fall back to the formatted
        // value, which may be null.
        if( view.isDataUnformattedSupported() )
          cellContents = dataAccess.getValue( row, column, "dataUnformatted" );
        else
          cellContents = resolvedContents;
        
        //Get correct resovled value based on what is returned from GridView's DataAccess
        GridViewRuleFormatter gvrf = (GridViewRuleFormatter)view.getGridViewFormatManager();
        if( ( !usingFormatted ) && ( cellContents != null ) )
        {
           // Example: formatted data unsupported and an unformatted value of 1234.5 gives the
           // display value that formatDataValue returns for that cell.
           resolvedContents = gvrf.formatDataValue( view, cellContents, column, row, dataAccess.getEdgeCurrentHPos( 2 ),
                                                    view.getViewFormat() );
        }
        
        // The cell's drill-out links come from the databody style that the style manager works out
        // for the raw cell contents.
        m_drillOutLinks = view.getGridViewDatabodyStyleManager().
          getDataStyle( view, cellContents, view.getDatabody().getViewStyle(), row, column,
                        dataAccess.getEdgeCurrentHPos( 2 ) ).getDrillOutLinks();
        // Drill context is the edge information
        m_drillContext.clear();
        // For a crosstab the context lists every layer of edge 0 at this column, then every layer
        // of edge 1 at this row. For example, two column layers and one row layer give three label
        // pairs. Other views get a single pair: the column member label at layer 0 and the display
        // value.
        if( view instanceof ThinCrosstab )
        {
          addEdgeToContext( view, dataAccess, m_drillContext, 0, dataAccess.getLayerCount( 0 ) - 1, column );
          addEdgeToContext( view, dataAccess, m_drillContext, 1, dataAccess.getLayerCount( 1 ) - 1, row );
        }
        else
        {
          if( resolvedContents != null )
            m_drillContext.add( new String[] { view.getMemberLabel( dataAccess, 0, column, 0 ), resolvedContents.toString() } );
          else
            m_drillContext.add( new String[] { view.getMemberLabel( dataAccess, 0, column, 0 ), null } );
        }
      }
      catch( DataException de )
      {
        getErrorHandler().error( de, this.getClass().getName(), "setDatabodyDrillInfo" );
      }
    }
  }

  public void setHeaderDrillInfo( int edge, int layer, int slice )
  {
    clearDrillProperties();
    m_edge = edge;
    m_layer = layer;
    m_slice = slice;
    ThinGridView view = getView();
    if( view != null )
    {
      GridViewHeaderRuleStyles hdrMgr = null;
      Integer drillState = null;
      DataAccess dataAccess = view.getModel().getDataAccess();
      // Slice -1 means a whole layer header rather than one member. A layer has no member metadata
      // or drill-out links, only a dimension drill state.
      if( slice != -1 )
      {
        try
        {
          hdrMgr = (GridViewHeaderRuleStyles)view.getGridViewHeaderStyleManager();
          // Capture drill state for the edge.
          drillState = (Integer)dataAccess.getMemberMetadata(edge, layer, slice, "drillState" );
          if( drillState != null )
          {
            m_drillState = drillState.intValue();
          }
          ViewStyle viewStyle = null;
          // Edge 0 takes the column header's style, and any other edge takes the row header's.
          if( m_edge == 0 )
            viewStyle = view.getColumnHeader().getViewStyle();
          else
            viewStyle = view.getRowHeader().getViewStyle();
          // The header drill-out links come from the metadata style that the header style manager
          // works out for the member label.
          m_drillOutLinks = hdrMgr.getMetadataStyle( view, view.getMemberLabel( dataAccess, edge, layer, slice ), viewStyle,
                                                     edge, layer, slice ).getDrillOutLinks();
        }
        catch( DataException de )
        {
          getErrorHandler().error( de, this.getClass().getName(), "setHeaderDrillInfo" );
        }
      }
      else
      {
        try
        {
          // Capture dimension drill state.
          drillState = (Integer)dataAccess.getLayerMetadata( m_edge, m_layer,  "dimDrillState" );
          if( drillState != null )
          {
            m_drillState = drillState.intValue();
          }
        }
        catch( DataException de )
        {
          getErrorHandler().error( de, this.getClass().getName(), "setHeaderDrillInfo" );
        }
      }
      // Drill context is the edge information
      m_drillContext.clear();
      try
      {
        if( view instanceof ThinCrosstab )
        {
          // A member header in a crosstab gets the labels of all layers from 0 through the clicked
          // one. A layer header gets only its own label with a null value.
          if( slice != -1 )
          {
            addEdgeToContext( view, dataAccess, m_drillContext, edge, layer, slice );
          }
          else
          {
            String layerLabel = view.getLayerLabel( dataAccess, edge, layer );
            m_drillContext.add( new String[] { layerLabel, null } );
          }
        }
        else
        {
          // For views that are not crosstabs the member label is read even when slice is -1.
          String memberLabel = view.getMemberLabel( dataAccess, edge, layer, slice );
          m_drillContext.add( new String[] { memberLabel, null } );
        }
      }
      catch( DataException de )
      {
        getErrorHandler().error( de, this.getClass().getName(), "setHeaderDrillInfo" );
      }
      
      // Path metadata is read only when a drill state was found and is nonzero. If the drill-state
      // lookup threw, drillState stays null and this step is skipped.
      if( drillState != null && drillState.intValue() != 0 )
      {
        // OK, need to get some current drill path metadata.
        view.getDataDirector();
        String drillPath;
        List pathMetadata;
        String drillContext;
        try
        {
          if( slice == -1 )
          {
            // Layer lookups use the "dim" keys and member lookups use the plain keys. Each runs
            // only when the view reports support, and otherwise the path, metadata and target stay
            // null.
            if( view.isLayerMetaDrillPathsSupported() )
            {
              drillContext = null;
              // it's a layer
              Object data = dataAccess.getLayerMetadata( m_edge, m_layer,  "dimDrillPaths" );
              if( data != null )
                m_drillPathMetadata = (java.util.List)data;

              // Establish the current drill path.
              data = dataAccess.getLayerMetadata( m_edge, m_layer, "dimCurDrillPath" );
              if( data != null )
                m_drillPath = (String)data;

              data = dataAccess.getLayerMetadata( m_edge, m_layer, "dimCurDrillTarget" );
              if( data != null )
                m_curDrillTarget = (String)data;
            }
          }
          else
          {
            if( view.isMetadataDrillPathsSupported() )
            {
              drillContext = null;
              Object data = dataAccess.getMemberMetadata( m_edge, m_layer, m_slice,  "drillPaths" );
              if( data != null )
                m_drillPathMetadata = (java.util.List)data;
              // Establish the current drill path.
              data = dataAccess.getMemberMetadata( edge, layer, slice,  "curDrillPath" );
              if( data != null )
                m_drillPath = (String)data;

              data = dataAccess.getMemberMetadata( edge, layer, slice,  "curDrillTarget" );
              if( data != null )
                m_curDrillTarget = (String)data;
            }
          }
        }
        catch( DataException de )
        {
          getErrorHandler().error( de, this.getClass().getName(), "setHeaderDrillInfo" );
        }
      }
    }
  }

  /**
   * Adds one pair of layer label and member label for each layer from 0 up to and including
   * maxLayer. Databody callers therefore pass the layer count minus 1. For example, maxLayer 1
   * adds two pairs.
   */
  private void addEdgeToContext( ThinDataviewCommon view, DataAccess dataAccess, List v, int edge, int maxLayer, int slice )
          throws DataException
  {
    for( int int_layer = 0; int_layer <= maxLayer; int_layer++ )
    {
      String layerLabel = view.getLayerLabel( dataAccess, edge, int_layer );
      String memberLabel = view.getMemberLabel( dataAccess, edge, int_layer, slice );
      v.add( new String[] { layerLabel, memberLabel } );
    }
  }

  public int getColumn()
  {
    return m_column;
  }

  public int getRow()
  {
    return m_row;
  }

  public int getEdge()
  {
    return m_edge;
  }

  public int getLayer()
  {
    return m_layer;
  }

  public int getSlice()
  {
    return m_slice;
  }

  public String[] getPageButtonEvents()
  {
    // The buttons come in this order, cancel before apply, and handleComponentEvent handles both
    // events.
    return new String[]
        {
        "bi_cancel",
        "bi_applyDlg"
        };
  }

  public String getPageButtonEventLabel( String event )
  {
    // Null is returned for a null event and for any event that is not one of the two page buttons.
    if( event == null )
      return null;
    if( event.equals( "bi_cancel" ) )
      return getResourceString( "cancel" );
    if( event.equals( "bi_applyDlg" ) )
      return getResourceString( "apply" );
    return null;
  }

  public String getComponentPageTitle( RenderingContext rc )
  {
    return getResourceString( "DrillOptionsTitle" );
  }

  protected String getPageStatusText()
  {
    return getResourceString( "DrillOptionsIntro" );
  }

  public String getDrillType()
  {
    return m_drillType;
  }

  public String getDrillPath()
  {
    return m_drillPath;
  }

  public List getDrillContext()
  {
    return m_drillContext;
  }

  public List getDrillOutLinks()
  {
    return m_drillOutLinks;
  }

  public List getDrillPathMetadata()
  {
    return m_drillPathMetadata;
  }

  public String getCurrentDrillTarget()
  {
    return m_curDrillTarget;
  }

  /**
   * Records the current location as the base snapshot. getStateAsObjectNode then writes only
   * values that differ from it.
   */
  public final void establishBaseState() throws ThinException
  {
    _establishBaseState( false );
  }
  
  /**
   * Does the same as establishBaseState, but into the checkpoint snapshot.
   */
  public final void establishCheckpointState() throws ThinException
  {
    _establishBaseState( true );
  }
  
  protected void _establishBaseState( boolean checkpoint ) throws ThinException
  {
    BaseState state = checkpoint ? m_checkpointState : m_baseState;
    state.row = getRow();
    state.column = getColumn();
    state.edge = getEdge();
    state.layer = getLayer();
    state.slice = getSlice();
  }
  
  /**
   * Reset the state of the bean.
   * This has to reset all state related things related to the state identified
   * by stateObject and if it is for checkpoint state then reset the checkpoint
   * state as well.
   */
  public void setStateAsObjectNode( ObjectNode stateObject, boolean checkpoint ) throws ThinException
  {
    // Each location value falls back to the snapshot when the node leaves it out, which matches
    // how getStateAsObjectNode writes only values that changed.
    BaseState state = checkpoint ? m_checkpointState : m_baseState;
    
    Object node = null;
    int row = state.row;
    PropertyNode rowNode = BaseStatefulThinBean.getPropertyNode( stateObject, ROW_ID );
    if( rowNode != null )
    {
      row = rowNode.getValueAsInteger();
    }
    
    int column = state.column;
    PropertyNode colNode = BaseStatefulThinBean.getPropertyNode( stateObject, COLUMN_ID );
    if( colNode != null )
    {
      column = colNode.getValueAsInteger();
    }
    
    int edge = state.edge;
    PropertyNode edgeNode = BaseStatefulThinBean.getPropertyNode( stateObject, EDGE_ID );
    if( edgeNode != null )
    {
      edge = edgeNode.getValueAsInteger();
    }
    
    int layer = state.layer;
    PropertyNode layerNode = BaseStatefulThinBean.getPropertyNode( stateObject, LAYER_ID );
    if( layerNode != null )
    {
      layer = layerNode.getValueAsInteger();
    }
    
    int slice = state.slice;
    PropertyNode sliceNode = BaseStatefulThinBean.getPropertyNode( stateObject, SLICE_ID );
    if( sliceNode != null )
    {
      slice = sliceNode.getValueAsInteger();
    }

    // Drill data is rebuilt only when the restored location differs from the current one. A
    // databody cell wins when both row and column are set. A header is used when edge and layer
    // are set, with slice possibly -1. Anything else clears all drill data.
    if( row != getRow() ||
        column != getColumn() ||
        edge != getEdge() ||
        layer != getLayer() ||
        slice != getSlice() )
    {
      // Need to reset all the dependent state information.
      if( ( row != -1 && column != -1 ) )
      {
        // This is a databody drill event.
        setDatabodyDrillInfo( row, column );
      }
      else if( edge != -1 && layer != -1 )
      {
        // this is a header drill event.
        setHeaderDrillInfo( edge, layer, slice );
      }
      else
      {
        // No drill location, so clear everything.
        clearDrillProperties();
      }
    }
    // Ok, now we can process the non-common base state information.
    super.setStateAsObjectNode( stateObject, checkpoint );
  }

  public ObjectNode getStateAsObjectNode( String objectName, boolean checkpoint ) throws ThinException
  {
    // The node returned is the base class's node when it has one, and a new node otherwise.
    // Location values are added only where they differ from the chosen snapshot. Example: a
    // snapshot row of -1 and a current row of 5 adds "r" = 5.
    BaseState state = checkpoint ? m_checkpointState : m_baseState;
    ObjectNode objectNode = null;
    boolean addedChildNode = false;
    ObjectNode baseProperties = super.getStateAsObjectNode( objectName, checkpoint );
    if( baseProperties != null )
    {
      // put the top level node in place.
      addedChildNode = true;
      objectNode = baseProperties;
    }
    if( !addedChildNode )
    {
      objectNode = new ObjectNode( objectName );
    }
    // Put more properties on it.
    if( state.row != getRow() )
    {
      addedChildNode = true;
      objectNode.addProperty( ROW_ID, getRow() );
    }
    
    if( state.column != getColumn() )
    {
      addedChildNode = true;
      objectNode.addProperty( COLUMN_ID, getColumn() );
    }
    
    if( state.edge != getEdge() )
    {
      addedChildNode = true;
      objectNode.addProperty( EDGE_ID, getEdge() );
    }
    
    if( state.layer != getLayer() )
    {
      addedChildNode = true;
      objectNode.addProperty( LAYER_ID, getLayer() );
    }
    
    if( state.slice != getSlice() )
    {
      addedChildNode = true;
      objectNode.addProperty( SLICE_ID, getSlice() );
    }
    
    // Null is returned when neither the base class nor this bean has anything to save.
    if( addedChildNode )
    {
      return objectNode;
    }
    return null;
  }
  
  /**
   * Private class for keeping base and checkpoint stat information.
   */
  private class BaseState
  {
    /**
     * These int fields start at 0, while the bean uses -1 for unset. Until a snapshot is taken, an
     * unset location therefore differs from it and is written out.
     */
    int row;
    int column;
    int edge;
    int layer;
    int slice;
  }

  private int m_edge = -1;
  private int m_layer = -1;
  private int m_slice = -1;
  /**
   * m_row and m_column are set only for databody locations, and m_edge, m_layer and m_slice only
   * for header locations. The other group stays at -1.
   */
  private int m_row = -1;
  private int m_column = -1;
  private String m_drillType;
  private String m_drillPath;
  private List m_drillOutLinks;
  private List m_drillPathMetadata;
  private String m_curDrillTarget;
  private ThinGridView m_view;
  /**
   * The drill state is copied from member or layer metadata, and is 0 when no lookup has
   * succeeded.
   */
  private int m_drillState = 0;
  
  // Saved before bean context has been reset.
  private BaseState m_checkpointState = new BaseState();
  /**
   * The base snapshot is used when the checkpoint flag is false.
   */
  private BaseState m_baseState = new BaseState();
  
  //  Context is saved for the hierarchy request.
  private List m_drillContext = new ArrayList();
  
  // Property names used in the saved state.
  private static final String ROW_ID = "r";
  private static final String COLUMN_ID = "c";
  private static final String EDGE_ID = "e";
  private static final String LAYER_ID = "l";
  private static final String SLICE_ID = "s";
  

  // Drill type constants.
  public final static String DRILL_TO_HIERARCHY = "H";
  /**
   * These hold the same strings as the UI tokens above, which handleApplyEvent compares with the
   * drill type read from the request.
   */
  public final static String DRILL_TO_RELATED = "R";
  public final static String DRILL_TO_LINKS = "L";
}

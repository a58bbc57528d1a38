package oracle.dss.dataView;

import java.io.Serializable;

import javax.swing.event.EventListenerList;

import oracle.dss.util.DataAccess;
import oracle.dss.util.DataAvailableEvent;
import oracle.dss.util.DataChangedEvent;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataDirectorListener;
import oracle.dss.util.DataException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.ErrorHandler;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;
import oracle.dss.util.WaitDataAvailableEvent;

/**
 * This class provides an implementation of the <code>Model</code> interface 
 * that can be extended or used, generally, to implement <code>Model</code>
 * functionality.
 * <p>
 * Data navigation methods such as pivot, drill, paging are implemented to call 
 * the generic <code>DataDirector</code> interface to act on the model.
 *
 * @see Model
 * @see Dataview
 */
public abstract class ModelAdapter
    implements Model, ControllerActions, DataDirectorListener, 
        Serializable
{

  /** 
   * Default constructor.
   */
  public ModelAdapter () {      
    }

    /* Initial size allocated for each metadata edge. */
    protected final static int INITIAL_EDGE_SIZE = 100;
       
    /* Initial sizes allocated for the data's column and row axes. */
    protected final static int INITIAL_DATA_COLUMN = 20;
    protected final static int INITIAL_DATA_ROW = 20;

  /**
   * Initialize the model using the provided defaults values.
   *
   * @param defaults Value to use to initialize model.
   */
  protected void initDefaults(DataviewDefaultValues defaults) {
    // use Default Value for drilling
    drillingEnabled = defaults.isDrillingEnabled();
  }
  
  /**
   * Set the ErrorHandler to be used by this Model.
   * @param eh The error handler.
   * @see oracle.dss.util.ErrorHandler
   */  
  public void setErrorHandler( ErrorHandler eh )
  {
    m_eh = eh;
  }
  
  /**
   * Get the ErrorHandler being used by this Model.
   *
   * @return The error handler.
   *
   * @see oracle.dss.util.ErrorHandler
   */
  public ErrorHandler getErrorHandler()
  {
    return m_eh;
  }
  
  /** 
   * Set the <code>DataSource</code> for this data model.  A <code>DataSource</code>
   * is something that is able to create a reference to a data "compilation,"
   * which provides a <code>DataMap</code> and <code>MetadataMap</code> to the
   * model for access.
   * <p>
   * The model stops listening to its current data director.  A null value
   * installs the data source returned by {@link #createDefaultDataSource()}.
   *
   * @param ds The default data source for this model.
   *
   * @see DataSource
   */
  public void setDataSource( DataSource ds  )
  {
    // Detach from the current director before replacing the source, so the old director stops
    // delivering events to this model; the field itself is left pointing at the old director until
    // setDataDirector runs.
    if (dataDirector != null)
      dataDirector.removeDataDirectorListener(this);

    // A null argument is never stored: the field always ends up holding either the given source or
    // a fresh default one.
    if (ds == null)
      dataDirectorFactory = createDefaultDataSource();
    else
      dataDirectorFactory = ds;
  }
  
  /**
   * Create the default data source for the model class.  The model
   * default is a <code>LocalDataSource</code>.
   *
   * @return The default data source.
   */
  protected DataSource createDefaultDataSource() 
  { 
    // Subclasses override this to change what a null argument to setDataSource installs.
    return new LocalDataSource(); 
  }

  /**
   * Get the DataSource used to establish the <code>DataDirector</code>
   * connection to the data compilation.  This is neither a clone nor 
   * a copy of the <code>DataSource</code>.
   *
   * @return The default data source for this model.
   *
   * @see DataSource
   */
  public DataSource getDataSource()
  {
    return dataDirectorFactory;
  }
    
  /** 
   * Set the DataDirector for this data model.  The data director is initialized
   * with the values of {@link #getDataMap()} and {@link #getMetadataMap(int)}
   * for the column, row and page edges, updated, and then listened to by this model.
   *
   * @param dd The default data director being used.
   *
   * @see DataDirector
   */
  public void setDataDirector( DataDirector dd  )
  {
    // The argument must not be null, since it is dereferenced at once; an earlier director is not
    // detached here, only in setDataSource.
    dataDirector = dd;
    // Manual update mode lets the four map settings below be applied as a batch, and the data is
    // built only by the explicit update() call.
    dataDirector.setManualUpdate();

    try
    {
      // getDataMap and getMetadataMap are abstract, so the subclass's maps decide what the
      // director fetches; 20 columns by 20 rows is only the initial allocation.
      dataDirector.setDataMap( getDataMap(),
                               INITIAL_DATA_COLUMN, 
                               INITIAL_DATA_ROW );


      // edges 0, 1 and 2 are column, row and page; -1 selects all layers
      dataDirector.setMetadataMap( 0, -1, getMetadataMap(0), INITIAL_EDGE_SIZE );
      dataDirector.setMetadataMap( 1, -1, getMetadataMap(1), INITIAL_EDGE_SIZE );      
      dataDirector.setMetadataMap( 2, -1, getMetadataMap(2), INITIAL_EDGE_SIZE );
      
      // If any map call throws, this update is skipped, yet the layer flags are still set and the
      // listener is still added below.
      dataDirector.update();       // we want the update to happen before
                                   // DataViews, etc. try to access the data
    }
    catch( DataException e )
    {
      // The error handler must be set before this point, or a failure here becomes a
      // NullPointerException.
      getErrorHandler().error( e, this.getClass().getName(), "setDataDirector" );
    }

    // The layer flags are set after the director is configured, so subclasses can query the
    // director while setting them.
    setSupportedDataLayerFlags();
    // Listening starts last, so change events raised by the initial update above never reach this
    // model.
    dataDirector.addDataDirectorListener(this);
  }
  
  /**
   * Set flags for each type (metadata and data axis) that determine if multiple
   * metadata layers or multiple data layers are supported.
   */
  protected abstract void setSupportedDataLayerFlags();

  /** 
   * Get the DataDirector currently being used by the model object.
   *
   * @return DataDirector The data director, or null if none has been set.
   *
   * @see DataDirector
   */
  public DataDirector getDataDirector()
  {
    return dataDirector;
  }
  
  /**
   * Set the DataAccess for this data model.
   *
   * @param da The default data access to be used.
   *
   * @see DataAccess
   */
  public void setDataAccess( DataAccess da )
  {
    dataAccess = da;
  }

  /** 
   * Get the data access object that provides generic access to the most
   * important data in the compilation.
   *
   * @return The dataAccess object.
   */
  public DataAccess getDataAccess()
  {
    return dataAccess;
  }

  /** 
   * Adds an data listener instance, which then listens for gestures made by the user.
   *
   * @see oracle.dss.dataView.DataListener
   * @param d DataListener bean that will receive view drill, pivot, and page 
   *          events requested /requesting events.
   */
  public void addDataListener( DataListener d)
  {
    // EventListenerList keeps listeners as class and instance pairs, which is why the fire methods
    // below step through the array two at a time.
    listenerList.add(DataListener.class, d);
  }

  /** 
   * Remove an data listener previously added with addDataListener.
   *
   * @see oracle.dss.dataView.DataListener
   * @param d DataListener bean that will receive view drill, pivot, and page 
   *          events requested /requesting events.
   */
  public void removeDataListener( DataListener d)
  {
    listenerList.remove(DataListener.class, d);
  }


    /** 
     * Adds an model listener instance, which then listens to Model events 
     * (post data changing).
     *
     * @see oracle.dss.dataView.ModelListener
     * @param d ModelListener bean that will receive model data changed,
     *          data available and wait data available events.
     */
    public void addModelListener( ModelListener d)
    {
      listenerList.add(ModelListener.class, d);
    }
    
    /** 
     * Remove an model listener previously added with addModelListener.
     *
     * @see oracle.dss.dataView.ModelListener
     * @param d ModelListener bean that will receive model data changed,
     *          data available and wait data available events.
     */
    public void removeModelListener( ModelListener d)
    {
      listenerList.remove(ModelListener.class, d);
    }
  
  /**
   * Request that the non data edges move within the view.
   *
   * @see oracle.dss.dataView.DataviewSwapEvent
   */
  public boolean pivotGestureHappened( Object source,
                                               int    layer,
                                               int    srcEdge, 
                                               int    srcSlice,
                                               int    dstEdge,
                                               int    dstSlice )
    throws DataDirectorException,
           LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
      // The same event object goes to the requesting listeners and then to the requested
      // listeners, so anything a listener records on it is carried through.
      PivotEvent pe = new PivotEvent( source, layer, srcEdge,
                                                srcSlice, dstEdge, dstSlice );
      fireviewPivotRequesting( pe );
      // A consumed requesting event cancels the pivot before the director is touched, and no
      // requested event is fired.
      if ( pe.isConsumed() )
        return false;
      boolean pivotDone = dataDirector.pivot( layer,
                                              srcEdge,
                                              srcSlice, 
                                              dstEdge, 
                                              dstSlice );
        // The requested event fires whether or not the director reported success; callers learn
        // the outcome only from the return value.
        fireviewPivotRequested( pe );
      return pivotDone;
  }

  /**
   * Determine if a particular pivot can be done on this data.
   *
   * @param layer The layer to pivot.
   * @param sourceEdge The edge the slice is currently in.
   * @param sourceSlice The slice to pivot.
   * @param destinationEdge The edge to pivot to.
   * @param destinationSlice The position to pivot to.
   *
   * @return <code>true</code> if the pivot can be done; <code>false</code>
   *         if it can't be done.
   * @exception LayerOutOfRangeException If the layer is out of range.
   * @exception EdgeOutOfRangeException If the edge is out of range.
   * @exception DataDirectorException If there are problems getting
   *                                  the underlying data.
   * @see oracle.dss.dataView.DataviewSwapEvent
   */
  public boolean canPivot(  Object source,
                            int    layer,
                            int    sourceEdge,
                            int    sourceSlice,
                            int    destinationEdge,
                            int    destinationSlice )
    throws DataDirectorException, 
           LayerOutOfRangeException, 
           EdgeOutOfRangeException
  {
    return( dataDirector.pivotOK( layer,
                                  sourceEdge, 
                                  sourceSlice,
                                  destinationEdge,
                                  destinationSlice ) );
  }
  
/**
   * Request that the a view drill occur at a layer.
   *
   * @see oracle.dss.dataView.DataviewDrillEvent
   */
  public boolean drillGestureHappened( Object source,
                                               int layer,
                                               int edge,
                                               int slice,
                                               int flags )
    throws DataDirectorException, 
           SliceOutOfRangeException, 
           LayerOutOfRangeException,
           EdgeOutOfRangeException
  {
      // drillingEnabled is not checked here, so this method drills even when drilling is disabled,
      // as the setDrillingEnabled javadoc allows.
      DrillEvent de = new DrillEvent( source, layer, edge, slice, flags );
      fireviewDrillRequesting( de );
      if ( de.isConsumed() )
        return false;
    boolean drillSuccessful  = 
      dataDirector.drill( layer, edge, slice, flags );
      // Fired whether or not the drill succeeded.
      fireviewDrillRequested( de );
      return drillSuccessful;
  }

  /**
   * Determine if a drill of this data can occur at a particular location.
   *
   * @param layer The layer to pivot.
   * @param edge The edge to drill on.
   * @param slice The slice to drill on.
   * @param drillOption The option being taken.
   *
   * @return <code>true</code> if the drill can be done; <code>false</code>
   *         if it can't be done.
   *
   * @exception DataDirectorException If there are problems getting
   *                                  the underlying data.
   * @exception LayerOutOfRangeException If the layer is out of range.
   * @exception EdgeOutOfRangeException If the edge is out of range.
   * @see oracle.dss.dataView.DataviewDrillEvent
   */
  public boolean canDrill( Object source,
                           int layer, 
                           int edge, 
                           int slice, 
                           int drillOption ) 
    throws DataDirectorException,
           SliceOutOfRangeException,
           LayerOutOfRangeException,
           EdgeOutOfRangeException

  {
    return dataDirector.drillOK(layer, 
                                edge, 
                                slice, 
                                drillOption );
  }

/**
   * Change the paging area of the data being viewed.
   *
   * @return false if the paging event did not occur for any reason
   *               i.e. you requested a page before the first, or past the last, those type
   *               of events actually result in nothing happening, not an error.
   *
   * @see oracle.dss.dataView.DataviewPageEvent
   */
  public boolean pageChangeHappened( Object source,
                                             int type )
    throws DataDirectorException, SliceOutOfRangeException 
  {
    int cur[] = null;
    
    int[] currentHPos = null;
    
    try
    {
      // 0: first page, 1: last page, 2: previous page, 3: next page (edge 2 is the page edge)
      switch ( type )
      {
        case 0:
          // First and last always produce a position; only previous and next can return null, at
          // either end of the page edge.
          cur = dataAccess.getFirstHPos( 2 );
          break;
        case 1:
          cur = dataAccess.getLastHPos( 2 );
          break;
        case 2:
          currentHPos = dataAccess.getEdgeCurrentHPos( 2 ); 
          cur = dataAccess.getPrevHPos( 2, currentHPos );
          // Null means there is no page before the current one. The method returns quietly without
          // firing any event, as the method doc describes.
          if ( cur == null ) return false;
          break;
        case 3:
          currentHPos = dataAccess.getEdgeCurrentHPos( 2 ); 
          cur = dataAccess.getNextHPos( 2, currentHPos );
          if ( cur == null ) return false;
          break;
        default:
          break;
      }

      // The leaf is the deepest layer given in the address: a 3-element position gives a leaf of
      // 2.
      int leaf = -1;
      
      if ( cur != null )
        leaf = cur.length - 1;

      PageEvent ae = new PageEvent( source, cur, leaf );
      fireviewPageRequesting( ae );
      if ( ae.isConsumed() ) 
        return false;

      boolean success = false;
      
      // The same address and leaf that the listeners saw are applied to page edge 2.
      success = dataDirector.changeEdgeCurrentHPos( 
        2, 
        cur, 
        leaf );

      fireviewPageRequested( ae );

      return success;
    }
    catch ( DataException e )
    {
      // Errors are reported to the handler rather than rethrown. If the exception comes after the
      // requesting event, no requested event is fired.
      getErrorHandler().error( e, this.getClass().getName(), "pageChangeHappened" );
      return false;
    }
}
  
  /**
   * Change the paging area of the data being viewed.
   *
   * @return false if the paging event did not occur for any reason
   *               i.e. you requested a page before the first, or past the last, those type
   *               of events actually result in nothing happening, not an error.
   *
   * @see oracle.dss.dataView.DataviewPageEvent
   */
  public boolean pageChangeHappened( Object source,
                                             int[] dim,
                                             int leaf )
    throws DataDirectorException, 
            SliceOutOfRangeException,
           LayerOutOfRangeException
  {
      
    // The caller supplies the address and leaf directly, so they are not checked against the page
    // edge here.
    PageEvent ae = new PageEvent( source, dim, leaf );
    fireviewPageRequesting( ae );
    if ( ae.isConsumed() ) 
        return false;

      boolean success = false; 
      
      try
      {
          success = dataDirector.changeEdgeCurrentHPos( 
          2, 
          dim, 
          leaf  );
      }
      catch ( EdgeOutOfRangeException e )
      {
          // An edge error is reported and success stays false, but the requested event below is
          // still fired.
          getErrorHandler().error( e, this.getClass().getName(), "pageChangeHappened" );
      }
      
    fireviewPageRequested( ae );
   
    return success;
  }
  
  /**
   * Set whether or not drilling should be enabled for this model.  If 
   * enabled, drilling will proceed unless a DrillRequesting event is 
   * consumed. If disabled, the user may still call drillGestureHappened
   * to perform a drill operation.
   *
   * @param enable true if drilling should be enabled for this model.
   */
  public void setDrillingEnabled( boolean enable )
  {
    drillingEnabled = enable;
  }

  /**
   * Determines whether drilling is enabled for this model.
   *
   * @return true if drilling is enabled for this model.
   */
  public boolean isDrillingEnabled(  )
  {
    return drillingEnabled;
  }

  /**
   * Getter method used to acquire the Controller Actions interface.  Controller users need to call
   * this method to get the reference to the model's controller interface
   * defining how to perform standard gestures.
   *
   * @return The generic interface for performing standard actions that controllers perform.
   * @see oracle.dss.dataView.ControllerActions
   */
  public ControllerActions getControllerActions()
  {
      // The model itself carries out the controller actions, so the same instance is returned.
      return (ControllerActions)this;
  }

 /**
   * Fires Pivot Requesting event.
   *
   * @param e The dataview event.
   *
   * @see oracle.dss.dataView.DataListener
   */
	protected void fireviewPivotRequesting( PivotEvent e )
	{
     // Guaranteed to return a non-null array
		 Object[] listeneres = listenerList.getListenerList();
		 // Process the listeneres last to first, notifying
		 // those that are interested in this event
		 for (int i = listeneres.length-2; i>=0; i-=2) {
	     	// Listeners are called from last added to first, and only DataListener entries are
	     	// picked from the shared list.
	     	if ( listeneres[i] == DataListener.class ) {
	          ( ( DataListener )listeneres[i + 1] ).viewPivotRequesting(e);
         }
     }
  }

 /**
   * Fires Pivot Requested event.
   *
   * @param e The dataview event.
   *
   * @see oracle.dss.dataView.DataListener
   */
	protected void fireviewPivotRequested( PivotEvent e )
	{
     // Guaranteed to return a non-null array
     Object[] listeneres = listenerList.getListenerList();
    
     // Process the listeners last to first, notifying
     // those that are interested in this event
     for ( int i = listeneres.length-2; i>=0; i-=2 ) {
	     if ( listeneres[i] == DataListener.class ) {
	          ( ( DataListener )listeneres[i + 1] ).viewPivotRequested(e);
         }
     }
	}

 /**
   * Fires Drill Requesting event.
   *
   * @param e The dataview event.
   *
   * @see oracle.dss.dataView.DataListener
   */
  protected void fireviewDrillRequesting( DrillEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeneres = listenerList.getListenerList();
     // Process the listeneres last to first, notifying
     // those that are interested in this event
     for (int i = listeneres.length-2; i>=0; i-=2) {
       if ( listeneres[i] == DataListener.class ) {
          ( ( DataListener )listeneres[i + 1] ).viewDrillRequesting(e);
         }
      }
  }

  /**
   * Fires Drill Requested event.
   *
   * @param e The dataview event.
   *
   * @see oracle.dss.dataView.DataListener
   */
  protected void fireviewDrillRequested( DrillEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeneres = listenerList.getListenerList();
    
     // Process the listeners last to first, notifying
     // those that are interested in this event
     for ( int i = listeneres.length-2; i>=0; i-=2 ) {
         if ( listeneres[i] == DataListener.class ) {
              ( ( DataListener )listeneres[i + 1] ).viewDrillRequested(e);
         }
      }
  }

 /**
   * Fires Page Requesting event.
   *
   * @param e The dataview event.
   *
   * @see oracle.dss.dataView.DataListener
   */
  protected void fireviewPageRequesting( PageEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeneres = listenerList.getListenerList();
     // Process the listeneres last to first, notifying
     // those that are interested in this event
     for (int i = listeneres.length-2; i>=0; i-=2) {
       if ( listeneres[i] == DataListener.class ) {
          ( ( DataListener )listeneres[i + 1] ).viewPageRequesting(e);
         }
      }
  }

  /**
   * Fires Page Requested event.
   *
   * @param e The dataview event.
   *
   * @see oracle.dss.dataView.DataListener
   */
  protected void fireviewPageRequested( PageEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeneres = listenerList.getListenerList();
    
     // Process the listeners last to first, notifying
     // those that are interested in this event
     for ( int i = listeneres.length-2; i>=0; i-=2 ) {
         if ( listeneres[i] == DataListener.class ) {
              ( ( DataListener )listeneres[i + 1] ).viewPageRequested(e);
         }
      }
  }

  /**
   * Fires Model Data Changed event.
   *
   * @param e the datachanged event.
   *
   * @see oracle.dss.dataView.ModelListener
   */
  public void viewDataChanged( DataChangedEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeners = listenerList.getListenerList();
     // Process the listeners last to first, notifying
     // those that are interested in this event
     for (int i = listeners.length-2; i>=0; i-=2 ) {
          // Events from the data director are passed on only to ModelListener entries;
          // DataListeners in the same list are skipped.
          if ( listeners[i]==ModelListener.class ) {
               ( (ModelListener)listeners[i+1] ).modelDataChanged(e);
          }
     }
  }

 /**
   * Fires Model Data Available event.
   *
   * @param e the dataavailable event.
   *
   * @see oracle.dss.dataView.ModelListener
   */
    
  public void viewDataAvailable( DataAvailableEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeners = listenerList.getListenerList();
     // Process the listeners last to first, notifying
     // those that are interested in this event
     for (int i = listeners.length-2; i>=0; i-=2 ) {
          if ( listeners[i]==ModelListener.class ) {
               ( (ModelListener)listeners[i+1] ).modelDataAvailable(e);
          }
     }
  }

  /**
   * Fires Model Wait Data Available event.
   *
   * @param e the waitdataavailable event.
   *
   * @see oracle.dss.dataView.ModelListener
   */
  public void waitDataAvailable( WaitDataAvailableEvent e )
  {
     // Guaranteed to return a non-null array
     Object[] listeners = listenerList.getListenerList();
     // Process the listeners last to first, notifying
     // those that are interested in this event
     for (int i = listeners.length-2; i>=0; i-=2 ) {
          if ( listeners[i]==ModelListener.class ) {
               ( (ModelListener)listeners[i+1] ).modelWaitDataAvailable(e);
          }
     }
  }
  
  /**
   * Sets the format manager for the Model.  The FormatManager is used to
   * format strings according to locale.
   * @param mgr FormatManager instance to use for this Model.
   */
  protected void setFormatManager(FormatManager mgr)
  {
	  formatManager = mgr;
  }
  
  /**
   * Gets the format manager for the Model.  The FormatManager is used to
   * format strings according to locale.
   * @return FormatManager format manager in use by this model.
   */  
  protected FormatManager getFormatManager()
  {
	  return formatManager;
  }
  
  /**
   * Returns a handle to the dataMap implementation used to initialize
   * the data director.
   */
  protected abstract DataMap getDataMap();
  
  /**
   * Returns a metadataMap implementation for the given edge.
   *
   * @param   edge PAGE, ROW, or COLUMN.
   *
   * @return  The MetadataMap for the given edge.
   */
  protected abstract MetadataMap getMetadataMap( int edge );
  
  /**
   * Returns a LayerMetadataMap implementation for the metadata layers.
   *
   * @param   edge PAGE, ROW, or COLUMN.
   *
   * @return  The LayerMetadataMap for the metadata layers if this edge supports multiple metadata layers,
   *          otherwise null.
   */
  protected abstract LayerMetadataMap getLayerMetadataMap( int edge );
    
  /**
   * The event listener list 
   */   
   protected EventListenerList listenerList = new EventListenerList();
   
   /**
    * The factory object that will create the various parts to the data model's 
    * DataMap and MetadataMap.
    */
   protected transient DataSource dataDirectorFactory;

  /** 
   * The data director being used.
   */
  protected transient DataDirector dataDirector;
  
   /**
   * The data being used.
   */
  protected transient DataAccess dataAccess;

  /** 
  * The metadata being used.
  */
  protected transient DataAccess metadataAccess;

  /**
   * Whether drilling is enabled on this model.
   */
  protected boolean drillingEnabled;
  
  /**
   * The ErrorHandler
   */
  protected transient ErrorHandler m_eh;
 
  /**
   * Every model starts with the shared ManagerAdapter instance until a subclass sets its own.
   */
  private FormatManager formatManager = ManagerAdapter.getInstance();
}

package oracle.dss.table;

import java.util.EventListener;

import oracle.dss.gridView.GridViewModelAdapter;
import oracle.dss.util.DataDirector;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.MetadataMap;

//--------------------------------------------------------
// TableModelAdapter
//--------------------------------------------------------
/**
 * The default TableModel for the Table component.
 */

public class
TableModelAdapter extends GridViewModelAdapter implements TableModel, TableControllerActions,
Cloneable
{
  //======================================================
  //                  CONSTRUCTORS                        
  //======================================================

  /**
   * default constructor for TableModelAdapter<br>
   *
   * create a TableModelAdapter state bound to the table component.
   *
   * @param table Table to be bound to the TableModelAdapter.
   */
  public TableModelAdapter(Table table)
  {
    // The table is also stored locally, because the incremental fetch and flag methods call
    // Table-specific members.
    super(table);
    this.table = table;
  }


  //======================================================
  //                    METHODS                        
  //======================================================

  /**
   * Set the DataSource associated with this TableModel.
   *
   * @param dataSource The data source that provides the data.
   */
  public void setDataSource(DataSource dataSource)
  {
    // sets the DataSource.
    super.setDataSource(dataSource);

    // If there is a DataDirectorFactory, the Data Director is updated
    // from the Data Director the factory provides.
    if (dataDirectorFactory != null)
    {
      // The director is rebuilt after the source changes, so it never points at the data source
      // that was just replaced.
      setDataDirector(dataDirectorFactory.createRelationalDataDirector());
    }
  }

  /** 
   * Returns the Data Source to be used with this model.
   */
  protected DataSource createDefaultDataSource()
  {
    // With no source supplied, the table falls back to a relational source.
    return new RelationalDataSource();
  }

  /**
   * Overridden in order to update the incremental fetch button state when changing the data director.
   * 
   * @param dataDirector the DataDirector to use
   */
  public void setDataDirector(DataDirector dataDirector)
  {
    // Make sure that the incremental fetch row is removed before
    // we make the change for the DataDirector.
    if (this.table != null && 
        this.table.getTable() != null && 
        this.table.getTable().isIncrementalFetchRowVisible())
    {
      // The row is removed before the director is swapped so that it is not left behind against
      // data it no longer belongs to.
      this.table.getTable().removeIncrementalFetchRow();
      this.table.getTable().setIncrementalFetchRowVisible(false);
    }
    // This runs whether or not a fetch row existed.
    super.setDataDirector(dataDirector);
  }

  //----------------------------------------------------
  //                 DataDirector
  //----------------------------------------------------

 /**
  * Specifies whether the data layer uses the various data flags specified in
  * the <code>TableDataMap</code>.
  * 
  */
  protected void setSupportedDataLayerFlags()
  {
    // Call into the view's superclass to set the view flags.
    super.setSupportedDataLayerFlags();

    // Set the DataGroupSort flag.
    DataMap dataMap = getDataDirector().getSupportedDataMap();
    // A director with no supported data map turns every data flag off rather than failing.
    boolean bool = false;
    if (dataMap != null)
      bool = dataMap.contains("dataGroupSort");
    table.setDataGroupsortSupported(bool);

    // Set the DataName flag.
    bool = false;
    if (dataMap != null)
      bool = dataMap.contains("value");
    table.setDataNameSupported(bool);

    // Set the CanPivot flag
    LayerMetadataMap lmMap = getDataDirector().getSupportedLayerMetadataMap();
    // The pivot flag follows the same rule: no layer metadata map means pivoting is reported as
    // unsupported.
    bool = false;
    if (lmMap != null)
      bool = lmMap.contains("dimCanPivot");
    table.setLayerMetaCanPivotSupported(bool);

  }

  //======================================================
  //                     GENERAL
  //======================================================

  //----------------------------------------------------
  //                  TableData
  //----------------------------------------------------

  //
  // methods to access TableData and its subcomponents
  //
  /** 
   * Get the Column Header Data Source 
   */
  public ColHeaderData getColumnDataSource()
  {
    return colHeaderData;
  }

  /**
   * Get the Row Header Data Source
   */
  public RowHeaderData getRowDataSource()
  {
    return rowHeaderData;
  }

  /**
   * Get the Table Data Source
   */
  public TableData getTableDataSource()
  {
    return dataSource;
  }

  /**
   * new RowHeaderData Source
   */
  public void newRowDataSource()
  {
    rowHeaderData = new RowHeaderData(table);
  }

  /**
   * new ColHeaderData Source
   */
  public void newColDataSource()
  {
    colHeaderData  = new ColHeaderData(table);
  }

  /**
   * Create a new TableData and set it as the grid view data source.
   */
  public void newDataSource()
  {
    // Any failure while building TableData is swallowed, leaving the previous dataSource and grid
    // view source in place.
    try
    {
      dataSource = new TableData(this, table);
      super.setGridViewDataSource(dataSource);
    }
    catch (Exception e)
    {

    }
  }


  //----------------------------------------------------
  //            Table Controller Methods
  //----------------------------------------------------

  /**
   * Sets the provided flag to indicate if the incremental fetch feature is
   * enabled/disabled in this view. If disabled, but the incremental fetch row
   * was visible, then this row is hidden.
   * 
   * @param incrementalFetchEnabled
   *          the new value for the flag enabling/disabling the incremental feature.
   */
  public void setIncrementalFetchEnabled(boolean incrementalFetchEnabled)
  {
    // Setting the current value again does nothing, so neither the row nor a repaint is touched.
    if (incrementalFetchEnabled == m_bIncrementalFetchEnabled)
      return;       
   
    m_bIncrementalFetchEnabled = incrementalFetchEnabled;

    // Determine if the incremental fetch row needs to be removed (if incremental fetch
    // goes from enabled to disabled) or added (if incremental fetch goes from disabled
    // to enabled).
    if (!m_bIncrementalFetchEnabled)
    {
      // If the incremental fetch row is visible, it needs to removed.
      if(table.getTable() != null && table.getTable().isIncrementalFetchRowVisible())
      {
        // The visible flag follows the outcome of the removal, so a failed remove leaves the row
        // still marked visible.
        boolean removed = table.getTable().removeIncrementalFetchRow();
        table.getTable().setIncrementalFetchRowVisible(!removed);
      }
    }
    else
    {
      if (table.getTable() != null)
      {
        boolean added = table.getTable().addIncrementalFetchRow();
        // Likewise the row only counts as visible if it was actually added.
        table.getTable().setIncrementalFetchRowVisible(added);
      }
    }
    // The table repaints even when the inner table does not exist yet.
    table.repaint();
  }

  /**
   * Determines if incremental fetch is in use or not.
   * 
   * @return true if the incremental fetch row is supposed to exist in the table.
   */
  public boolean isIncrementalFetchEnabled()
  {
    return m_bIncrementalFetchEnabled;
  }

  /**
   * Sets the provided String as the text for the fetch button.
   * 
   * @param fetchMessage the String to be used as the text for the fetch button.
   */
  public void setFetchMessage(String fetchMessage)
  {
    // Verify args.
    if (fetchMessage == null)
    {
      // A null message is logged and ignored, and the previous message is kept.
      table.getErrorHandler().log(
          "invalid fetchMessage",
          this.getClass().getName(),
          "setFetchMessage");
      return;
    }

    m_sFetchMessage = fetchMessage;
    // A new message is always stored, but it only reaches the screen while the fetch row is
    // showing.
    if (m_bIncrementalFetchEnabled && table != null && 
        table.getTable() != null &&
        table.getTable().isIncrementalFetchRowVisible())
    {
      table.getTable().setFetchMessageInBottomRow(m_sFetchMessage);
    }
  }

  /**
   * Gets the message which is currently set as the fetch message for the fetch
   * button.
   * 
   * @return the String currently set as the fetch message for the fetch button.
   */
  public String getFetchMessage()
  {
    return m_sFetchMessage;
  }

  /**
   * Sets the number of rows to be fetched.
   * 
   * @param fetchIncrement
   *          the number of rows to be fetched.
   */
  public void setFetchIncrement(int fetchIncrement)
  {
    // Zero is accepted; negative values are logged and leave the previous increment unchanged.
    if (fetchIncrement < 0)
    {
      table.getErrorHandler().log(
          "invalid number of rows to fetch",
          this.getClass().getName(),
          "setFetchIncrement (int r)");
      return;
    }
    else
      m_iFetchIncrement = fetchIncrement;
  }

  /**
   * Gets the number of rows to be fetched by the fetch button.
   * 
   * @return the number of rows to be fetched by the fetch button.
   */
  public int getFetchIncrement()
  {
    return m_iFetchIncrement;
  }

  //----------------------------------------------------
  //       Event methods (Register or fire )
  //----------------------------------------------------
  // Event processing
  /** 
   * add a TableDataListener for this TableModelAdapter
   * 
   * @param l TableDataListener for this TableModelAdapter
   */
  public void addTableDataListener(TableDataListener l)
  {
    // The listener goes into two places, the grid view list and the local typed list, and remove
    // must undo both.
    try
    {
      addGridViewDataListener(l);
      // Class.forName can throw a checked exception; rethrowUnchecked lets it escape without being
      // wrapped or declared.
      listenerList.add((Class)Class.forName(
          "oracle.dss.table.TableDataListener"), l);
    }
    catch (Throwable t)
    {
      throw rethrowUnchecked(t);
    }
  }

  /** 
   * remove a table data listener for this TableModelAdapter
   * 
   * @param l the TableDataListener for this TableModelAdapter
   */
  public void removeTableDataListener(TableDataListener l)
  {
    try
    {
      removeGridViewDataListener(l);
      listenerList.remove((Class)Class.forName(
          "oracle.dss.table.TableDataListener"), l);
    }
    catch (Throwable t)
    {
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Process the request for incremental fetching that was initiated by the user by notifying
   * any listeners as appropriate.
   * 
   * @param source
   *          the source of this incremental fetch request.
   * @param rowCount 
   *          the number of rows currently in the table.  IE..before any rows are fetched.
   * @param fetchIncrement 
   *          the increment of rows that are to be fetched.  EX. If at this time there are
   *          100 rows in the table and the user wants an additional 25 shown then the
   *          rowCount argument will be 100 and the fetchIncrement would be 25.
   */
  public boolean incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement)
  {
    // Negative counts are logged and give false without any listener being told.
    if (rowCount < 0)
    {
      table.getErrorHandler().log(
          "invalid rowCount",
          this.getClass().getName(),
          "incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement)");
      return false;
    }

    if (fetchIncrement < 0)
    {
      table.getErrorHandler().log(
          "invalid fetch increment",
          this.getClass().getName(),
          "incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement)");
      return false;
    }

    // The same event object passes through both phases, so whether the first phase consumed it
    // decides if the second runs.
    IncrementalFetchEvent ifEvent = new IncrementalFetchEvent(source, rowCount, fetchIncrement);
    // Call the view requesting listeners.
    fireviewIncrementalFetchRequesting(ifEvent);

    // Call the view requested listeners only if none of the listeners consumed
    // the requesting event.
    if (ifEvent.isConsumed())
      return false;

    // Fire an event to all registered listeners to let the Table component know that
    // a user gesture has ocurred to request further incremental fetching.
    fireviewIncrementalFetchRequested(ifEvent);

    // The request was not consumed and has been passed on.
    return true;
  }

  //----------------------------------------------------
  //                  Controller Methods
  //----------------------------------------------------
  /**
   * getTableControllerActions: Get actions associated with Controller of Table
   * 
   * @return TableControllerActions Actions associated with controller of table
   */
  public TableControllerActions getTableControllerActions()
  {
    // The adapter acts as its own controller actions, so callers get this same instance back.
    return this;
  }

  //==========================================================================
  /**
	 * Creates and returns an instance of LayerMetadataMap.
	 * @param layer the layer for which to create the map. (0..N-1, where N == getLayerCount()).
	 * @return an instance of an LayerMetadata map for that layer.
   */
  public LayerMetadataMap getLayerMetadataMap(int layer)
  {
    // Each call builds a new map with the same flags whatever the layer, so the index is never
    // checked.
    String[] flags = {"dimName", "dimLongName", "dimMediumName", "dimShortName", "dimCanPivot", "viewStyle"};
    return new LayerMetadataMap(flags);
  }

  /**
	 * Creates and returns an instance of MetadataMap.
	 * @param tier the tier for which to create the map. (0..N-1, where N == getTierCount()).
	 * @return an instance of an Metadata map for that tier.
	 */
  public MetadataMap getMetadataMap(int tier)
  {
    String[] flags = {"longName", "mediumName", "shortName", "drillState", "viewStyle", "value"};
    return new MetadataMap(flags);
  }

  //==========================================================================
  /*
	 * Creates and returns an instance of DataMap.
	 * @return an instance of a data map.
	 */
  public DataMap getDataMap()
  {
    String[] flags = {"dataUnformatted", "dataFormatted", "dataRatio", "dataViewFormat", "dataViewStyle",
        "dataGroupSort", "dataAnnotation", "dataIsTotal"};
    return new DataMap(flags);
  }

  //----------------------------------------------------------------------
  //                Internal Event firing methods
  //----------------------------------------------------------------------
  /**
   * Invoke the viewIncrementalFetchRequested methods for every listener that
   * registered; this occurs after the user has invoked the IncrementalFetchRow
   * and that gesture has not been consumed.
   * 
   * @param ifEvent the event indicating that the user has invoked the IncrementalFetchRow
   *                and that gesture has not been consumed.
   */
  protected void fireviewIncrementalFetchRequested (IncrementalFetchEvent ifEvent)
  {
    try
    {
      Object[] listeners = listenerList.getListenerList();

      // The listener array holds pairs of class and listener, so the loop steps by two from the
      // end and calls listeners newest first.
      for (int i = listeners.length-2; i>=0; i-=2)
      {
        // Only TableDataListener entries are called; grid view listeners in the same list are
        // skipped.
        if (listeners[i] == Class.forName("oracle.dss.table.TableDataListener"))
          ((TableDataListener)listeners[i+1]).
            viewIncrementalFetchRequested(ifEvent);
      }
    }
    catch (Throwable t)
    {
      throw rethrowUnchecked(t);
    }
  }

  /**
   * Invoke the viewIncrementalFetchRequesting methods for every listener that
   * registered; this occurs before fireviewIncrementalFetchRequested method is 
   * called.
   * 
   * @param ifEvent the event indicating that the user has invoked the IncrementalFetchRow
   */
  protected void fireviewIncrementalFetchRequesting (IncrementalFetchEvent ifEvent)
  {
    try
    {      
      Object[] listeners = listenerList.getListenerList();

      // Same pair walk as the requested phase; any listener may consume the event to cancel the
      // fetch.
      for (int i = listeners.length-2; i>=0; i-=2)
      {
        if (listeners[i] == Class.forName(
            "oracle.dss.table.TableDataListener"))
          ((TableDataListener)listeners[i+1]).viewIncrementalFetchRequesting(
            ifEvent);
      }
    }
    catch (Throwable t)
    {
      throw rethrowUnchecked(t);
    }
  }

  //------------------------------------------------------
  //                Model Duplication
  //------------------------------------------------------
  //
  // Make a copy of this one!
  //
  /**
   * clone the current TableModelAdapter
   */
  public Object clone() throws CloneNotSupportedException
  {
    // The copy is bound to the same table and listener objects; none of the data sources or fetch
    // settings are carried over.
    TableModelAdapter retval = new TableModelAdapter(table);
    Object[] listeners = listenerList.getListenerList();
    // Starting at 2 skips the first class and listener pair, so that pair is never copied.
    for (int i = 2; i < listeners.length; i += 2)
    {
      retval.listenerList.add((Class)listeners[i],
                              (EventListener)listeners[i + 1]);
    }

    return retval;
  }
  
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T 
  {
    // The cast to a generic type is erased, so the original Throwable, checked or not, is thrown
    // as it is.
    throw (T)t;
  }

  //======================================================
  //                      DATA
  //======================================================

  //
  // DataSources
  //
  protected RowHeaderData rowHeaderData;
  protected ColHeaderData colHeaderData;
  protected TableData dataSource;


  //
  // back pointer.
  //
  protected Table table;

  //
  // Incremental fetch fields
  //
  /** flag which indicates whether the incremental fetch row should be displayed or not */
  protected boolean m_bIncrementalFetchEnabled = TableDefaultValues.isIncrementalFetchEnabled();
  /** Message to use for the button text. */
  protected String m_sFetchMessage = TableDefaultValues.getFetchMessage();
  /** The number of rows to append after an incremental fetch row button is pressed */
  protected int m_iFetchIncrement = TableDefaultValues.getFetchIncrement();

//Method names for error logging
private static final String m_method_setfetchincrement = 
  "setFetchIncrement (int r)";
/**
 * These names match the strings logged inline above, but the methods pass literals and never use
 * these constants.
 */
private static final String m_method_incrementalfetchgesturehappened =
  "incrementalFetchGestureHappened(Object source, int rowCount, int fetchIncrement)";
private static final String m_method_setsupporteddatalayerflags =
  "setSupportedDataLayerFlags ()";
private static final String m_method_setFetchMessage = "setFetchMessage";

  //======================================================
}

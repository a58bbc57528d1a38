/*
 * Binds a GridView to its data director and turns grid gestures into data-model actions. The
 * constructor wires a ViewFormat back to the grid and installs rule-based format, header-style and
 * databody-style managers before applying defaults. setSupportedDataLayerFlags reads the
 * director's supported data, metadata and layer-metadata maps and copies one capability flag per
 * key into the grid view. Drill-out gestures become events sent to GridViewDataListeners kept in
 * listenerList. Reorder gestures call the data director between a vetoable pivot-requesting event
 * and a pivot-requested event.
 */
package oracle.dss.gridView;

import java.util.Hashtable;

import oracle.dss.dataView.ModelAdapter;
import oracle.dss.dataView.PivotEvent;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.gridView.managers.GridViewDatabodyRuleStyles;
import oracle.dss.gridView.managers.GridViewHeaderRuleStyles;
import oracle.dss.gridView.managers.GridViewRuleFormatter;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataMap;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.TypeNotSupportedException;

public abstract class GridViewModelAdapter extends ModelAdapter implements GridViewModel, GridViewControllerActions
{
  /**
   * gridView must be assigned first, because the new ViewFormat's callback and view, and the
   * managers' later use, all refer to it.
   */
  public GridViewModelAdapter(GridView gridview) {
    gridView = gridview;
    
    this.viewFormat = new ViewFormat();
    this.viewFormat.setViewFormatCallback(gridView);
    this.viewFormat.setView(gridView);
    
    // Goes through the setter rather than the field so the base class's format manager is
    // installed too.
    setGridViewFormatManager(new GridViewRuleFormatter());
    setGridViewHeaderStyleManager(new GridViewHeaderRuleStyles());
    setGridViewDatabodyStyleManager(new GridViewDatabodyRuleStyles());
    initDefaults(new GridViewDefaultValues());
  }
  
  public abstract void newDataSource();
  
  public abstract void newColDataSource();
  
  public abstract void newRowDataSource();
  
  /**
   * Narrows the parameter to GridViewDefaultValues and otherwise leaves all work to the base
   * class.
   */
  protected void initDefaults (GridViewDefaultValues defaults)
  {
    super.initDefaults(defaults);
  }

  /**
   * Gets the GridViewDataSource of the GridView data model.
   */
  public GridViewData getGridViewDataSource() {
    return dataSource;
  }

  /**
   * Sets the GridViewDataSource of the GridView data model.
   */
  protected void setGridViewDataSource(GridViewData gridviewdata) {
    dataSource = gridviewdata;
  }	

  /**
   * A null map is only traced, and every flag read from it then comes out false. A missing
   * "dataUnformatted" or "longName" key is reported through the error handler, yet the matching
   * unformatted-data and long-label flags are set to true whatever the maps hold.
   */
  protected void setSupportedDataLayerFlags() {
    DataMap dataMap = getDataDirector().getSupportedDataMap();
    MetadataMap metaMap = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap layerMetaMap = getDataDirector().getSupportedLayerMetadataMap();

    if (dataMap == null) 
      gridView.getErrorHandler().trace(
        "Current DataSource has a null DataMap",
        getClass().getName(), m_method_setsupporteddatalayerflags);

    if (metaMap == null) 
      gridView.getErrorHandler().trace(
        "Current DataSource has a null MetadataMap",
        getClass().getName(), m_method_setsupporteddatalayerflags);

    if (layerMetaMap == null) 
      gridView.getErrorHandler().trace(
        "Current DataSource has a null LayerMetadataMap",
        getClass().getName(), m_method_setsupporteddatalayerflags);

    // Each lookup falls back to false when its map is null, so no check here can throw on a
    // missing map.
    boolean supported = dataMap != null ? dataMap.contains("dataUnformatted") : false;

    if (!supported) 
    {
      gridView.getErrorHandler().error(
           new TypeNotSupportedException(
            "DataMap",
            "DATA_UNFORMATTED"),
          getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }

    gridView.setDataUnformattedSupported(true);

    supported = dataMap != null ? dataMap.contains("dataFormatted") : false;
    gridView.setDataFormattedSupported(supported);

    supported = dataMap != null ? dataMap.contains("dataRatio") : false;
    gridView.setDataRatioSupported(supported);

    supported = dataMap != null ? dataMap.contains("dataViewFormat") : false;
    gridView.setDataViewFormatSupported(supported);

    supported = dataMap != null ? dataMap.contains("dataViewStyle") : false;
    gridView.setDataViewStyleSupported(supported);

    supported = dataMap != null ? dataMap.contains("dataAnnotation") : false;
    gridView.setDataAnnotationSupported(supported);

    supported = dataMap != null ? dataMap.contains("dataIsTotal") : false;
    gridView.setDataIsTotalSupported(supported);

    supported = metaMap != null ? metaMap.contains("longName") : false;

    if (!supported) 
    {
      gridView.getErrorHandler().error(
           new TypeNotSupportedException(
            "MetadataMap",
            "METADATA_LONGLABEL"),
            getClass().getName(),
          m_method_setsupporteddatalayerflags);
    }

    gridView.setMetadataLongLabelSupported(true);

    supported = metaMap != null ? metaMap.contains("drillState") : false;
    gridView.setMetadataDrillSupported(supported);

    supported = metaMap != null ? metaMap.contains("mediumName") : false;
    gridView.setMetadataMediumLabelSupported(supported);

    supported = metaMap != null ? metaMap.contains("shortName") : false;
    gridView.setMetadataShortLabelSupported(supported);

    supported = metaMap != null ? metaMap.contains("viewStyle") : false;
    gridView.setMetadataViewStyleSupported(supported);

    supported = metaMap != null ? metaMap.contains("value") : false;
    gridView.setMetadataValueSupported(supported);

    supported = layerMetaMap != null ? layerMetaMap.contains("dimShortName") : false;
    gridView.setLayerMetaShortLabelSupported(supported);

    supported = layerMetaMap != null ? layerMetaMap.contains("dimMediumName") : false;
    gridView.setLayerMetaMediumLabelSupported(supported);

    supported = layerMetaMap != null ? layerMetaMap.contains("dimLongName") : false;
    gridView.setLayerMetaLongLabelSupported(supported);

    supported = layerMetaMap != null ?  layerMetaMap.contains("dimName") : false;
    gridView.setLayerMetaNameSupported(supported);

    supported = layerMetaMap != null ? layerMetaMap.contains("viewStyle") : false;
    gridView.setLayerMetaViewStyleSupported(supported);
  }
  
  public GridViewFormatManager getGridViewFormatManager() {
	return gridViewFormatManager;
  }
  /**
   * Updates the base class's format manager and the typed field together, so the getter and the
   * base class both refer to the same manager.
   */
  public void setGridViewFormatManager(GridViewFormatManager manager) {
	setFormatManager(manager);
	gridViewFormatManager = manager;
  }
  
  public ViewFormat getViewFormat() {
	return viewFormat;
  }

  /**
   * Stores a clone rather than the caller's object, so later changes to the argument do not reach
   * this model. The clone is then re-pointed at this grid for callbacks and its view.
   */
  public void setViewFormat(ViewFormat format) {
	this.viewFormat = (ViewFormat)format.clone();
	this.viewFormat.setViewFormatCallback(this.gridView);
	this.viewFormat.setView(this.gridView);
  }
  
  public GridViewHeaderStyleManager getGridViewHeaderStyleManager() {
    return gridViewHeaderStyleManager;
  }
  
  public void setGridViewHeaderStyleManager(GridViewHeaderStyleManager manager) {
	gridViewHeaderStyleManager = manager;
  }

  public GridViewDatabodyStyleManager getGridViewDatabodyStyleManager() {
	return gridViewDatabodyStyleManager;
  }
  
  public void setGridViewDatabodyStyleManager(GridViewDatabodyStyleManager manager) {
	gridViewDatabodyStyleManager = manager;
  }
  
  /**
   * In this class, table and data coordinates are the same. A negative index is logged and mapped
   * to 0, so -3 gives 0 and 7 gives 7.
   */
  public int getDataFromTableRow(int row)
  {
    if (row < 0)
    {
      gridView.getErrorHandler().log(
        "invalid row index",
        getClass().getName(), m_method_getdatafromtablerow);

      return 0;
    }
   
    return row;
  }

  /**
   * Same mapping as for rows: negative columns are logged and become 0, and any other value is
   * returned unchanged.
   */
  public int getDataFromTableCol(int col)
  {
    if (col < 0)
    {
      gridView.getErrorHandler().log(
        "invalid column index",
        getClass().getName(), m_method_getdatafromtablecol);

      return 0;
    }
   
    return col;
  }
   
  /**
   * Counts pass through unchanged; a negative count such as -1 is logged and returned as 0.
   */
  public int getTableFromDataRowCount(int rowCount)
  {
    if (rowCount < 0)
    {
      gridView.getErrorHandler().log(
        "invalid row count",
        getClass().getName(), m_method_gettablefromdatarowcount);

      return 0;
    }
      
    return rowCount;
  }
   
  public int getTableFromDataColumnCount(int columnCount)
  {
    if (columnCount < 0)
    {
      gridView.getErrorHandler().log(
        "invalid column count",
        getClass().getName(), m_method_gettablefromdatacolumncount);

      return 0;
    }
    
    return columnCount;
  }

  /**
   * The cache is transient, so after deserialization it can be null. clearMetadataCache guards
   * against that case.
   */
  public Hashtable getMetadataCache() {
    return metadataCache;
  }

  public void clearMetadataCache() {
    if (metadataCache != null)
      metadataCache.clear();
  }

  /**
   * Registers the listener twice: once with the base class's data listeners and once under
   * GridViewDataListener.class, which is where the drill-out fire methods look. Removal must undo
   * both registrations.
   */
  public void addGridViewDataListener(GridViewDataListener gvdl) {
    addDataListener(gvdl);
    listenerList.add(GridViewDataListener.class, gvdl);
  }

  public void removeGridViewDataListener(GridViewDataListener gvdl) {
    removeDataListener(gvdl);
    listenerList.remove(GridViewDataListener.class, gvdl);
  }

  /**
   * The adapter serves as its own controller-actions object.
   */
  public GridViewControllerActions getGridViewControllerActions() {
    return this;
  }
	
  public void databodyDrillOutGestureHappened(Object source, int rowindex, int colindex, int layerIndex, int dataIndex) {
    fireDatabodyDrillOut(new DatabodyDrillOutEvent(source, rowindex, colindex, layerIndex, dataIndex));	
  }
	
  public void headerDrillOutGestureHappened(Object source, int edge, int layerIndex, int startIndex, int members, int dim) {
    fireHeaderDrillOut(new HeaderDrillOutEvent(source, edge, layerIndex, startIndex, members, dim));	
  }

  /**
   * Informs the data model to reorder a dimension
   *
   * @param layerIndex Dimension layer index
   * @param position Original position of the dimension
   * @param newPos New position of the dimension
   * @return boolean if the dimension was reordered
   * @throws DataDirectorException
   */
  public boolean reorderGestureHappened(Object source, int edge, int dimOnEdge, int layerIndex, int position, int newPos, int noOfMembers) throws DataDirectorException, LayerOutOfRangeException, EdgeOutOfRangeException 
  {
    // The same edge is passed as both source and target edge, because this gesture only moves
    // members within one edge.
    PivotEvent pivotActionEvent = new PivotEvent(source, edge, edge, dimOnEdge, layerIndex, position, newPos, noOfMembers, 1);
    boolean reorder = false; 
    /* before pivotaction */
    fireviewPivotRequesting(pivotActionEvent);
    // A listener that consumes the requesting event vetoes the reorder. In that case the director
    // is never called and no requested event is fired.
    if (pivotActionEvent.isConsumed())
    {
      return false;
    }

    int newEdge = 0;
    // When both positions are given, members move by position. For example, position 2 and newPos
    // 0 call reorder(edge, 2, 0, n). Otherwise, such as when position is -1, the dimension at
    // dimOnEdge and layerIndex is moved instead.
    if (position > -1 && newPos > -1)
    {
      reorder = dataDirector.reorder(edge, position, newPos, noOfMembers);
    }
    else
    {
      reorder = dataDirector.reorder(edge, dimOnEdge, layerIndex, noOfMembers);
    }
    /* after pivotaction */
    fireviewPivotRequested(pivotActionEvent);
    return reorder;
  }

  /**
   * listenerList stores alternating class and listener entries, so the loop steps by two from the
   * end. Index i holds the class and i+1 the listener, and later-registered listeners are notified
   * first.
   */
  protected void fireHeaderDrillOut(HeaderDrillOutEvent e) {
	   Object[] listeners = listenerList.getListenerList();
	   for (int i = listeners.length-2; i>=0; i-=2) {
	     if (listeners[i]==GridViewDataListener.class) {
	       ((GridViewDataListener)listeners[i+1]).viewHeaderDrillOut(e);
	     }
	   }
	}

  /**
   * Walks the list in the same paired, back-to-front order as fireHeaderDrillOut, but calls the
   * databody callback.
   */
  protected void fireDatabodyDrillOut(DatabodyDrillOutEvent e) {
	   Object[] listeners = listenerList.getListenerList();
	   for (int i = listeners.length-2; i>=0; i-=2) {
	     if (listeners[i]==GridViewDataListener.class) {
	       ((GridViewDataListener)listeners[i+1]).viewDatabodyDrillOut(e);
	     }
	   }
	}

  /**
   * Returns a clone of the GridViewModel
   */
  public abstract Object clone() throws CloneNotSupportedException;

  /**
   * Set only through setGridViewDataSource, which subclasses call; it stays null until then.
   */
  protected GridViewData dataSource;	
  protected GridViewFormatManager gridViewFormatManager;
  protected ViewFormat viewFormat;
  protected GridViewHeaderStyleManager gridViewHeaderStyleManager;
  protected GridViewDatabodyStyleManager gridViewDatabodyStyleManager;
  protected GridView gridView;
  private transient Hashtable metadataCache = new Hashtable();

  /**
   * Method signatures passed to the error handler as the location of each logged or traced
   * message.
   */
  private static final String m_method_getdatafromtablecol = 
    "getDataFromTableCol(int col)";
  private static final String m_method_getdatafromtablerow = 
    "getDataFromTableRow(int row)";
  private static final String m_method_gettablefromdatacolumncount = 
    "getTableFromDataColumnCount(int count)";
  private static final String m_method_gettablefromdatarowcount = 
    "getTableFromDataRowCount(int count)";
  private static final String m_method_setsupporteddatalayerflags = 
    "setSupportedDataLayerFlags ()";
}

package oracle.dss.crosstab;

import java.util.EventListener;

import oracle.dss.dataView.DrillEvent;
import oracle.dss.gridView.GridViewModelAdapter;
import oracle.dss.util.DataDirectorException;
import oracle.dss.util.DataMap;
import oracle.dss.util.DataSource;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.LayerMetadataMap;
import oracle.dss.util.LayerOutOfRangeException;
import oracle.dss.util.MetadataMap;
import oracle.dss.util.SliceOutOfRangeException;

/**
 * The CrosstabModelAdapter class provides an implementation for
 * the common functionality of the CrosstabModel methods.
 * Controllers are designed to access the model used by the view by
 * using the common methods of CrosstabModel base class. Since global
 * classes must also implement all of the methods of the GridViewModel
 * base class, their model implementations use the default (null)
 * implementation of CrosstabModel where possible. They must provide
 * their own implementations for any of CrosstabModel methods that they
 * want to support which are not already supported in CrosstabModelAdapter.
 */
public class CrosstabModelAdapter extends GridViewModelAdapter
                                  implements CrosstabModel, Cloneable 
{
  public CrosstabModelAdapter(Crosstab crosstab)
  {
    super(crosstab);
    this.crosstab = crosstab;
  }

  public void setDataSource(DataSource ds)
  {
    super.setDataSource(ds);

    // The data director is rebuilt only when a factory is set; otherwise the previous director
    // stays in place.
    if (dataDirectorFactory != null)
      setDataDirector(dataDirectorFactory.createCubeDataDirector());
  }
  
  protected void setSupportedDataLayerFlags()
  {
    super.setSupportedDataLayerFlags();
    
    // This is specific code for crosstab layer flags
    MetadataMap mdm = getDataDirector().getSupportedMetadataMap();
    LayerMetadataMap lmdm = getDataDirector().getSupportedLayerMetadataMap();
    
    // Each flag starts false, so a null metadata map marks the feature unsupported instead of
    // keeping an older setting.
    boolean flag = false;
    
    if (mdm != null)
      flag = mdm.contains("hierLevel");
    
    crosstab.setMetadataIndentSupported(flag);
    
    flag = false;
    
    if (mdm     != null)
      flag = mdm.contains("relIndent");
    
    crosstab.setMetadataRelIndentSupported(flag);
    
    flag = false;
    
    if (mdm != null)
      flag = mdm.contains("isTotal");

    crosstab.setMetadataIsTotalSupported(flag);
    
    flag = false;
    
    if (lmdm != null)
      flag = lmdm.contains("dimDrillState");
    
    crosstab.setLayerMetaDrillStateSupported(flag);
    
    flag = false;
    
    if (lmdm != null)
      flag = lmdm.contains("dimIsMeasure");
    
    crosstab.setLayerMetaMeasureSupported(flag);
  }
  
  public ColHeaderData getColumnDataSource()
  {
    return colHeaderData;
  }
  
  public RowHeaderData getRowDataSource()
  {
    return rowHeaderData;
  }
  
  public CrosstabData getCrosstabDataSource()
  {
    return dataSource;
  }
  
  public RowHeaderPivotHandleData getRowHeaderHandleDataSource()
  {
    return rowHandleData;
  }
  
  public ColumnHeaderPivotHandleData getColumnHeaderHandleDataSource()
  {
    return colHandleData;
  } 
  
  public void newRowPivotHandleDataSource()
  {
    // If the handle data constructor throws EdgeOutOfRangeException, the exception is swallowed
    // and the previous handle data is kept.
    try
    {
      if (crosstab.getCrosstabModel().isRowHeaderVisible())
      {
        rowHandleData = new RowHeaderPivotHandleData(this, crosstab);
      }
      else
        rowHandleData = null;
    }
    catch (EdgeOutOfRangeException eore)
    { }
  }
  
  public void newColumnPivotHandleDataSource()
  {
    try
    {
      if (crosstab.getCrosstabModel().isColumnHeaderVisible())
      {
        colHandleData = new ColumnHeaderPivotHandleData(this, crosstab);
      }
      else
        colHandleData = null;
    }
    catch (EdgeOutOfRangeException eore)
    { }
  }
  
  public void newRowDataSource()
  {
    // A hidden row header leaves rowHeaderData null, so getRowDataSource can return null.
    if (crosstab.getCrosstabModel().isRowHeaderVisible())
    {
        rowHeaderData = new RowHeaderData(crosstab);
    }
    else
      rowHeaderData = null;
  }
  
  public void newColDataSource()
  {
    if (crosstab.getCrosstabModel().isColumnHeaderVisible())
    {
        colHeaderData = new ColHeaderData(crosstab);
    }
    else
      colHeaderData = null;
  }
  
  // Create the crosstab data source and pass it to GV.
  public void newDataSource()
  {
    // Never reuse crosstab data since the grid values could
    // change if the slice changed.
      dataSource = new CrosstabData(this, crosstab);
    
    super.setGridViewDataSource(dataSource);    
  }

  /**
   * @param flag If enabled flag is true,the spaces will automatically
   * be added based on the value maintained in autoIndent.
   */
  public void setIndentEnabled(boolean flag)
  {
    // Cached metadata is dropped only on a real change, so repeated calls with the same value keep
    // the cache.
    if (enableIndent != flag)
    {
      enableIndent = flag;
      clearMetadataCache();
    }
  }

  /**
   * Method to check flag for indentEnabled
   * If true, the indentation for row header cells have been done automatically 
   * with the specified number of spaces
   * @return boolean indentEnable value
   */
  public boolean isIndentEnabled()
  {
    return enableIndent;
  }
  
  /**
   * @param i Number of spaces for indentation. This value takes affect only when
   * isIndentEnable is set to true.
   */
  public void setAutoIndent(int i)
  {
    // A negative count is logged and ignored, keeping the old value; zero is accepted.
    if (i < 0)
    {
      getErrorHandler().
           log("invalid number of spaces", 
               getClass().getName(), m_method_setautoindent);    
    }
    
    else if (autoIndent != i)    
    {
      autoIndent = i;
      clearMetadataCache();
    }
  }
  
  /**
   * Method to retrieve the number of space specified for indent
   * This would return value of autoIndent member variable that was initialized
   * by the value calculated from CrosstabDefaultValues.getAutoIndent 
   * @return int autoIndent value
   */
  public int getAutoIndent()
  {
    return autoIndent;
  }

  public Object clone() throws CloneNotSupportedException 
  {
    // A fresh adapter is built for the same crosstab instead of copying fields, so indent, outline
    // and all data sources fall back to their defaults; only listeners carry over.
    CrosstabModelAdapter obj = new CrosstabModelAdapter(crosstab);

    // Copy the listener list.
    Object[] l = listenerList.getListenerList();
    for (int i = 2; i < l.length; i += 2)
    {
      obj.listenerList.add((Class)l[i], (EventListener) l[i+1]);
    }
    return obj;
  }

  /**
   * handle drill gestures. Crosstab model would need to handle date drill but
   * only fire the DrillEvent to provide the dimension info needed for the date drill.
   */
  public boolean drillGestureHappened(Object source, int direction, 
                                      int dimension, int level, int steps) 
    throws DataDirectorException, SliceOutOfRangeException, 
      LayerOutOfRangeException,EdgeOutOfRangeException
  {
    // -2 marks a date drill
    if (dimension == -2)
    {
      DrillEvent event = new DrillEvent(source, direction, dimension, level, steps);

      // fire that view is requesting for drill.
      fireviewDrillRequesting(event);

      // check whether the listener has handled the drilling, if not,
      // return false to go to the default cube drilling.
      if (event.isConsumed())
        return false;

      // fire that view has issued drilling request.
      fireviewDrillRequested(event);
      
    
      // The date drill is left to the listeners: true is returned after the requested event fires,
      // and no cube drill runs for it here.
      return true;
    }
    else
    {
      return super.drillGestureHappened(source, direction, dimension, 
                                        level, steps);
    }
  }
  
  /**
   * checks drillability
   */
  public boolean canDrill(Object source, int direction, int dimension, 
                          int level, int steps) 
    throws DataDirectorException, SliceOutOfRangeException, 
      LayerOutOfRangeException, EdgeOutOfRangeException
  {
    // Any negative dimension, not only the date marker -2, is reported drillable without asking
    // the base class.
    if (dimension < 0)
      // date dimension drill, assume allow for now
      return true;
    else
      return super.canDrill(source, direction, dimension, level, steps);
  }
  
  /**
   * set the outline drill mode
   */
  public void setOutline(boolean b)
  {
    ol = b;
  }

  /**
   * get the drill mode
   */
  public boolean isOutline()
  {
    return ol;
  }

  /**
   * Returns true if the row header exists.
   * @return boolean row header exists
   */
  public boolean isRowHeaderVisible()
  {
    // The row header exists only when edge 1 has at least one layer and a positive extent; an
    // out-of-range edge is reported and treated as absent.
    try
    {
      // edge 1 is the row edge
      return ((getDataAccess().getLayerCount(1) > 0) && (getDataAccess().getEdgeExtent(1) > 0));
    }
    catch (EdgeOutOfRangeException eore)
    {
      crosstab.getErrorHandler().
           error(eore, getClass().getName(), "isRowHeaderVisible");    
    }
    return false;
  }

  /**
   * Returns true if the column header exists.
   * @return boolean column header exists
   */
  public boolean isColumnHeaderVisible()
  {
    try
    {
      // edge 0 is the column edge
      return ((getDataAccess().getLayerCount(0) > 0) && (getDataAccess().getEdgeExtent(0) > 0));
    }
    catch (EdgeOutOfRangeException eore)
    {
      crosstab.getErrorHandler().
           error(eore, getClass().getName(), "isColumnHeaderVisible");   
    }
    return false;
  }

  /**
   * Get the Layer MetadataMap for the specified dimension.
   * 
   * @param dimension 
   * @return LayerMetadataMap for the dimension.
   */
  public LayerMetadataMap getLayerMetadataMap(int dimension)
  {
    // The dimension argument is ignored; every call returns a new map with the same fixed keys.
    String[] s = {"dimName", 
                  "dimLongName",
                  "dimMediumName",
                  "dimShortName",
                  "dimDrillState",
                  "dimIsMeasure",
                  "viewStyle"};
    
    return new LayerMetadataMap(s);
  }
  
  /**
   * Get the Member MetadataMap for the specified level.
   * 
   * @param level
   * @return MetadataMap for the level.
   */
  public MetadataMap getMetadataMap(int level)
  {
    // The level argument is ignored; every call returns a new map with the same fixed keys.
    String[] s = {"value", 
                  "longName",
                  "mediumName",
                  "shortName",
                  "hierLevel",
                  "relIndent",
                  "drillState",
                  "viewStyle",
                  "isTotal"};
    
    return new MetadataMap(s);
  }
  
  /**
   * Get the DataMap for the cells of the grid.
   * 
   * @return DataMap for the cells.
   */
  public DataMap getDataMap()
  {
    // Every call returns a new map with the same fixed keys.
    String[] s = {"dataUnformatted", 
                  "dataFormatted",
                  "dataRatio",
                  "dataViewFormat",
                  "dataViewStyle",
                  "dataAnnotation",
                  "dataIsTotal"};
    
    return new DataMap(s);
  }
 
  
  //property variables
    
  /**
   * Indicates whether indentation should be added 
   * to the row header.
   */
  protected boolean enableIndent = CrosstabDefaultValues.isIndentEnabled();

  /**
   * Indicates the number of spaces to add between two levels of indentation in the 
   * row header if the enableIndent is true
   */  
  protected int autoIndent = CrosstabDefaultValues.getAutoIndent();

  /**
   * Indicates that the drilling mode. If true, will drill by outline mode
   * by default, otherwise, will drill by relational mode.
   */
  protected boolean ol = CrosstabDefaultValues.isOutline();
  
  /**
   * Replaced by every newDataSource call, never reused.
   */
  protected CrosstabData dataSource;

  /**
   * Null while the matching header is hidden.
   */
  protected RowHeaderData rowHeaderData;
  protected ColHeaderData colHeaderData;
  
  protected ColumnHeaderPivotHandleData colHandleData;
  protected RowHeaderPivotHandleData rowHandleData;
  
  protected Crosstab crosstab;

  private static final String m_method_setautoindent = "setAutoIndent (int i)";
  private static final String m_method_setsupporteddatalayerflags = "setSupportedDataLayerFlags ()";
}

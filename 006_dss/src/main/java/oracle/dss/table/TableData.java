/*
 * Model behind the table grid that turns table column and row indices into data coordinates
 * through TableModel and reads formatted strings, raw values and annotations from a DataAccess.
 * Formatted strings and annotation arrays are cached in two hashtables keyed by the shared info
 * object, which each lookup first sets to the data row and column. A value of type WaitData is
 * recorded against its row on the table, and later reads of that row return its message uncached.
 * setData empties both caches before writing through. Group sort codes 2 and 3 blank a cell's
 * value and annotation.
 */
package oracle.dss.table;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.bali.ewt.grid.bigCell.BigCellTwoDModel;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.gridView.GridViewData;
import oracle.dss.util.DataAccess;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.DataException;
import oracle.dss.util.EdgeOutOfRangeException;
import oracle.dss.util.WaitData;

/**
 * Class that is the model data for the Table object.
 */

public class TableData extends BigCellTwoDModel
  implements GridViewData, Serializable 
{

   /**
   * Constructs a TableData.
   * @param tableModel TableModel
   * @param table Table
   */

  public TableData(TableModel tableModel, Table table)
    throws EdgeOutOfRangeException
  {
    // Grid size comes from edge 0 (columns) and edge 1 (rows) of the data access, mapped to table
    // counts; a missing edge makes construction throw.
    super(tableModel.getTableFromDataColumnCount(
          tableModel.getDataAccess().getEdgeExtent(0)),
          tableModel.getTableFromDataRowCount(
          tableModel.getDataAccess().getEdgeExtent(1)));

    valueCache = new Hashtable();
    m_annotationsCache = new Hashtable();
    this.table = table;
    this.tableModel = tableModel;
    dataAccess = this.tableModel.getDataAccess();
  }

 /**
  * Gets the column count from the table model. 
  * @return column count in number
  * @see #getRowCount
  */
 
  public int getColumnCount() {
    try {
      return tableModel.getTableFromDataColumnCount(dataAccess.getEdgeExtent(0));
    } catch(EdgeOutOfRangeException ex) {
      return 0;
    }
  }

  /**
   * Gets the row count from the table model.
   * When the incremental fetch row is visible, it is included in the count.
   * @return row count in number
   */
  public int getRowCount() {
    try {
      int count = tableModel.getTableFromDataRowCount(dataAccess.getEdgeExtent(1));
	  // The incremental fetch row is counted as one extra row, so 10 mapped data rows report 11.
	  if ( table != null && table.getTable() != null 
       && table.isIncrementalFetchEnabled() && table.getTable().isIncrementalFetchRowVisible() ) count++;
	  return count;
    } catch(EdgeOutOfRangeException ex) {
      return 0;
    }
  }

  /**
   * Gets the data of the cell whose column index is <code>m_column</code> 
   * and the row index is <code>m_row</code>.
   * @return the data for the cell
   * @see #setData
   */

  public Object getData(int m_column, int m_row)
  {
    // Negative indices are logged and answered with null instead of throwing.
    if (m_column < 0) {
      table.getErrorHandler().log(
        "invalid column index",
        getClass().getName(),
        m_method_getdata);
      return null;
    }
    if (m_row < 0) {
      table.getErrorHandler().log(
      "invalid row index",
      getClass().getName(),
      m_method_getdata);
      return null;
    }
    try {
      int col = tableModel.getDataFromTableCol(m_column);
      int row = tableModel.getDataFromTableRow(m_row);
      // The info object must be set here because it is the cache key read further down.
      info.setRowCol(row, col);
      // With the fetch row visible and 11 rows counted, data rows 10 and up go to the superclass;
      // with it hidden, rows at or past the count do.
      if ( table.isIncrementalFetchEnabled()
      && (( table.getTable().isIncrementalFetchRowVisible()
      && row >= getRowCount() - 1 )
      || (!table.getTable().isIncrementalFetchRowVisible()
      && row >= getRowCount()) )) {
        return super.getData(m_column, m_row);
      }

      // Are we trying to print in preview mode?
      int groupSort = getGroupSortData(col, row);

      Object obj = null;
      // On the first printed row in print or preview mode, group sort 2 or 3 does not blank the
      // cell: the value is fetched and formatted directly, bypassing the cache, and that row's
      // calculated height is reset to -1.
      if ( table.isPrintOrPreviewMode() == true &&
           table.getFirstPrintedRow() == m_row &&
          (groupSort == 2 ||
           groupSort == 3) 
         ) {

        table.getTable().m_calculatedRowHeights[m_row] = -1;
 
        if (table.isDataFormattedSupported())
          obj = table.getValueFromDataAccess(col, row, "dataFormatted", dataAccess);

        if (obj != null) return obj.toString();
     
        if (table.isDataUnformattedSupported())
          obj = table.getValueFromDataAccess(col, row, "dataUnformatted", dataAccess);

        // An empty string goes to the formatter when neither formatted nor unformatted data is
        // available.
        if (obj == null) obj = new String("");

        obj = tableModel.getGridViewFormatManager().formatDataValue(
               table, obj, col, row,
                 dataAccess.getEdgeCurrentHPos(2), tableModel.getViewFormat());

        Object strObj = null;
        if (obj != null) 
          strObj = obj.toString();
        else
          strObj = "";
        return strObj;
      }

      Object value = null;
      Object strValue = (String)valueCache.get(info);
      if (strValue != null)
        return strValue;

      boolean isFormatted = false;
      // A pending wait for this row returns its message without caching, so the cell is read again
      // on a later call.
      if ( table.getWaitDataForRow(row) != null ) {
        WaitData waitData = table.getWaitDataForRow(row);
        return waitData.getCellMessage();
      } else {
        // Formatted data is preferred; unformatted data is read only when formatted data is
        // unsupported or null.
        if (table.isDataFormattedSupported()) {
          value = dataAccess.getValue(row, col, "dataFormatted");
          if (value != null) {
            isFormatted = true;
          }
        }

        if (isFormatted == false
        && table.isDataUnformattedSupported()) {
          value = dataAccess.getValue(row, col, "dataUnformatted");
        }
        
        if (value instanceof WaitData) {
          table.setWaitDataForRow(row, (WaitData)value);
          return ((WaitData)value).getCellMessage();
        }
      }
      // Group sort 2 or 3 turns the value into an empty string, which is still passed through the
      // formatter.
      if (groupSort == 2 ||
          groupSort == 3) 
        value = null;

      if (value == null) 
        value = new String("");


      Object strObj = null;
      // Formatted values are used as they are; others are formatted with edge 2's current
      // hierarchical position and the model's view format.
      if (isFormatted) 
        strObj = value.toString();
      else {
        obj = tableModel.getGridViewFormatManager().formatDataValue(
          table, value, col, row,
          dataAccess.getEdgeCurrentHPos(2), tableModel.getViewFormat());
        if (obj != null) 
          strObj = obj.toString();
        else
          strObj = "";
      }       

      // A clone is stored because the info object is mutated by the next lookup.
      valueCache.put(info.clone(), strObj);	
      return strObj;
    } catch (DataException dex) {
      tableModel.getErrorHandler().error(dex, getClass().getName(), "getData");
    }
    return null;
  }


  /**
   * Gets the unformatted data of the cell whose column index is <code>m_column</code> 
   * and the row index is <code>m_row</code>.
   * @return the data for the cell
   * @see #setData
   */
  public Object getRawData(int m_column, int m_row)
  {
    if (m_column < 0) {
      table.getErrorHandler().log(
        "invalid column index",
        getClass().getName(),
        m_method_getrawdata);
      return null;
    }
    if (m_row < 0) {
      table.getErrorHandler().log(
      "invalid row index",
      getClass().getName(),
      m_method_getrawdata);
      return null;
    }
    try {
      int col = tableModel.getDataFromTableCol(m_column);
      int row = tableModel.getDataFromTableRow(m_row);
      // Only the visible fetch row case is routed to the superclass's real data here.
      if ( table.isIncrementalFetchEnabled()
      && table.getTable().isIncrementalFetchRowVisible()
      && row >= getRowCount() - 1 ) {
        return super.getRealData(m_column, m_row);
      }

      Object obj = null;
    
      // Wait data in this method is looked up and stored by the table row index.
      if ( table.getWaitDataForRow(m_row) != null ) {
        return table.getWaitDataForRow(m_row);
      } else {
        if (table.isDataUnformattedSupported()) {
          obj = table.getValueFromDataAccess(col, row, "dataUnformatted", dataAccess);

          if (obj instanceof WaitData) {
            table.setWaitDataForRow(m_row, (WaitData)obj);
            return obj;
          }
        }
      }
      
      if (obj == null) 
        obj = "";

      return obj;
    }  catch (DataException dex) {
      tableModel.getErrorHandler().error(dex, getClass().getName(), "getRawData");
    }
    return null;
  }

  /**
   * Sets the data for the cell whose column index is <code>m_column</code>
   * and the row index is <code>m_row</code>.
   * @param value the data for the cell
   *
   * @see #getData
   */
  public void setData(int m_column, int m_row, Object value)
  {
    if (m_column < 0) {
      table.getErrorHandler().log(
        "invalid column index",
        getClass().getName(),
        m_method_setdata);
      return;
    }
    if (m_row < 0) {
      table.getErrorHandler().log(
      "invalid row index",
      getClass().getName(),
      m_method_setdata);
      return;
    }   
    try
    { 
      // Caches are emptied and the format and style managers notified before the unformatted value
      // is written at the mapped data coordinates.
      clearCache();
      tableModel.getGridViewFormatManager().valueFormatChanged();
      tableModel.getGridViewDatabodyStyleManager().dataStyleChanged();
      dataAccess.setValue(value, tableModel.getDataFromTableRow(m_row),
                          tableModel.getDataFromTableCol(m_column), "dataUnformatted");
    }
    catch (DataException dex) 
    {
      tableModel.getErrorHandler().error(dex, getClass().getName(), "setData");
    }
  }
  
  /**
   * The null checks cover deserialized instances, whose transient caches are not rebuilt by the
   * constructor.
   */
  public void clearCache() {
    if (valueCache != null)
      valueCache.clear();

    if (m_annotationsCache != null)
     m_annotationsCache.clear();
  }

  /**
   * Called to get the annotation for a particular cell specified by <code>row</code>
   * and <code>slice</code> (field values follow the convention in GridViewData).
   */
  public Object getAnnotation(int m_column, int m_row)
  {
    if (m_column < 0) {
      table.getErrorHandler().log(
        "invalid column index",
        getClass().getName(),
        m_method_getAnnotation);
      return null;
    }
    if (m_row < 0) {
      table.getErrorHandler().log(
      "invalid row index",
      getClass().getName(),
      m_method_getAnnotation);
      return null;
    }
	                
  
    try {
      int col = tableModel.getDataFromTableCol(m_column);
      int row = tableModel.getDataFromTableRow(m_row);
      info.setRowCol(row, col);
      // Incremental fetch rows never carry annotations; the range test matches getData.
      if ( table.isIncrementalFetchEnabled()
        && (( table.getTable().isIncrementalFetchRowVisible()
            && row >= getRowCount() - 1 )
        || (!table.getTable().isIncrementalFetchRowVisible()
            && row >= getRowCount()) )) {
        return null;
      }
      int groupSort = getGroupSortData(col, row);

      // Are we trying to print in preview mode?
      if ( table.isPrintOrPreviewMode() == true ) {
        // Annotations are not allowed in printing mode
        return null;
      }

      Object value = null;
      String[] annotations = null;
      // The cache is consulted only after the print check, so printing never returns cached
      // annotations.
      annotations = (String[])m_annotationsCache.get(info);

      if (annotations != null) 
        return annotations;

      if ( table.getWaitDataForRow(row) != null ) {
        return null; // annotation will fail to display
      } else {
        if (table.isDataAnnotationSupported()) 
          value = dataAccess.getValue(row, col, "dataAnnotation");

        if (value instanceof WaitData) {
          table.setWaitDataForRow(row, (WaitData)value);
          return null; // annotation will fail to display
        }
      }

      if (groupSort == 2 ||
          groupSort == 3) 
        value = null;

      // A custom callback may replace the annotation; it receives a handle holding the table row
      // and column, not the data coordinates.
      if (value != null && table.getCustomAnnotationCallback() != null) {
	DataComponentHandle handle = new DataComponentHandle(Table.DATA_CELL,
							     table.getNameFromID(Table.DATA_CELL),
							     table,
							     m_row,
							     m_column);
        value = table.getCustomAnnotationCallback().getAnnotation(value, handle);
      }

      if (value != null) {
        // A String[] is kept only if at least one line is non-null; an all-null array is logged
        // and dropped.
        if (value instanceof String[]) {
          boolean ok = false;
          annotations = (String[])value;
		  for (int loop = 0; loop < annotations.length; loop++)
			if (annotations[loop] != null) {
              ok = true;
              break;
            }
          if (ok == false) 
          {
			annotations = null;
            tableModel.getErrorHandler().log(
		      "all lines in annotation null",
		      getClass().getName(),
		      m_method_getAnnotation);            
          }
        } else {
          // Any other type is logged unless it is a String, then wrapped as a one-line array of
          // its toString.
          if ((value instanceof String) == false) {
            tableModel.getErrorHandler().log(
		      "annotation not String or String[]",
		      getClass().getName(),
		      m_method_getAnnotation);
          }
          annotations = new String[1];
          annotations[0] = value.toString();
        }
      }
      // Only non-null results are cached, so cells without annotations are queried again on every
      // call.
      if (annotations != null) 
        m_annotationsCache.put(info.clone(), annotations);

      return annotations;
    }  catch (DataException dex) {
       // Data failures here are only logged, and the annotation is null.
       tableModel.getErrorHandler().log(
	     "could not get annotation from data source", 
	     getClass().getName(), 
	     m_method_getAnnotation);
    }
    return null;
  }

  /**
   * Returns a group sort code from 0 to 3. A pending wait, no support, null, WaitData, a
   * non-Integer, or an out-of-range number all give 0; for example, Integer 5 is logged and yields
   * 0.
   */
  protected int getGroupSortData(int col, int row) {
    Object obj = null;

    if ( table.getWaitDataForRow(row) != null ) {
      return 0; // groupsort will always default to none 
    } else if (table.isDataGroupsortSupported()) 
    {
      try {
        obj = table.getValueFromDataAccess(col, row, "dataGroupSort", dataAccess);
      } catch (DataException dex) {
        table.getErrorHandler().error(dex, getClass().getName(), "getGroupSortData");
        return 0;
      }

      if (obj == null) {
        table.getErrorHandler().log(
          "DataMap.DATA_GROUPSORT value null",
          getClass().getName(),
          "getGroupSortData");
        return 0;
      }

      if (obj instanceof WaitData) {
        table.setWaitDataForRow(row, (WaitData)obj);
        return 0;   
      }

      if ((obj instanceof Integer) == false) {
        table.getErrorHandler().log(
          "non-Integer DataMap.DATA_GROUPSORT value",
          getClass().getName(),
          "getGroupSortData");
        return 0;
      }
        
      int value = ((Integer)obj).intValue();
      if (value < 0 || value > 3) {
        table.getErrorHandler().log(
          "DataMap.DATA_GROUPSORT value out of range",
          getClass().getName(),
          "getGroupSortData");
        return 0;
      }
      
      return value;
    }
    
    return 0;
  }

  protected void clearAnnotationCache() {
    if (m_annotationsCache != null)
      m_annotationsCache.clear();
  }

  void invalidateData() {
    // Each invalidate method fires its event code over the full current extent, with the row count
    // including any incremental fetch row.
    fireModelEvent(2007, 0, getColumnCount(), 0, getRowCount());
  }
  
  void invalidateRows() {
    fireModelEvent(2006, 0, getRowCount());
  }
  
  void invalidateColumns() {
    fireModelEvent(2003, 0, getColumnCount());
  }
    
  protected DataAccess dataAccess;
  private TableModel tableModel;
  /**
   * Both caches are keyed by data row and column, not table indices.
   */
  protected transient Hashtable valueCache;
  protected transient Hashtable m_annotationsCache;
  protected transient DataComponentInfo info = new DataComponentInfo(0,0);
  protected Table table;
  private static final String m_method_setdata = "setData(int" +
    " columnIndex, int rowIndex, Object data)";
  private static final String m_method_getdata = "getData(int" +
    " columnIndex, int rowIndex)";
  private static final String m_method_getrawdata = "getRawData(int" +
    " columnIndex, int rowIndex)";
  private static final String m_method_getAnnotation = "getAnnotation(int" +
    " column, int row)";
}

package oracle.dss.table;

import java.util.Hashtable;

import oracle.dss.gridView.GridViewModel;
import oracle.dss.util.ErrorHandler;

/**
 * The model of a table: the data source as the cells of the databody and the members of the
 * row and column headers, with incremental fetching of rows.
 */
public interface TableModel extends GridViewModel, Cloneable
{
  public TableData getTableDataSource();
  public RowHeaderData getRowDataSource();
  public ColHeaderData getColumnDataSource();

  /** Rebuild the cells, rows and columns after the data source changed. */
  public void newDataSource();
  public void newRowDataSource();
  public void newColDataSource();

  /**
   * Converts a row or column count of the data source into the table's count.
   */
  public int getTableFromDataRowCount(int rowCount);
  public int getTableFromDataColumnCount(int columnCount);
  public Hashtable getMetadataCache();
  public ErrorHandler getErrorHandler();

  /**
   * Incremental fetching: when enabled, rows are asked for getFetchIncrement at a time, and
   * getFetchMessage is the text that goes with a fetch.
   */
  public boolean isIncrementalFetchEnabled();
  public void setIncrementalFetchEnabled(boolean enabled);
  public String getFetchMessage();
  public void setFetchMessage(String message);
  public int getFetchIncrement();
  public void setFetchIncrement(int increment);

  /**
   * Listeners hear of each request for more rows and may consume it to stop it.
   */
  public void addTableDataListener(TableDataListener l);
  public void removeTableDataListener(TableDataListener l);
  /**
   * What the controller calls on a user gesture, such as asking for more rows.
   */
  public TableControllerActions getTableControllerActions();

  public Object clone() throws CloneNotSupportedException;
}

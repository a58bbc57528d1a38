package oracle.dss.crosstab;

import java.util.Hashtable;

import oracle.dss.gridView.GridViewModel;
import oracle.dss.util.ErrorHandler;

/**
 * The model of a crosstab: the data source as the cells of the databody, the members of the
 * row and column headers and the pivot handles (the dimensions on each edge), with the
 * outline and indentation settings of the row header.
 */
public interface CrosstabModel extends GridViewModel, Cloneable
{
  public CrosstabData getCrosstabDataSource();
  public RowHeaderData getRowDataSource();
  public ColHeaderData getColumnDataSource();
  public RowHeaderPivotHandleData getRowHeaderHandleDataSource();
  public ColumnHeaderPivotHandleData getColumnHeaderHandleDataSource();

  /** Rebuild the cells, rows, columns and handles after the data source changed. */
  public void newDataSource();
  /**
   * These rebuild one part each, where newDataSource rebuilds all of them.
   */
  public void newRowDataSource();
  public void newColDataSource();
  public void newRowPivotHandleDataSource();
  public void newColumnPivotHandleDataSource();

  public int getTableFromDataRowCount(int rowCount);
  public int getTableFromDataColumnCount(int columnCount);
  public Hashtable getMetadataCache();
  public ErrorHandler getErrorHandler();

  public void setIndentEnabled(boolean flag);
  public boolean isIndentEnabled();
  public void setAutoIndent(int indent);
  public int getAutoIndent();
  public void setOutline(boolean outline);
  public boolean isOutline();
  /**
   * Read by the model, which has no setters for these.
   */
  public boolean isRowHeaderVisible();
  public boolean isColumnHeaderVisible();

  /**
   * Public so code outside the package can copy the model; Object.clone is protected.
   */
  public Object clone() throws CloneNotSupportedException;
}

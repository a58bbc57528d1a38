package oracle.dss.gridView;

/**
 * The cells of a grid view's databody: formatted and raw values by column and row.
 */
public interface GridViewData
{
  public int getColumnCount();
  public int getRowCount();
  /**
   * Column comes before row here. The export reads DataAccess values row first.
   */
  public Object getData(int column, int row);
  /**
   * The unformatted value, where getData gives the formatted one.
   */
  public Object getRawData(int column, int row);
  public void clearCache();
  /** The annotation of the cell, or null. */
  public Object getAnnotation(int column, int row);
}

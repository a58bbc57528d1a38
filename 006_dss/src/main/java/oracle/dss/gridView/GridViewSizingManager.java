package oracle.dss.gridView;

/**
 * Keeps the widths of a grid view's columns and the heights of its rows.
 */
public interface GridViewSizingManager
{
  public int getColumnWidth(int col);
  public int getRowHeight(int row);
  /**
   * The width set here is what getPreferredColumnWidth reports, where -1 means none was set.
   */
  public void setPreferredColumnWidth(int col, int width);
  /** The width the user or the application gave the column; -1 for none. */
  public int getPreferredColumnWidth(int col);
  /** Keeps the width auto-fitting calculated for the column. */
  public void setCalculatedColumnWidth(int col, int width);
  public void setPreferredRowHeight(int row, int height);
  public void reset();
  public void dataSourceChanged();
  /** Forgets the sizes calculated for the data shown. */
  public void dataChanged();
}

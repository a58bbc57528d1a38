package oracle.dss.table;

import oracle.dss.gridView.GridViewSizingManager;

/**
 * Keeps the sizes of a table: column widths and row heights as preferred (set by the user or the
 * application, -1 for none) and as calculated (by auto-fitting), the header sizes and defaults.
 */
public interface TableSizingManager extends GridViewSizingManager, Cloneable
{
  public int getDefaultColumnWidth();
  public void setDefaultColumnWidth(int width);
  public int getDefaultRowHeight();
  public void setDefaultRowHeight(int height);

  /**
   * A calculated size comes from auto-fitting; a preferred size set for the same row wins over it.
   */
  public void setCalculatedRowHeight(int row, int height);

  /**
   * -1 when neither a preferred nor a calculated height is known; the preferred one wins.
   */
  public int getColumnHeaderRowHeight();
  public void setPreferredColumnHeaderRowHeight(int height);
  public void setCalculatedColumnHeaderRowHeight(int height);
  public int getRowHeaderColumnWidth();
  public void setPreferredRowHeaderColumnWidth(int width);
  public void setCalculatedRowHeaderColumnWidth(int width);

  public Object clone() throws CloneNotSupportedException;
}

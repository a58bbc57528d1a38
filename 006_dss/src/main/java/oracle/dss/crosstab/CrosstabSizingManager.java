package oracle.dss.crosstab;

import oracle.dss.gridView.GridViewSizingManager;

/**
 * Sizes of a crosstab's rows and columns, and of the rows of its column header and the columns
 * of its row header: the one set by the user or the application (preferred) wins over the one
 * auto-fitting calculated; -1 means neither is known.
 */
public interface CrosstabSizingManager extends GridViewSizingManager, Cloneable
{
  /**
   * Defaults for the rows and columns without a size of their own.
   */
  public int getDefaultColumnWidth();
  public void setDefaultColumnWidth(int width);
  public int getDefaultRowHeight();
  public void setDefaultRowHeight(int height);

  /**
   * A calculated size is used only while no preferred one is set for that row.
   */
  public void setCalculatedRowHeight(int row, int height);

  /**
   * Gives the preferred height if set, else the calculated one, else -1.
   */
  public int getColumnHeaderRowHeight(int row);
  public void setPreferredColumnHeaderRowHeight(int row, int height);
  public void setCalculatedColumnHeaderRowHeight(int row, int height);
  public int getRowHeaderColumnWidth(int col);
  public void setPreferredRowHeaderColumnWidth(int col, int width);
  public void setCalculatedRowHeaderColumnWidth(int col, int width);

  /**
   * Public so the sizing can be copied along with the crosstab.
   */
  public Object clone() throws CloneNotSupportedException;
}

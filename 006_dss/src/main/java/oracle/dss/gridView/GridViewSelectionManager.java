package oracle.dss.gridView;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.Dataview;
import oracle.dss.dataView.SelectionManager;

/**
 * Decides what may be selected and edited in a grid view.
 */
public interface GridViewSelectionManager extends SelectionManager, Cloneable
{
  /** Whether the data cell (in data coordinates) may be edited. */
  public boolean canEditCell(int row, int col);
  /** Whether the data cell (row, col), the data row or the data column may be selected. */
  public boolean canSelectCell(int row, int col);
  /**
   * Rows and columns here are data rows and columns, as for cells.
   */
  public boolean canSelectRow(int row);
  public boolean canSelectColumn(int col);
  /** Whether anything of the view may be selected. */
  public boolean canSelectComponents(Dataview view);
  /** Whether the component of the view may be selected. */
  public boolean canSelectComponent(Dataview view, ComponentHandle component);
  public void dataSourceChanged();
  /**
   * Redeclared public so a manager can be copied through the interface.
   */
  public Object clone() throws CloneNotSupportedException;
}

package oracle.dss.gridView;

import oracle.dss.dataView.Controller;

/**
 * The controller of a grid view: selection and sizing of its cells.
 */
public interface GridViewController extends Controller
{
  /**
   * Selection and sizing are each kept by a manager of their own.
   */
  public GridViewSelectionManager getGridViewSelectionManager();
  public GridViewSizingManager getGridViewSizingManager();
  public oracle.dss.dataView.ComponentHandle getSelectedObject();
}

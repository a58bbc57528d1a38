package oracle.dss.crosstab;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.GridViewController;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The controller of a crosstab: selection, sizing and the user's gestures on its parts.
 */
public interface CrosstabController extends GridViewController
{
  /**
   * Replaces the manager that keeps which cells and headers are selected.
   */
  public void setGridViewSelectionManager(GridViewSelectionManager manager);
  public CrosstabSizingManager getCrosstabSizingManager();
  /**
   * Row and column sizes go through this manager, where a preferred size wins over a calculated
   * one.
   */
  public void setCrosstabSizingManager(CrosstabSizingManager manager);

  /** Whether a click in the databody selects cells (else whole rows/columns). */
  public void setSelectingCells(boolean selectCells);

  /** Makes the component the selected one; fire: whether listeners are told. */
  public boolean setSelectedObject(ComponentHandle component, boolean fire);

  /** Tells the listeners the component of the source was resized. */
  public void fireComponentSized(Object source, ComponentHandle component);

  /** A controller like this one (with its listeners) for another crosstab. */
  public Object cloneForNewView(Crosstab newCrosstab);

  /** Stops listening to the crosstab's parts. */
  public void cleanUp();
}

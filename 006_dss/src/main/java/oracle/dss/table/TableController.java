package oracle.dss.table;

import oracle.dss.dataView.ComponentHandle;
import oracle.dss.gridView.GridViewController;
import oracle.dss.gridView.GridViewSelectionManager;

/**
 * The controller of a table: selection, sizing and the user's gestures on its parts.
 */
public interface TableController extends GridViewController
{
  /**
   * The selection manager decides whether the table's components may be selected at all, and which
   * ones.
   */
  public void setGridViewSelectionManager(GridViewSelectionManager manager);
  public TableSizingManager getTableSizingManager();
  /**
   * The sizing manager keeps column widths and row heights; until one is set the getter answers
   * null.
   */
  public void setTableSizingManager(TableSizingManager manager);

  /** Makes the component the selected one; fire: whether listeners are told. */
  public boolean setSelectedObject(ComponentHandle component, boolean fire);

  /** Tells the listeners the component of the source was resized. */
  public void fireComponentSized(Object source, ComponentHandle component);

  /** A controller like this one (with its listeners) for another table. */
  public Object cloneForNewView(Table newTable);

  /** Stops listening to the table's parts. */
  public void cleanUp();
}

package oracle.dss.table;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.EventListener;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.header.Header;
import oracle.bali.ewt.pivot.CollapseEvent;
import oracle.bali.ewt.pivot.CollapseListener;
import oracle.bali.ewt.pivot.DrillEvent;
import oracle.bali.ewt.pivot.DrillListener;
import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.table.TableEvent;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.gridView.GridViewControllerAdapter;
import oracle.dss.util.DataException;

/**
 * The controller of a table: turns the gestures on its databody and headers into component
 * handles for the view's listeners (focus, selection, sizing) and drills on header cells through
 * the model. It keeps the table's sizing manager.
 */
public class TableControllerAdapter extends GridViewControllerAdapter
  implements TableController, DrillListener, CollapseListener
{
  protected Table table;
  protected TableSizingManager tableSizingManager;

  public TableControllerAdapter(Table table)
  {
    super(table);
    this.table = table;
    TableSpreadTable st = table.getTable();
    st.addDrillListener(this);
    st.addCollapseListener(this);
    // Only the focus cell of the databody grid is watched here; a null new focus, as when the
    // focus leaves the grid, is ignored.
    st.getGrid().addPropertyChangeListener("focusCell", new java.beans.PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        Cell c = (Cell)e.getNewValue();
        if (c != null)
          focusCellChanged(new TableEvent(e.getSource(), c.column, c.row));
      }
    });
  }

  public TableSizingManager getTableSizingManager()
  {
    return tableSizingManager;
  }

  public void setTableSizingManager(TableSizingManager manager)
  {
    // Also installed as the grid view's sizing manager, so both getters answer the same object.
    tableSizingManager = manager;
    setGridViewSizingManager(manager);
  }

  /** The focus moved to a cell of the databody or a header: tells the focus listeners. */
  public void focusCellChanged(TableEvent e)
  {
    Object source = e.getSource();
    processViewFocusEvent(new FocusEvent((Component)source, FocusEvent.FOCUS_GAINED),
                          getComponent(source, e.getColumn(), e.getRow()));
  }

  /**
   * A selection of the databody or a header is changing: the selection manager and the selecting
   * listeners may refuse it (a veto); otherwise its first cell becomes the selected object.
   */
  public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
  {
    // Selections made by program, by unselectGridView or by setSelectedObject, pass without asking
    // the listeners again; other property changes are not selections.
    if (selectingCells || inSetSelectedObject || !"selection".equals(e.getPropertyName()))
      return;
    ComponentHandle comp = getComponentFromGrid(e.getSource(), false);
    if (comp == null)
      return;
    // Asked in this order, so selecting listeners are not called once the manager refuses; the
    // selected object only changes after nobody refused.
    if (!(gridViewSelectionManager.canSelectComponents(table)
          && gridViewSelectionManager.canSelectComponent(table, comp)
          && fireComponentSelecting(table, comp)))
      throw new PropertyVetoException("Table", e);
    selectedObject = comp;
    fireComponentSelected(table, comp);
  }

  protected boolean fireSizingEvent(ComponentHandle sizingComponent)
  {
    // Recorded before the listeners are asked, so it is set even when they refuse the sizing.
    this.sizingComponent = sizingComponent;
    return fireComponentSizing(table, sizingComponent);
  }

  protected MouseEvent getMouseEvent()
  {
    return super.getMouseEvent();
  }

  /** The component at the focus cell (databody) or focus item (header) of the source. */
  protected ComponentHandle getComponentFromGrid(Object source, boolean canSelectRanges)
  {
    if (source instanceof Grid)
    {
      Cell c = ((Grid)source).getFocusCell();
      return c == null ? null : getComponent(source, c.column, c.row);
    }
    if (source instanceof Header)
    {
      int item = ((Header)source).getFocusItem();
      // The item is passed as both column and row: getComponent takes the column for the column
      // header and the row for the row header.
      return item < 0 ? null : getComponent(source, item, item);
    }
    return null;
  }

  /** The component under the point of the source. */
  protected ComponentHandle getComponentFromGrid(Object source, int x, int y, boolean canSelectRanges)
  {
    if (source instanceof Grid)
    {
      Grid g = (Grid)source;
      // A point outside the rows or columns gives -1, which answers null rather than a handle.
      int col = g.getColumnAt(x), row = g.getRowAt(y);
      return col < 0 || row < 0 ? null : getComponent(source, col, row);
    }
    if (source instanceof Header)
    {
      int item = ((Header)source).getItemAt(x, y);
      return item < 0 ? null : getComponent(source, item, item);
    }
    return null;
  }

  // the handle of the data cell, or of the header cell (column for the column header, row for
  // the row header)
  private ComponentHandle getComponent(Object source, int column, int row)
  {
    // Headers are told apart by identity: edge 0 is the column header, edge 1 the row header;
    // anything else is taken as the databody.
    if (source == table.getTableColumnHeader())
      return new TableEdgeComponentHandle(Table.COL_HEADER, table.getNameFromID(Table.COL_HEADER), source, new TableEdgeComponentInfo(0, column));
    if (source == table.getTableRowHeader())
      return new TableEdgeComponentHandle(Table.ROW_HEADER, table.getNameFromID(Table.ROW_HEADER), source, new TableEdgeComponentInfo(1, row));
    // The data handle takes the row before the column.
    return new DataComponentHandle(Table.DATA_CELL, table.getNameFromID(Table.DATA_CELL), source, row, column);
  }

  /** Clears the selections of the databody and the headers. */
  protected void unselectGridView()
  {
    boolean previous = selectingCells;
    // With selectingCells true, vetoableChange returns at once, so clearing fires no selecting or
    // selected events; the previous value is put back afterwards for nested calls.
    setSelectingCells(true);
    TableUtils.selectAllCells(false, table.getTableDatabody(), table);
    try
    {
      table.getTableColumnHeader().deselectAll();
      table.getTableRowHeader().deselectAll();
    }
    catch (PropertyVetoException e)
    {
    }
    setSelectingCells(previous);
  }

  /** A drill was requested on a header cell: drills when the model allows it. */
  public void headerCellDrillRequest(DrillEvent e)
  {
    // Orientation 0 drills on a column header cell, any other orientation on a row header cell.
    drill(e.getOrientation(), e.getOrientation() == 0 ? e.getColumn() : e.getRow());
  }

  public void headerCellDrill(DrillEvent e)
  {
  }

  public void collapse(CollapseEvent e)
  {
    // A collapse is passed to the model as the same drill gesture on that cell.
    drill(e.getOrientation(), e.getOrientation() == 0 ? e.getColumn() : e.getRow());
  }

  private void drill(int edge, int slice)
  {
    // Nothing happens while drilling is disabled in the model or the table is disabled.
    if (!table.getModel().isDrillingEnabled() || !table.isEnabled())
      return;
    try
    {
      table.getModel().drillGestureHappened(table, edge, 0, slice, 0);
    }
    catch (DataException de)
    {
      // A failed drill goes to the table's error handler and is not thrown to the header.
      table.getErrorHandler().error(de, getClass().getName(), "drill");
    }
  }

  /** A controller for the new table with this one's listeners. */
  public Object cloneForNewView(Table newTable)
  {
    // The new adapter registers itself on the new table's parts in its constructor.
    TableControllerAdapter adapter = new TableControllerAdapter(newTable);
    Object[] all = listenerList.getListenerList();
    // The listener list holds pairs of listener class and listener, hence the step of 2; the same
    // listener objects are shared, not copied.
    for (int i = 0; i < all.length; i += 2)
      adapter.listenerList.add((Class)all[i], (EventListener)all[i + 1]);
    return adapter;
  }
}

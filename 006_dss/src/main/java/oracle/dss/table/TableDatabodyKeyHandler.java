/*
 * Turns a Down key press on the table's last data row into a request for more rows. This happens
 * only when the table exists, incremental fetch is enabled and its fetch row is visible. In that
 * case the key handler marks the focus cell, consumes the event and asks the table controller to
 * fetch the next increment. Every other key event goes to the standard grid key handling
 * unchanged.
 */
package oracle.dss.table;

import java.awt.event.KeyEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.StandardGridKeyHandler;
import oracle.dss.util.DataComponentInfo;

/**
 * A class to handle input gestures that affect the Databody part of the Grid.
 */
public class TableDatabodyKeyHandler extends StandardGridKeyHandler
{
    //============================================================
    // Instance Variables
    //============================================================
    /**
     * The Table component
     */
    protected Table m_table;

    //============================================================
    // Constructors
    //============================================================
    /**
     * Constructs a TableDatabodyKeyHandler.
     */
    public TableDatabodyKeyHandler(Table table)
    {
      super();
      m_table = table;
    }

    public void handleKeyEvent(Grid grid, KeyEvent e)
    {
      boolean consumed = false;

      // The last data row is getRowCount()-1, so with 50 rows the check passes only while the
      // grid's focus cell is on row 49.
      if (      m_table.getTable() != null
              && m_table.isIncrementalFetchEnabled()
              && m_table.getTable().isIncrementalFetchRowVisible()
	            && grid.getFocusCell().row == m_table.getTableModel().getTableDataSource().getRowCount()-1
        )
      {
	      // Release events are excluded, so the fetch is started by the press and not again when
	      // the key comes back up.
	      if (    e.getKeyCode() == KeyEvent.VK_DOWN
              && e.getID() != KeyEvent.KEY_RELEASED )
        {
          consumed = true;
          TableDatabody gridBody = (TableDatabody)grid;
          int row = gridBody.getFocusCell().row;
          int column = gridBody.getFocusCell().column;
          // The current focus position is recorded as the incremental-fetch focus cell before the
          // fetch is requested.
          gridBody.setIncFetchFocusCell(new DataComponentInfo(row, column));
          e.consume();
          // The controller gets the last row index as its starting point and the table's fetch
          // increment as the number of rows to add.
          m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(grid, (m_table.getTableModel().getTableDataSource().getRowCount()-1), m_table.getFetchIncrement());
        }
      }
      if (!consumed)
        super.handleKeyEvent(grid, e);
    }
}

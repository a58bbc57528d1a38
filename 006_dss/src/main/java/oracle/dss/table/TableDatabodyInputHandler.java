package oracle.dss.table;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.gridView.GridViewDatabodyInputHandler;
import oracle.dss.util.DataComponentInfo;

/**
 * A class to handle input gestures that affect the Databody part of the Grid.
 */
public class TableDatabodyInputHandler extends GridViewDatabodyInputHandler
{
  //============================================================
  // Instance Variables
  //============================================================
  /**
   * The Table component
   */
  protected Table m_table;

  //============================================================
  // Static Constants
  //============================================================
  private static final String m_method_mousePressed = "mousePressed(MouseEvent e, Grid grid, int column, int row)";

  //============================================================
  // Constructors
  //============================================================
  /**
   * Constructs a TableDatabodyInputHandler.
   */
  public TableDatabodyInputHandler(Table table)
  {
    super(table);
    m_table = table;
  }

  //============================================================
  // Functions from GridViewDatabodyInputHandler
  //============================================================
  /**
   * Responds to a mouse push.
   * @param e The mouse event describing the gesture.
   * @param grid The Grid where the gesture occurred.
   * @param column The column where the gesture occurred.
   * @param row The row where the gesture occurred.
   */
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    // A negative column or row is logged and the press is dropped, so the superclass never sees
    // it. Column is checked first, which only decides which message is logged.
    if (column < 0)
    {
      m_table.getErrorHandler().log("invalid column value", this.getClass().getName(), m_method_mousePressed);
      return;
    }
    if (row < 0)
    {
      m_table.getErrorHandler().log("invalid row value", this.getClass().getName(), m_method_mousePressed);
      return;
    }

    // Only an incremental-fetch press sets this; every other press goes on to the default databody
    // handling.
    boolean consumed = false;
  
  /*** Process IncrementalFetchDataCell getting focus ***/
    if     ( m_table.getTable() != null
          && m_table.isIncrementalFetchEnabled()
          && m_table.getTable().isIncrementalFetchRowVisible()
          && row >= m_table.getTableModel().getTableDataSource().getRowCount()-1
           )
    {
      // A press on the last data row or below it starts a fetch. The grid must be a TableDatabody,
      // or the cast fails.
      consumed = true;
    
    //focus ring should be on the IncrementalFetchDataCell
      ((TableDatabody)grid).setIncFetchFocusCell(new DataComponentInfo(row, column));
      // The fetch starts at the last row index, so 50 rows means index 49.
      e.consume();
    //tell the controller to fire DataEvents to get the new data into the table
      m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(grid, (m_table.getTableModel().getTableDataSource().getRowCount()-1), m_table.getFetchIncrement());
    }
    if (!consumed)
      super.mousePressed(e, grid, column, row);
  }
}

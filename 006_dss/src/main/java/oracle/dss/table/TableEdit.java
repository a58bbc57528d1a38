/*
 * Editing handler for the table's grid that places an incremental-fetch check in front of the
 * GridViewEdit mouse handling. A press or click with a negative row or column is logged and
 * dropped. When incremental fetch is enabled, its row is visible and the event lands on or below
 * the last data row, the event is consumed. A press on that row also asks the controller for the
 * next increment of rows, while a click only swallows the event. Any other event goes to the
 * superclass.
 */
package oracle.dss.table;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.Grid;
import oracle.dss.gridView.GridViewEdit;

/**
 * TableEdit is an editing component for the Table data
 * viewer.
  */
public class TableEdit extends GridViewEdit
{
  // ============================================================
  // Instance variables
  // ============================================================
  protected Table m_table;

  // ============================================================
  // Static Constants
  // ============================================================
  private static final String m_method_mouseclicked  = "mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row)";
  /**
   * These method signatures are passed as the method name argument when invalid coordinates are
   * logged.
   */
  private static final String m_method_mousepressed  = "mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)";

  //============================================================
  //  Constructor
  //============================================================
  protected TableEdit(Table table)
  {
    super(table);
    m_table = table;
  }

  //============================================================
  //  Public methods
  //============================================================
  public void mousePressed(MouseEvent mouseEvent, Grid grid, int column, int row)
  {
    // Row is checked before column, so an event with both values negative logs only the row
    // message. Either way the event is neither consumed nor forwarded to the superclass.
    if (row < 0)
    {
        m_table.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mousepressed);
      return;
    }

    if (column < 0)
    {
        m_table.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mousepressed);
      return;
    }

    boolean consumed = false;
  
  /*** Process IncrementalFetchDataCell getting focus ***/
    if     ( m_table.getTable() != null
          && m_table.isIncrementalFetchEnabled()
          && m_table.getTable().isIncrementalFetchRowVisible()
          && row >= m_table.getTableModel().getTableDataSource().getRowCount()-1
           )
    {
      // Setting this flag keeps the press from also reaching GridViewEdit.mousePressed further
      // down.
      consumed = true;
      mouseEvent.consume();
    //tell the controller to fire DataEvents to get the new data into the table
      m_table.getTableModel().getTableControllerActions().incrementalFetchGestureHappened(grid, (m_table.getTableModel().getTableDataSource().getRowCount()-1), m_table.getFetchIncrement());
    }
    if (!consumed)
      super.mousePressed(mouseEvent, grid, column, row);
  }

  public void mouseClicked(MouseEvent mouseEvent, Grid grid, int column, int row)
  {
    if (row < 0)
    {
        m_table.getErrorHandler().log("invalid row index", this.getClass().getName(), m_method_mouseclicked);
      return;
    }

    if (column < 0)
    {
        m_table.getErrorHandler().log("invalid column index", this.getClass().getName(), m_method_mouseclicked);
      return;
    }

    boolean consumed = false;
  
    // The test matches the one in mousePressed, with >= so rows past the last index count too.
    // With 20 rows, clicks on row 19 and above are swallowed. Unlike a press, a click here asks
    // for no fetch.
    if     ( m_table.getTable() != null
          && m_table.isIncrementalFetchEnabled()
          && m_table.getTable().isIncrementalFetchRowVisible()
          && row >= m_table.getTableModel().getTableDataSource().getRowCount()-1
           )
    {
      consumed = true;
      mouseEvent.consume();
    }
    if (!consumed)
      super.mouseClicked(mouseEvent, grid, column, row);
  }

} // TableEdit

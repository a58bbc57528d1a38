package oracle.dss.table;

import java.beans.PropertyVetoException;

import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * Selection in the parts of a table (the databody and the headers) for the components a program
 * selects; the text helpers are those of every grid view.
 */
class TableUtils extends GridViewUtils
{
  /** Selects every cell of the databody (or none). */
  static void selectAllCells(boolean select, TableDatabody databody, Table table)
  {
    // With select false the selection stays empty, which clears the databody; the focus cell is
    // left where it is.
    TwoDSelection s = new TwoDSelection();
    // addCells takes column, row, column count and row count, so this covers the whole databody.
    if (select)
      s.addCells(0, 0, databody.getColumnCount(), databody.getRowCount());
    setSelection(databody, s, null, table);
  }

  /** Selects the cells and moves the focus to the first. */
  static void selectCells(DataComponentInfo[] cells, TableDatabody databody, Table table)
  {
    TwoDSelection s = new TwoDSelection();
    // A null or empty array gives an empty selection and leaves the focus unmoved.
    for (int i = 0; cells != null && i < cells.length; i++)
      s.addCells(cells[i].getColumn(), cells[i].getRow(), 1, 1);
    setSelection(databody, s, cells == null || cells.length == 0 ? null
                 : new Cell(cells[0].getColumn(), cells[0].getRow()), table);
  }

  static void selectColumn(ColumnComponentInfo column, TableDatabody databody, Table table)
  {
    selectColumns(new ColumnComponentInfo[] {column}, databody, table);
  }

  /** Selects every cell of the columns. */
  static void selectColumns(ColumnComponentInfo[] columns, TableDatabody databody, Table table)
  {
    TwoDSelection s = new TwoDSelection();
    // Each column is selected from row 0 over every row the databody has now; the focus goes to
    // the top cell of the first column.
    for (int i = 0; columns != null && i < columns.length; i++)
      s.addCells(columns[i].getColumn(), 0, 1, databody.getRowCount());
    setSelection(databody, s, columns == null || columns.length == 0 ? null
                 : new Cell(columns[0].getColumn(), 0), table);
  }

  static void selectRow(RowComponentInfo row, TableDatabody databody, Table table)
  {
    selectRows(new RowComponentInfo[] {row}, databody, table);
  }

  /** Selects every cell of the rows. */
  static void selectRows(RowComponentInfo[] rows, TableDatabody databody, Table table)
  {
    TwoDSelection s = new TwoDSelection();
    // Each row is selected from column 0 over every column; the focus goes to the first cell of
    // the first row.
    for (int i = 0; rows != null && i < rows.length; i++)
      s.addCells(0, rows[i].getRow(), databody.getColumnCount(), 1);
    setSelection(databody, s, rows == null || rows.length == 0 ? null : new Cell(0, rows[0].getRow()), table);
  }

  /** Selects the header item of the member (its depth is the item) and gives it the focus. */
  static void selectCell(TableEdgeComponentInfo info, int edge, TableHeader header, Table table)
  {
    selectCells(new TableEdgeComponentInfo[] {info}, edge, header, table);
  }

  static void selectCells(TableEdgeComponentInfo[] infos, int edge, TableHeader header, Table table)
  {
    OneDSelection s = new OneDSelection();
    // Infos of another edge are skipped, so a mixed array selects only this header's items.
    for (int i = 0; infos != null && i < infos.length; i++)
      if (infos[i].getEdge() == edge)
        s.add(infos[i].getDepth());
    try
    {
      header.setSelection(s);
    }
    catch (PropertyVetoException e)
    {
      // A veto is logged, not thrown, and the focus item stays where it was.
      table.getErrorHandler().log("selection vetoed", TableUtils.class.getName(), "selectCells");
      return;
    }
    if (infos != null && infos.length > 0)
      header.setFocusItem(infos[0].getDepth());
  }

  private static void setSelection(TableDatabody databody, TwoDSelection s, Cell focus, Table table)
  {
    try
    {
      // The focus moves only after the selection was accepted; a veto is logged and the caller
      // cannot tell.
      databody.setSelection(s);
      if (focus != null)
        databody.setFocusCell(focus);
    }
    catch (PropertyVetoException e)
    {
      table.getErrorHandler().log("selection vetoed", TableUtils.class.getName(), "setSelection");
    }
  }
}

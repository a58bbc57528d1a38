/*
 * Static helpers that change the crosstab grid's selection and build component handles for column
 * and row ranges. Each select method returns at once if the grid has no selection manager.
 * Otherwise it raises the crosstab controller's selecting-cells flag, clears the grid and applies
 * the new selection, then lowers the flag. A PropertyVetoException from the grid is ignored, and
 * the flag is still lowered. The two range builders turn a table position or set of ranges into a
 * handle, and translate table indices to data indices through the grid view model.
 */
package oracle.dss.crosstab;

import java.beans.PropertyVetoException;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.grid.GridSelectionManager;
import oracle.bali.ewt.pivot.PivotTableSelection;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.ewt.selection.OneDSelection;
import oracle.bali.ewt.selection.TwoDSelection;
import oracle.bali.share.collection.Range;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ColumnRangeComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.RowRangeComponentHandle;
import oracle.dss.gridView.GridViewUtils;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.EdgeComponentInfo;
import oracle.dss.util.RowComponentInfo;

class CrosstabUtils extends GridViewUtils
{
  /**
   * Creates a data component in the specified crosstab at the specified range.
   * <P>
   * @param crosstab The Crosstab that owns the component
   * @param type The type of component
   * @param name The component name
   * @param data The data object
   * @param row The given row
   * @param column The given column.
   * @param ranges The ranges used to create the cell.
   * @param useRanges If true, the ranges will be used to create the data component;
   * otherwise the row and column will be used.
   */
  static ComponentHandle createDataComponent(Crosstab crosstab, int type, String name, 
                                             Object data, int row, int column, 
                                             CellRange[] ranges, boolean useRanges )
  {
    return GridViewUtils.createDataComponent(crosstab, type, name, data, row, column, ranges, useRanges);
  }

  /**
   * When flag is true every cell is selected, and when it is false every cell is deselected. No
   * selection-manager check is made here, unlike the other select methods.
   */
  static void selectAllCells(boolean flag, Grid table, Crosstab crosstab)
  {
    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      if (flag)
        table.selectAll();
      else
        table.deselectAll();
    } 
    catch (PropertyVetoException pveo)
    {}

    // This is outside the try block, so a vetoed change still leaves the flag lowered.
    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * Replaces the current selection with the single row held in row, and does nothing when the grid
   * has no selection manager.
   */
  static void selectRow(RowComponentInfo row, Grid table, Crosstab crosstab)
  {
    GridSelectionManager gsm = table.getGridSelectionManager();

    if (gsm == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      // The boolean is true here and false in selectColumn, which is the only difference between
      // the two builds.
      TwoDSelection row_select = new TwoDSelection(row.getRow(), true);
      // The grid is cleared first so that addSelection replaces the old selection rather than
      // extending it.
      table.deselectAll();
      gsm.addSelection(row_select);
    } 
    catch (PropertyVetoException pveo)
    {}

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * Replaces the selection with every listed row. An empty array ends with an empty row set, which
   * just clears the grid.
   */
  static void selectRows(RowComponentInfo[] rows, Grid table, Crosstab crosstab)
  {
    if (table.getGridSelectionManager() == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      OneDSelection row_select = new OneDSelection();

      for (int i = 0; i < rows.length; i++)
        row_select = row_select.add(rows[i].getRow());

      table.deselectAll();
      // The first argument is null and the row set goes in the second slot.
      TwoDSelection selection2d = new TwoDSelection(null, row_select);

      table.setSelection(selection2d);
    } 
    catch (PropertyVetoException pveo)
    {}

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * This is the column form of selectRow, built with false instead of true.
   */
  static void selectColumn(ColumnComponentInfo column, Grid table, Crosstab crosstab)
  {
    GridSelectionManager gsm = table.getGridSelectionManager();

    if (gsm == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      TwoDSelection column_select = new TwoDSelection(column.getColumn(), false);

      table.deselectAll();
      gsm.addSelection(column_select);
    } 
    catch (PropertyVetoException pveo)
    {}

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * This is the column form of selectRows; here the column set goes in the first slot and null in
   * the second.
   */
  static void selectColumns(ColumnComponentInfo[] columns, Grid table, Crosstab crosstab)
  {
    if (table.getGridSelectionManager() == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      OneDSelection column_select = new OneDSelection();

      for (int i = 0; i < columns.length; i++)
        column_select = column_select.add(columns[i].getColumn());

      table.deselectAll();

      TwoDSelection selection2d = new TwoDSelection(column_select, null);

      table.setSelection(selection2d);
    } 
    catch (PropertyVetoException pveo)
    {}

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  static void selectCells(DataComponentInfo[] cells, Grid table, Crosstab crosstab)
  {
    if (table.getGridSelectionManager() == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      // The data cells are first turned into cell ranges by GridViewUtils, and the selection is
      // built from those ranges alone.
      CellRange[] ranges = GridViewUtils.convertCellsToRanges(cells);
      TwoDSelection selection2d = new TwoDSelection(null, null, ranges);

      table.deselectAll();
      table.setSelection(selection2d);
    } 
    catch (PropertyVetoException pveo)
    {}

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * Selects one header cell, and only when its edge equals headerEdge; for any other edge the
   * selection is just cleared.
   */
  static void selectCell(EdgeComponentInfo cell, int headerEdge, Grid table, Crosstab crosstab)
  {
    GridSelectionManager gsm = table.getGridSelectionManager();

    if (gsm == null)
      return;

    crosstab.getCrosstabController().setSelectingCells(true);

    try
    {
      // Clearing happens before the edge test, so a cell on the wrong edge still ends with nothing
      // selected.
      table.deselectAll();

      int edge = cell.getEdge();

      // For edge 0 the index comes before the depth; otherwise they are swapped, so index 3 and
      // depth 1 give (3, 1) on edge 0 and (1, 3) on any other edge.
      if (headerEdge == edge)
        if (edge == 0)
        {
          TwoDSelection row_select = new TwoDSelection(null, null, 
                                                       cell.getIndex(), 
                                                       cell.getDepth());
          gsm.addSelection(row_select);
        }
        else
        {
          TwoDSelection col_select = new TwoDSelection(null, null, 
                                                       cell.getDepth(), 
                                                       cell.getIndex());
          gsm.addSelection(col_select);
        }
    } 
    catch (PropertyVetoException pveo)
    {}

    crosstab.getCrosstabController().setSelectingCells(false);
  }

  /**
   * Unselects the pivot table.
   * <p>
   * @param crosstab The Crosstab component
   */
  public static final void unselectPivotTable(Crosstab crosstab) 
  {
    try
    {
      // Three empty TwoDSelections make up the new pivot table selection. Unlike the grid select
      // methods, a veto is reported to the crosstab's error handler rather than ignored.
      crosstab.getPivotTable().setSelection(new PivotTableSelection(new TwoDSelection(),
                                                                    new TwoDSelection(),
                                                                    new TwoDSelection()));
    }
    catch (PropertyVetoException pvex)
    {
      crosstab.getErrorHandler().error(pvex, CrosstabUtils.class.getName(), m_method_unselectPivotTable);
    }
  }

  /**
   * Any type other than 14 returns null. When oneCellOnly is false and useRanges is set, a range
   * handle is built with id 19 and the name looked up for that id, so the given type and name are
   * dropped.
   */
  protected static ComponentHandle createColumnRangeComponent(Crosstab crosstab, int type, String name,
                                                              Object data, int col, Range[] ranges, boolean useRanges)
  {
    if (type == 14)
    {
      ColumnComponentInfo[] cells;

      if (!oneCellOnly(ranges) && useRanges)
      {
        int component_id = 19;
        String component_name = crosstab.getNameFromID(component_id);

        cells = convertDataColRangesToCells(ranges);
        return new ColumnRangeComponentHandle(component_id, component_name, data, cells);
      }
      else if (useRanges && (ranges != null) && (ranges.length == 1))
      {
        // A single range is read from its lower limit, so a range from 4 to 4 gives table column
        // 4, which getDataFromTableCol then maps to the data column.
        int index = ranges[0].getLowerLimit();
        int original = crosstab.getGridViewModel().getDataFromTableCol(index);

        return new ColumnComponentHandle(type, name, data, original);
      }

      // This is reached when useRanges is false, or when ranges is null or does not hold exactly
      // one range, and col is then used in place of the ranges.
      int original = crosstab.getGridViewModel().getDataFromTableCol(col);

      return new ColumnComponentHandle(type, name, data, original);
    }
    return null;
  }

  /**
   * This mirrors createColumnRangeComponent: only type 15 is accepted, id 20 names the multi-row
   * handle, and table rows are mapped with getDataFromTableRow.
   */
  protected static ComponentHandle createRowRangeComponent(Crosstab crosstab, int type, String name,
                                                           Object data, int row, Range[] ranges, boolean useRanges)
  {
    if (type == 15)
    {
      RowComponentInfo[] cells;

      if (!oneCellOnly(ranges) && useRanges)
      {
        int component_id = 20;
        String component_name = crosstab.getNameFromID(component_id);

        cells = convertDataRowRangesToCells(ranges);
        return new RowRangeComponentHandle(component_id, component_name, data, cells);
      }
      else if (useRanges && (ranges != null) && (ranges.length == 1))
      {
        int index = ranges[0].getLowerLimit();
        int original = crosstab.getGridViewModel().getDataFromTableRow(index);

        return new RowComponentHandle(type, name, data, original);
      }

      int original = crosstab.getGridViewModel().getDataFromTableRow(row);

      return new RowComponentHandle(type, name, data, original);
    }
    return null;
  }

  /**
   * The method label is passed to the error handler when unselectPivotTable fails.
   */
  private static final String m_method_unselectPivotTable = "unselectPivotTable()";
}

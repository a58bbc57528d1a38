package oracle.dss.gridView;

import java.util.Vector;

import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.CellRange;
import oracle.bali.share.collection.Range;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataRangeComponentHandle;
import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.RowComponentInfo;

/**
 * Helpers shared by the grid views.
 */
public class GridViewUtils
{
  /** True when both hidden-edge positions name the same members (both null counts as equal). */
  public static boolean equalsHPos(int[] hPos1, int[] hPos2)
  {
    // Arrays.equals needs equal lengths and elements. Two nulls are equal, one null is not.
    return java.util.Arrays.equals(hPos1, hPos2);
  }

  /**
   * The handle of selected data cells (type DATA_CELL): with useRanges and ranges covering more
   * than one cell, a DATA_CELL_RANGE handle of every cell in them; else the cell at row, column.
   * Rows and columns of the view are turned into those of the data.
   */
  public static ComponentHandle createDataComponent(GridView view, int type, String name, Object data,
                                                    int row, int column, CellRange[] ranges, boolean useRanges)
  {
    GridViewModel model = view.getGridViewModel();
    // With useRanges off, or a single cell selected, the handle is of the one cell at row and
    // column, not of the ranges.
    if (useRanges && ranges != null && !oneCellOnly(ranges))
    {
      Vector v = new Vector();
      for (int i = 0; i < ranges.length; i++)
      {
        Cell lo = ranges[i].getLowerLimit(), hi = ranges[i].getUpperLimit();
        // Limits are inclusive, so a range from row 1, column 2 to row 2, column 3 gives 4 cells.
        // Overlapping ranges add the shared cells more than once.
        for (int r = lo.row; r <= hi.row; r++)
          for (int c = lo.column; c <= hi.column; c++)
            v.addElement(new DataComponentInfo(model.getDataFromTableRow(r), model.getDataFromTableCol(c)));
      }
      DataComponentInfo[] cells = new DataComponentInfo[v.size()];
      v.copyInto(cells);
      // The type is always DATA_CELL_RANGE here, whatever type was passed, and the name is taken
      // from that type.
      return new DataRangeComponentHandle(GridView.DATA_CELL_RANGE, view.getNameFromID(GridView.DATA_CELL_RANGE), data, cells);
    }
    return new DataComponentHandle(type, name, data, model.getDataFromTableRow(row), model.getDataFromTableCol(column));
  }

  /** One range of one cell per data cell. */
  public static CellRange[] convertCellsToRanges(DataComponentInfo[] cells)
  {
    // A null array gives an empty one.
    CellRange[] ranges = new CellRange[cells == null ? 0 : cells.length];
    for (int i = 0; i < ranges.length; i++)
    {
      // The cells' row and column are used as they stand, without conversion between data and
      // table coordinates.
      Cell c = new Cell(cells[i].getColumn(), cells[i].getRow());
      ranges[i] = new CellRange(c, c);
    }
    return ranges;
  }

  /** Whether the ranges hold exactly one cell (or index). */
  public static boolean oneCellOnly(CellRange[] ranges)
  {
    // Several ranges count as more than one cell, even when they name the same cell.
    if (ranges == null || ranges.length != 1)
      return false;
    Cell lo = ranges[0].getLowerLimit(), hi = ranges[0].getUpperLimit();
    return lo.row == hi.row && lo.column == hi.column;
  }

  public static boolean oneCellOnly(Range[] ranges)
  {
    // One range whose lower and upper limits are the same.
    return ranges != null && ranges.length == 1 && ranges[0].getLowerLimit() == ranges[0].getUpperLimit();
  }

  /** Every column of the ranges. */
  public static ColumnComponentInfo[] convertDataColRangesToCells(Range[] ranges)
  {
    Vector v = new Vector();
    // Limits are inclusive, so a range 2 to 4 gives columns 2, 3 and 4. Null ranges give an empty
    // array.
    for (int i = 0; ranges != null && i < ranges.length; i++)
      for (int c = ranges[i].getLowerLimit(); c <= ranges[i].getUpperLimit(); c++)
        v.addElement(new ColumnComponentInfo(c));
    ColumnComponentInfo[] cells = new ColumnComponentInfo[v.size()];
    v.copyInto(cells);
    return cells;
  }

  /** Every row of the ranges. */
  public static RowComponentInfo[] convertDataRowRangesToCells(Range[] ranges)
  {
    Vector v = new Vector();
    for (int i = 0; ranges != null && i < ranges.length; i++)
      for (int r = ranges[i].getLowerLimit(); r <= ranges[i].getUpperLimit(); r++)
        v.addElement(new RowComponentInfo(r));
    RowComponentInfo[] cells = new RowComponentInfo[v.size()];
    v.copyInto(cells);
    return cells;
  }

  /** The string without its leading white space. */
  public static String leftTrim(String s)
  {
    if (s == null)
      return null;
    int i = 0;
    while (i < s.length() && Character.isWhitespace(s.charAt(i)))
      i++;
    // A string of only white space gives an empty string.
    return s.substring(i);
  }
}

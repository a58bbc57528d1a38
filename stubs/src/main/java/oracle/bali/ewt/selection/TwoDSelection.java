// Stand-in for the UI toolkit's selection of grid cells (oracle.bali.ewt.selection.TwoDSelection).
package oracle.bali.ewt.selection;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * The selected cells of a grid, kept as rectangles of columns (x) and rows (y), and the whole
 * columns and rows selected.
 */
public class TwoDSelection
{
  private Vector m_ranges = new Vector();
  private OneDSelection m_columns = new OneDSelection();
  private OneDSelection m_rows = new OneDSelection();

  /** Nothing selected. */
  public TwoDSelection()
  {
  }

  /** The one cell selected. */
  public TwoDSelection(int column, int row)
  {
    addCells(column, row, 1, 1);
  }

  /** Whole columns and whole rows selected. */
  public TwoDSelection(OneDSelection columns, OneDSelection rows)
  {
    if (columns != null)
      m_columns = columns;
    if (rows != null)
      m_rows = rows;
  }

  /** The whole row (row: true) or column at index. */
  public TwoDSelection(int index, boolean row)
  {
    if (row)
      m_rows.add(index);
    else
      m_columns.add(index);
  }

  /** Whole columns and rows and blocks of cells. */
  public TwoDSelection(OneDSelection columns, OneDSelection rows, CellRange[] ranges)
  {
    this(columns, rows);
    for (int i = 0; ranges != null && i < ranges.length; i++)
    {
      Cell lo = ranges[i].getLowerLimit(), hi = ranges[i].getUpperLimit();
      addCells(lo.column, lo.row, hi.column - lo.column + 1, hi.row - lo.row + 1);
    }
  }

  /** Whole columns and rows and the cell at column, row. */
  public TwoDSelection(OneDSelection columns, OneDSelection rows, int column, int row)
  {
    this(columns, rows);
    addCells(column, row, 1, 1);
  }

  /** The cells, rows and columns of this and the other selection. */
  public TwoDSelection union(TwoDSelection other)
  {
    TwoDSelection s = new TwoDSelection(m_columns.union(other.m_columns), m_rows.union(other.m_rows));
    s.m_ranges.addAll(m_ranges);
    s.m_ranges.addAll(other.m_ranges);
    return s;
  }

  /** A new selection of nothing. */
  public static TwoDSelection getEmptySelection()
  {
    return new TwoDSelection();
  }

  /** Adds the block of columns and rows starting at column, row. */
  public void addCells(int column, int row, int columns, int rows)
  {
    m_ranges.addElement(new Rectangle(column, row, columns, rows));
  }

  public boolean containsCell(int column, int row)
  {
    if (m_columns.contains(column) || m_rows.contains(row))
      return true;
    for (int i = 0; i < m_ranges.size(); i++)
      if (((Rectangle)m_ranges.elementAt(i)).contains(column, row))
        return true;
    return false;
  }

  public boolean isEmpty()
  {
    return m_ranges.isEmpty() && m_columns.isEmpty() && m_rows.isEmpty();
  }

  /** The whole columns selected. */
  public OneDSelection getColumnSelection() { return m_columns; }
  /** The whole rows selected. */
  public OneDSelection getRowSelection() { return m_rows; }

  /** The blocks of cells selected (not counting whole columns/rows). */
  public CellRange[] getCellRanges()
  {
    CellRange[] r = new CellRange[m_ranges.size()];
    for (int i = 0; i < r.length; i++)
    {
      Rectangle b = (Rectangle)m_ranges.elementAt(i);
      r[i] = new CellRange(new Cell(b.x, b.y), new Cell(b.x + b.width - 1, b.y + b.height - 1));
    }
    return r;
  }

  /** The cell when exactly one cell (and no whole column or row) is selected, else null. */
  public Cell getSingleCell()
  {
    if (m_ranges.size() != 1 || !m_columns.isEmpty() || !m_rows.isEmpty())
      return null;
    Rectangle b = (Rectangle)m_ranges.elementAt(0);
    return b.width == 1 && b.height == 1 ? new Cell(b.x, b.y) : null;
  }
}

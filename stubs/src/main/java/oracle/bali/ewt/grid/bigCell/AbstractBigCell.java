// Stand-in for the UI toolkit's spanning cell value (oracle.bali.ewt.grid.bigCell.AbstractBigCell).
package oracle.bali.ewt.grid.bigCell;

import java.awt.Rectangle;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.model.TwoDModel;

/**
 * The value of a block of grid cells: it knows where its block starts and how many columns and
 * rows it spans (as stored in a BigCellTwoDModel, or as a subclass computes them).
 */
public abstract class AbstractBigCell
{
  private int m_column, m_row, m_columnCount = 1, m_rowCount = 1;

  /** Where the model stored the cell. */
  void setBoundsFromModel(int column, int columnCount, int row, int rowCount)
  {
    m_column = column;
    m_columnCount = columnCount;
    m_row = row;
    m_rowCount = rowCount;
  }

  public int getColumn() { return m_column; }
  public int getRow() { return m_row; }
  public int getColumnCount() { return m_columnCount; }
  public int getRowCount() { return m_rowCount; }

  /** The big cell shown at column, row of the grid, or null when that cell holds another value. */
  public static AbstractBigCell getBigCell(Grid grid, int column, int row)
  {
    TwoDModel m = grid.getModel();
    if (m == null || column < 0 || row < 0 || column >= m.getColumnCount() || row >= m.getRowCount())
      return null;
    Object o = m.getData(column, row);
    return o instanceof AbstractBigCell ? (AbstractBigCell)o : null;
  }

  /** The bounds, in the grid, of the big cell at column, row (or of that cell alone). */
  public static Rectangle getCellBounds(Grid grid, int column, int row)
  {
    AbstractBigCell c = getBigCell(grid, column, row);
    if (c == null)
      return grid.getCellBounds(column, row);
    Rectangle r = grid.getCellBounds(c.getColumn(), c.getRow());
    return r.union(grid.getCellBounds(c.getColumn() + c.getColumnCount() - 1, c.getRow() + c.getRowCount() - 1));
  }
}

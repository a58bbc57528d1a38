// Stand-in for the UI toolkit's selection of grid cells (oracle.bali.ewt.selection.TwoDSelection).
package oracle.bali.ewt.selection;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * The selected cells of a grid, kept as rectangles of columns (x) and rows (y).
 */
public class TwoDSelection
{
  private Vector m_ranges = new Vector();

  /** Nothing selected. */
  public TwoDSelection()
  {
  }

  /** The one cell selected. */
  public TwoDSelection(int column, int row)
  {
    addCells(column, row, 1, 1);
  }

  /** Adds the block of columns and rows starting at column, row. */
  public void addCells(int column, int row, int columns, int rows)
  {
    m_ranges.addElement(new Rectangle(column, row, columns, rows));
  }

  public boolean containsCell(int column, int row)
  {
    for (int i = 0; i < m_ranges.size(); i++)
      if (((Rectangle)m_ranges.elementAt(i)).contains(column, row))
        return true;
    return false;
  }

  public boolean isEmpty()
  {
    return m_ranges.isEmpty();
  }
}

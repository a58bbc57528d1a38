// Stand-in for the UI toolkit's input handler of pivot header cells (oracle.bali.ewt.pivot.PivotHeaderInputHandler).
package oracle.bali.ewt.pivot;

import java.awt.event.MouseEvent;

import oracle.bali.ewt.grid.CellInputHandler;
import oracle.bali.ewt.grid.Grid;

/**
 * Mouse handling of a pivot header's cells: a press focuses the first cell of the member (big
 * cell) pressed.
 */
public class PivotHeaderInputHandler extends CellInputHandler
{
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (column < 0 || row < 0)
      return;
    Object o = grid.getModel().getData(column, row);
    if (o instanceof AbstractPivotHeaderCell)
    {
      column = ((AbstractPivotHeaderCell)o).getColumn();
      row = ((AbstractPivotHeaderCell)o).getRow();
    }
    super.mousePressed(e, grid, column, row);
  }
}

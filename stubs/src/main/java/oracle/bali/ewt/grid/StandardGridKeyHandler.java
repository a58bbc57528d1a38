// Stand-in for the UI toolkit's grid key handler (oracle.bali.ewt.grid.StandardGridKeyHandler).
package oracle.bali.ewt.grid;

import java.awt.event.KeyEvent;
import java.beans.PropertyVetoException;

import oracle.bali.ewt.selection.Cell;
import oracle.bali.ewt.selection.TwoDSelection;

/**
 * Moves a grid's focus cell with the arrow keys and selects it; F2 edits it.
 */
public class StandardGridKeyHandler
{
  public void handleKeyEvent(Grid grid, KeyEvent e)
  {
    Cell f = grid.getFocusCell();
    if (f == null || grid.getModel() == null)
      return;
    if (e.getKeyCode() == KeyEvent.VK_F2)
    {
      grid.startCellEdit(f.column, f.row);
      return;
    }
    int c = f.column, r = f.row;
    switch (e.getKeyCode())
    {
      case KeyEvent.VK_LEFT: c--; break;
      case KeyEvent.VK_RIGHT: c++; break;
      case KeyEvent.VK_UP: r--; break;
      case KeyEvent.VK_DOWN: r++; break;
      default: return;
    }
    c = Math.max(0, Math.min(grid.getColumnCount() - 1, c));
    r = Math.max(0, Math.min(grid.getRowCount() - 1, r));
    try
    {
      grid.setFocusCell(new Cell(c, r));
      grid.setSelection(new TwoDSelection(c, r));
      grid.scrollCellIntoView(c, r);
    }
    catch (PropertyVetoException ve)
    {
    }
    e.consume();
  }
}

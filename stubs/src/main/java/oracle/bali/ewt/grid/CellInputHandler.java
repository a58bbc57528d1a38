// Stand-in for the UI toolkit's grid cell input handler (oracle.bali.ewt.grid.CellInputHandler).
package oracle.bali.ewt.grid;

import java.awt.AWTEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Handles the mouse and keys on a cell of a grid. The base moves the grid's focus to a pressed
 * cell and edits nothing.
 */
public class CellInputHandler
{
  public void mousePressed(MouseEvent e, Grid grid, int column, int row)
  {
    if (!grid.requestFocus(column, row, e))
      e.consume();
  }

  public void mouseClicked(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void mouseMoved(MouseEvent e, Grid grid, int column, int row)
  {
  }

  public void keyTyped(KeyEvent e, Grid grid, int column, int row)
  {
  }

  public void focusGained(AWTEvent event, Grid grid, int column, int row)
  {
  }

  /** Starts editing the cell with data; the base does not edit. */
  public void startEdit(Grid grid, int column, int row, Object data)
  {
  }

  public void cancelEdit(Grid grid, int column, int row)
  {
  }

  /** The value edited, to store in the cell. */
  public Object commitEdit(Grid grid, int column, int row)
  {
    return grid.getModel() == null ? null : grid.getModel().getData(column, row);
  }

  public boolean isDirty(Grid grid, int column, int row)
  {
    return false;
  }
}

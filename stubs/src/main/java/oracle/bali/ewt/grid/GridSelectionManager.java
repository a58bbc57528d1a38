// Stand-in for the UI toolkit's grid selection manager (oracle.bali.ewt.grid.GridSelectionManager).
package oracle.bali.ewt.grid;

import java.beans.PropertyVetoException;

import oracle.bali.ewt.selection.TwoDSelection;

/** Changes the selection of the grid it manages. */
public interface GridSelectionManager
{
  /** Adds the cells, rows and columns of the selection to the grid's selection. */
  public void addSelection(TwoDSelection selection) throws PropertyVetoException;
}

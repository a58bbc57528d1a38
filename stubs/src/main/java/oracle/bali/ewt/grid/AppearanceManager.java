// Stand-in for the UI toolkit's grid appearance manager (oracle.bali.ewt.grid.AppearanceManager).
package oracle.bali.ewt.grid;

import oracle.bali.ewt.graphics.Appearance;
import oracle.bali.ewt.model.TwoDModelListener;

/**
 * Gives a grid the appearance (font, colours) to paint each cell with.
 */
public interface AppearanceManager
{
  public Appearance getCellPaintingAppearance(int column, int row);

  public void updateUI();

  public void setGrid(Grid grid);

  /** Listens to the grid's model so cached appearances follow its changes; may be null. */
  public TwoDModelListener getTwoDModelListener();
}

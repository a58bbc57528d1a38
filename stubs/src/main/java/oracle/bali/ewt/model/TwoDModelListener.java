// Stand-in for the UI toolkit's listener to a two-dimensional model
// (oracle.bali.ewt.model.TwoDModelListener).
package oracle.bali.ewt.model;

import java.util.EventListener;

/**
 * Listens to changes of the cells of a TwoDModel.
 */
public interface TwoDModelListener extends EventListener
{
  public void modelChanged(TwoDModelEvent e);
}

// Stand-in for the UI toolkit's list model listener (oracle.bali.ewt.model.OneDModelListener).
package oracle.bali.ewt.model;

import java.util.EventListener;

public interface OneDModelListener extends EventListener
{
  /** Items of the model were added, removed or changed. */
  public void modelChanged(OneDModelEvent e);
}

// Stand-in for the UI toolkit's list model listener (oracle.bali.ewt.model.OneDModelListener).
package oracle.bali.ewt.model;

import java.util.EventListener;

/**
 * Told when the items of a OneDModel change.
 */
public interface OneDModelListener extends EventListener
{
}

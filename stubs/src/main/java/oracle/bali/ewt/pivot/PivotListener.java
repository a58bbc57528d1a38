// Stand-in for the UI toolkit's pivot listener (oracle.bali.ewt.pivot.PivotListener).
package oracle.bali.ewt.pivot;

import java.util.EventListener;

/** Told when the user drags a header item onto another place (pivot) or onto another item (swap). */
public interface PivotListener extends EventListener
{
  public void pivot(PivotEvent event);

  public void swap(PivotEvent event);
}

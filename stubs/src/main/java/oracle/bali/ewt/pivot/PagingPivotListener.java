// Stand-in for the UI toolkit's listener of page item drags (oracle.bali.ewt.pivot.PagingPivotListener).
package oracle.bali.ewt.pivot;

import java.util.EventListener;

/** Told when the user drags a page item onto another place (pivot) or onto another item (swap). */
public interface PagingPivotListener extends EventListener
{
  public void pivot(PagingPivotEvent event);

  public void swap(PagingPivotEvent event);
}

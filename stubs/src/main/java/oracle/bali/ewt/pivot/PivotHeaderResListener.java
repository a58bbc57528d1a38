// Stand-in for the UI toolkit's pivot header resize listener (oracle.bali.ewt.pivot.PivotHeaderResListener).
package oracle.bali.ewt.pivot;

import java.util.EventListener;

/** Told while and after a column or row of a pivot header is resized. */
public interface PivotHeaderResListener extends EventListener
{
  public void headerColumnResizing(PivotHeaderEvent event);
  public void headerColumnResized(PivotHeaderEvent event);
  public void headerRowResizing(PivotHeaderEvent event);
  public void headerRowResized(PivotHeaderEvent event);
}

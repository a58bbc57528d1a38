// Stand-in for the UI toolkit's drill listener (oracle.bali.ewt.pivot.DrillListener).
package oracle.bali.ewt.pivot;

import java.util.EventListener;

/** Told of a request to drill on a header cell, and of the drill. */
public interface DrillListener extends EventListener
{
  public void headerCellDrillRequest(DrillEvent event);
  public void headerCellDrill(DrillEvent event);
}

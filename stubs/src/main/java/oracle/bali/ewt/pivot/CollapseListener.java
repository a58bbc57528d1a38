// Stand-in for the UI toolkit's collapse listener (oracle.bali.ewt.pivot.CollapseListener).
package oracle.bali.ewt.pivot;

import java.util.EventListener;

public interface CollapseListener extends EventListener
{
  public void collapse(CollapseEvent event);
}

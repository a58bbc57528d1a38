// Stand-in for the UI toolkit's drop target event (oracle.bali.ewt.dnd.DropTargetEvent).
package oracle.bali.ewt.dnd;

import java.util.EventObject;

public class DropTargetEvent extends EventObject
{
  public DropTargetEvent(Object source)
  {
    super(source);
  }
}

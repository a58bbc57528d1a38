// Stand-in for the UI toolkit's drag source event (oracle.bali.ewt.dnd.DragSourceEvent).
package oracle.bali.ewt.dnd;

import java.util.EventObject;

public class DragSourceEvent extends EventObject
{
  public DragSourceEvent(Object source)
  {
    super(source);
  }
}

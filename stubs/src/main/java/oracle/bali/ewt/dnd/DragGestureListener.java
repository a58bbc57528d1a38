// Stand-in for the UI toolkit's drag gesture listener (oracle.bali.ewt.dnd.DragGestureListener).
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DragGestureListener extends EventListener
{
  public void dragGestureRecognized(DragGestureEvent dge);
}

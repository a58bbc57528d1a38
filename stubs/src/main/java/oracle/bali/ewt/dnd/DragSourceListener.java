// Stand-in for the UI toolkit's drag source listener (oracle.bali.ewt.dnd.DragSourceListener).
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DragSourceListener extends EventListener
{
  public void dragEnter(DragSourceDragEvent dsde);
  public void dragOver(DragSourceDragEvent dsde);
  public void dropActionChanged(DragSourceDragEvent dsde);
  public void dragExit(DragSourceEvent dse);
  public void dragDropEnd(DragSourceDropEvent dsde);
}

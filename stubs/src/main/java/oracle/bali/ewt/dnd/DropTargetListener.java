// Stand-in for the UI toolkit's drop target listener (oracle.bali.ewt.dnd.DropTargetListener).
package oracle.bali.ewt.dnd;

import java.util.EventListener;

public interface DropTargetListener extends EventListener
{
  public void dragEnter(DropTargetDragEvent dtde);
  public void dragOver(DropTargetDragEvent dtde);
  public void dragScroll(DropTargetDragEvent dtde);
  public void dragExit(DropTargetEvent dte);
  public void dropActionChanged(DropTargetDragEvent dtde);
  public void drop(DropTargetDropEvent dtde);
}

// Stand-in for the UI toolkit's drop target (oracle.bali.ewt.dnd.DropTarget), on java.awt.dnd:
// makes a component a place to drop on and passes the platform's drop events to the listener.
// Without a display (headless) nothing can be dropped and nothing is registered.
package oracle.bali.ewt.dnd;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

public class DropTarget
{
  public DropTarget(Component c, final DropTargetListener l)
  {
    if (GraphicsEnvironment.isHeadless())
      return;
    new java.awt.dnd.DropTarget(c, new java.awt.dnd.DropTargetListener()
    {
      public void dragEnter(java.awt.dnd.DropTargetDragEvent e) { l.dragEnter(new DropTargetDragEvent(e)); }
      public void dragOver(java.awt.dnd.DropTargetDragEvent e) { l.dragOver(new DropTargetDragEvent(e)); }
      public void dropActionChanged(java.awt.dnd.DropTargetDragEvent e) { l.dropActionChanged(new DropTargetDragEvent(e)); }
      public void dragExit(java.awt.dnd.DropTargetEvent e) { l.dragExit(new DropTargetEvent(e.getSource())); }
      public void drop(java.awt.dnd.DropTargetDropEvent e) { l.drop(new DropTargetDropEvent(e)); }
    });
  }
}

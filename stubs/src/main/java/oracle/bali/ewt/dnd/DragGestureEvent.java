// Stand-in for the UI toolkit's drag gesture event (oracle.bali.ewt.dnd.DragGestureEvent), over
// the platform's event.
package oracle.bali.ewt.dnd;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.util.EventObject;

public class DragGestureEvent extends EventObject
{
  private java.awt.dnd.DragGestureEvent m_event;

  DragGestureEvent(java.awt.dnd.DragGestureEvent e)
  {
    super(e.getComponent());
    m_event = e;
  }

  public Point getDragOrigin() { return m_event.getDragOrigin(); }

  /** The input events of the gesture. */
  public Object[] toArray() { return m_event.toArray(); }

  /** Starts the drag of the data; the listener hears how it goes. */
  public void startDrag(Cursor cursor, Image image, Point offset, Transferable t, final DragSourceListener l)
  {
    m_event.startDrag(cursor, image, offset, t, new java.awt.dnd.DragSourceAdapter()
    {
      public void dragEnter(java.awt.dnd.DragSourceDragEvent e) { l.dragEnter(new DragSourceDragEvent(e)); }
      public void dragOver(java.awt.dnd.DragSourceDragEvent e) { l.dragOver(new DragSourceDragEvent(e)); }
      public void dropActionChanged(java.awt.dnd.DragSourceDragEvent e) { l.dropActionChanged(new DragSourceDragEvent(e)); }
      public void dragExit(java.awt.dnd.DragSourceEvent e) { l.dragExit(new DragSourceEvent(e.getSource())); }
      public void dragDropEnd(java.awt.dnd.DragSourceDropEvent e) { l.dragDropEnd(new DragSourceDropEvent(e)); }
    });
  }
}

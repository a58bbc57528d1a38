// Stand-in for the UI toolkit's drop event (oracle.bali.ewt.dnd.DropTargetDropEvent).
package oracle.bali.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.Transferable;

public class DropTargetDropEvent extends DropTargetEvent
{
  private java.awt.dnd.DropTargetDropEvent m_event;

  DropTargetDropEvent(java.awt.dnd.DropTargetDropEvent e)
  {
    super(e.getSource());
    m_event = e;
  }

  public Point getLocation() { return m_event.getLocation(); }
  public Transferable getTransferable() { return m_event.getTransferable(); }
  /** Takes the drop with the action (1 copy, 2 move). */
  public void acceptDrop(int action) { m_event.acceptDrop(action); }
  public void dropComplete(boolean success) { m_event.dropComplete(success); }
}

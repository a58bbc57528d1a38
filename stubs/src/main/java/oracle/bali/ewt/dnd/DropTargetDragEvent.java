// Stand-in for the UI toolkit's drag-over event at the target (oracle.bali.ewt.dnd.DropTargetDragEvent).
package oracle.bali.ewt.dnd;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;

public class DropTargetDragEvent extends DropTargetEvent
{
  private java.awt.dnd.DropTargetDragEvent m_event;

  DropTargetDragEvent(java.awt.dnd.DropTargetDragEvent e)
  {
    super(e.getSource());
    m_event = e;
  }

  public Point getLocation() { return m_event.getLocation(); }
  public DataFlavor[] getCurrentDataFlavors() { return m_event.getCurrentDataFlavors(); }
  public void rejectDrag() { m_event.rejectDrag(); }
}

// Stand-in for the UI toolkit's drag end event (oracle.bali.ewt.dnd.DragSourceDropEvent).
package oracle.bali.ewt.dnd;

public class DragSourceDropEvent extends DragSourceEvent
{
  private boolean m_success;

  DragSourceDropEvent(java.awt.dnd.DragSourceDropEvent e)
  {
    super(e.getSource());
    m_success = e.getDropSuccess();
  }

  /** Whether the drop target took the data. */
  public boolean getDropSuccess() { return m_success; }
}

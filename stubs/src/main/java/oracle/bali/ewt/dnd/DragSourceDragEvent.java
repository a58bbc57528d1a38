// Stand-in for the UI toolkit's drag-over event at the source (oracle.bali.ewt.dnd.DragSourceDragEvent).
package oracle.bali.ewt.dnd;

public class DragSourceDragEvent extends DragSourceEvent
{
  private int m_action;

  DragSourceDragEvent(java.awt.dnd.DragSourceDragEvent e)
  {
    super(e.getSource());
    m_action = e.getDropAction();
  }

  public int getDropAction() { return m_action; }
}

package oracle.dss.dataView;

import java.awt.event.MouseEvent;

/**
 * A mouse event on a view, with the handle of the view component under the mouse.
 */
public class ViewMouseEvent extends MouseEvent
{
  private ComponentHandle m_handle;

  public ViewMouseEvent(MouseEvent event, ComponentHandle handle)
  {
    // Copies the event's fields, button included; the original event is not kept, so consuming
    // this one leaves it untouched.
    super(event.getComponent(), event.getID(), event.getWhen(), event.getModifiers(), event.getX(),
          event.getY(), event.getClickCount(), event.isPopupTrigger(), event.getButton());
    m_handle = handle;
  }

  public ComponentHandle getComponentHandle()
  {
    return m_handle;
  }
}

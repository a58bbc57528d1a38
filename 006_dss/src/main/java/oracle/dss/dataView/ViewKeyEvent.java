package oracle.dss.dataView;

import java.awt.event.KeyEvent;

/**
 * A key event on a view, with the handle of the view component that has the focus.
 */
public class ViewKeyEvent extends KeyEvent
{
  private ComponentHandle m_handle;

  public ViewKeyEvent(KeyEvent event, ComponentHandle handle)
  {
    // Copies source, id, time, modifiers, key code, char and location; the original event is not
    // kept.
    super(event.getComponent(), event.getID(), event.getWhen(), event.getModifiers(),
          event.getKeyCode(), event.getKeyChar(), event.getKeyLocation());
    m_handle = handle;
  }

  public ComponentHandle getComponentHandle()
  {
    return m_handle;
  }
}

package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told of mouse moves over the components of a view.
 */
public interface ViewMouseMotionListener extends EventListener
{
  /**
   * Mirrors MouseMotionListener, with the view component under the mouse.
   */
  public void mouseMoved(ViewMouseEvent e);

  public void mouseDragged(ViewMouseEvent e);
}

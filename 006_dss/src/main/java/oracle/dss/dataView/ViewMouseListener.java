package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told of mouse events on the components of a view.
 */
public interface ViewMouseListener extends EventListener
{
  /**
   * Mirrors MouseListener, with the view component under the mouse in each event.
   */
  public void mouseClicked(ViewMouseEvent e);

  public void mousePressed(ViewMouseEvent e);

  public void mouseReleased(ViewMouseEvent e);

  public void mouseEntered(ViewMouseEvent e);

  public void mouseExited(ViewMouseEvent e);
}

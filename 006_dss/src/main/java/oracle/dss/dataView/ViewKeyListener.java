package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told of key events on the components of a view.
 */
public interface ViewKeyListener extends EventListener
{
  /**
   * Mirrors KeyListener, with the view component that has the focus in each event.
   */
  public void keyTyped(ViewKeyEvent e);

  public void keyPressed(ViewKeyEvent e);

  public void keyReleased(ViewKeyEvent e);
}

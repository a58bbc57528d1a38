package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told before (...ing) and after (...ed) a component of a view is selected or sized, and when a popup menu is asked for.
 */
public interface ControllerListener extends EventListener
{
  /**
   * Each action comes as a pair: the ...ing call first, then the ...ed call.
   */
  public void componentSelecting(ControllerEvent e);

  public void componentSelected(ControllerEvent e);

  public void componentSizing(ControllerEvent e);

  public void componentSized(ControllerEvent e);

  public void popupTriggering(ControllerEvent e);

  public void popupTriggered(ControllerEvent e);
}

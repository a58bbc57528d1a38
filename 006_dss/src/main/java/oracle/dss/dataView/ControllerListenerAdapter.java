package oracle.dss.dataView;

/**
 * A ControllerListener that ignores every event; subclasses override what they need.
 */
public class ControllerListenerAdapter implements ControllerListener
{
  /**
   * Every method is empty, so any event not overridden is simply ignored.
   */
  public void componentSelecting(ControllerEvent e) { }
  public void componentSelected(ControllerEvent e) { }
  public void componentSizing(ControllerEvent e) { }
  public void componentSized(ControllerEvent e) { }
  public void popupTriggering(ControllerEvent e) { }
  public void popupTriggered(ControllerEvent e) { }
}

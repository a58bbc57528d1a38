package oracle.dss.dataView;

/**
 * Superclass for ControllerEvents
 */
public class ControllerEvent extends DataviewEvent
{
  protected ComponentHandle component;

  /**
   * Creates a ControllerEvent object
   *
   * @param source    The source of the event
   * @param component The ComponentHandle that returns component information
   *                  describing the component on which the event occurred.
   */
  public ControllerEvent(Object source, ComponentHandle component)
  {
    super(source);
    // The handle is stored as given, with no null check, and getComponentHandle returns this same
    // reference.
    this.component = component;
  }

  /**
   * Gets a ComponentHandle which contains information about the component on
   * which the event occurred.
   *
   * @return The ComponentHandle that contains information about the component
   *         on which the event occurred.
   * @see ComponentHandle
   */
  public ComponentHandle getComponentHandle()
  {
    return (component);
  }
}

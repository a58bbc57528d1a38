package oracle.dss.dataView;

import java.util.EventObject;

/**
 * <code>Event</code> objects are passed to listeners of an associated object.
 * A <code>DataviewEvent</code> object provides methods to consume events.
 *
 * @see oracle.dss.dataView.Dataview
 */
public class DataviewEvent extends EventObject {

  /**
   * Constructs a <code>DataviewEvent</code> object from the specified 
   * object.
   *
   * @param source The object from which the <code>DateviewEvent</code> object 
   *        should be constructed.
   */
  public DataviewEvent(Object source) {
    super(source);
  }

  /**
   * Consumes the event by setting the <code>DataviewEvent</code> flag to
   * consumed.
   */
  public void consume() {
    // Once set, the flag is never cleared by this class; the event stays consumed.
    consumed = true;
  }

  /**
   * Indicates whether the event has been consumed
   *
   * @return Returns <code>true</code> if the event has been consumed
   */
  public boolean isConsumed() {
    return(consumed);
  }
  
  /**
   * Whether this event has been consumed.
   */
  protected boolean consumed;
}

package oracle.dss.dataView;

import java.awt.event.FocusEvent;

/**
*  The ViewFocusEvent is passed to all objects which have registered to listen for the
*  "FOCUS_LOST" and "FOCUS_GAINED" event. The reason for this new class is to provide a
*  way for us to get access to the ComponentHandle.
*
*/
public class ViewFocusEvent extends java.awt.event.FocusEvent
{
  /**
   * The handle supplied by the caller; it may be null.
   */
  private ComponentHandle compID;

  /**
   *  Constructor.
   */
  public ViewFocusEvent(java.awt.event.FocusEvent event, ComponentHandle comp)
  {
    // Copies the component, id and temporary flag only. The opposite component is not carried
    // over.
    super(event.getComponent(), event.getID(), event.isTemporary());
    compID = comp;
  }

  /**
   *  This method gets the ComponentHandle associated with this event.
   */
  public ComponentHandle getComponentHandle()
  {
    return compID;
  }
}

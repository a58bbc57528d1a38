package oracle.dss.thin.beans;

import java.util.Dictionary;

/**
 * An event target given by the name of the thin bean that handles the event and the page it is
 * posted to.
 */
public class EventTargetImpl implements EventTarget
{
  public EventTargetImpl(String thinBeanTarget, String destination)
  {
    m_thinBeanTarget = thinBeanTarget;
    m_destination = destination;
  }

  public String getThinBeanTarget()
  {
    return m_thinBeanTarget;
  }

  public String getDestination()
  {
    return m_destination;
  }

  /**
   * Nothing in this class sets the frame, so this is always null and the event goes to the current
   * window or frame.
   */
  public String getTargetFrame()
  {
    return m_targetFrame;
  }

  /**
   * Likewise always null: no further parameters are posted.
   */
  public Dictionary getExtraEventParameters()
  {
    return m_extraEventParameters;
  }

  private String m_thinBeanTarget;
  private String m_destination;
  private String m_targetFrame;
  private Dictionary m_extraEventParameters;
}

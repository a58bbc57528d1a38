package oracle.dss.dataView;

/**
 * A component of a view is about to be selected (phase 0) or has been (phase 1).
 */
public class SelectEvent extends ControllerEvent
{
  private int m_phase;

  /**
   * phase is stored unchecked; callers pass 0 or 1, as getPhase describes.
   */
  public SelectEvent(Object source, int phase, ComponentHandle component)
  {
    super(source, component);
    m_phase = phase;
  }

  /** 0 before the change, 1 after it. */
  public int getPhase()
  {
    return m_phase;
  }
}

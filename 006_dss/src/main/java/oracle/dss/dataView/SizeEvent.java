package oracle.dss.dataView;

/**
 * A component of a view is about to be sized (phase 0) or has been (phase 1).
 */
public class SizeEvent extends ControllerEvent
{
  private int m_phase;

  /**
   * phase is stored as given: 0 means before, 1 after.
   */
  public SizeEvent(Object source, int phase, ComponentHandle component)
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

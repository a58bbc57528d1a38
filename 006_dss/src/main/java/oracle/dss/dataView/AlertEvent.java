package oracle.dss.dataView;

/**
 * An alert raised by a view, of a type the view defines.
 */
public class AlertEvent extends DataviewEvent
{
  /**
   * Its meaning is defined by the view that raised the alert.
   */
  private int m_type;

  public AlertEvent(Object source, int type)
  {
    super(source);
    m_type = type;
  }

  public int getType()
  {
    return m_type;
  }
}

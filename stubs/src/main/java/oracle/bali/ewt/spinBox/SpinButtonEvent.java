// Stand-in for the UI toolkit's spin button event (oracle.bali.ewt.spinBox.SpinButtonEvent).
package oracle.bali.ewt.spinBox;

import java.util.EventObject;

/**
 * A press of a spin box's arrow: DOWN (1) steps back, UP (2) steps forward.
 */
public class SpinButtonEvent extends EventObject
{
  public static final int SPIN_BUTTON_SPINNING = 1;
  public static final int DOWN = 1;
  public static final int UP = 2;

  private int m_id;
  private int m_direction;

  public SpinButtonEvent(Object source, int id, int direction)
  {
    super(source);
    m_id = id;
    m_direction = direction;
  }

  public int getID()
  {
    return m_id;
  }

  public int getDirection()
  {
    return m_direction;
  }
}

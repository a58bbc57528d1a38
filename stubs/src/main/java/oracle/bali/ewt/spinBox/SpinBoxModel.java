// Stand-in for the UI toolkit's spin box model (oracle.bali.ewt.spinBox.SpinBoxModel).
package oracle.bali.ewt.spinBox;

import java.util.Enumeration;

/**
 * The values a spin box steps through, in the direction it iterates: nextElement steps once,
 * skip steps several times.
 */
public interface SpinBoxModel extends Enumeration
{
  public void setIteratingForward(boolean forward);

  public boolean isIteratingForward();

  /** Steps count elements at once and returns the element reached. */
  public Object skip(int count);

  public int remainingElements(int cursorOffset);
}

// Stand-in for the UI toolkit's spin box text part (oracle.bali.ewt.spinBox.SpinBuddy).
package oracle.bali.ewt.spinBox;

/**
 * The component of a spin box that shows its value (usually a text field).
 */
public interface SpinBuddy
{
  /** Shows value, the element the spin box stepped to. */
  public void setValue(Object value);
}

// Stand-in for the UI toolkit's look-and-feel keys (oracle.bali.ewt.LookAndFeel): names of the
// Swing UIManager colours.
package oracle.bali.ewt;

/**
 * UIManager keys of the system colours.
 */
public class LookAndFeel
{
  public static final String CONTROL = "control";
  public static final String CONTROL_TEXT = "controlText";
}

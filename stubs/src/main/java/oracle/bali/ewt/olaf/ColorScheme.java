// Stand-in for the UI toolkit's colour scheme keys (oracle.bali.ewt.olaf.ColorScheme): names of
// Swing UIManager colours.
package oracle.bali.ewt.olaf;

/**
 * UIManager keys of the scheme's colours.
 */
public class ColorScheme
{
  /** The darker background of panes set off from a dialog's body. */
  public static final String DARK_LOOK = "controlShadow";
}

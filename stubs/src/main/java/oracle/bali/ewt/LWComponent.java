// Stand-in for the UI toolkit's lightweight component base (oracle.bali.ewt.LWComponent), a
// Swing JComponent.
package oracle.bali.ewt;

import javax.swing.JComponent;

/**
 * A plain lightweight component that paints only its border.
 */
public class LWComponent extends JComponent
{
}

// Stand-in for the UI toolkit's pivot header (oracle.bali.ewt.pivot.PivotHeader), on Swing.
package oracle.bali.ewt.pivot;

import javax.swing.JComponent;

/**
 * The nested headers of one edge of a pivot table.
 */
public class PivotHeader extends JComponent
{
}

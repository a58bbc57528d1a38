// Stand-in for the UI toolkit's header component (oracle.bali.ewt.header.Header), on Swing.
package oracle.bali.ewt.header;

import javax.swing.JComponent;

/**
 * The row or column header of a grid.
 */
public class Header extends JComponent
{
}

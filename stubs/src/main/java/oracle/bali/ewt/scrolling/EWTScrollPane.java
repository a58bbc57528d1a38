// Stand-in for the UI toolkit's scroll pane (oracle.bali.ewt.scrolling.EWTScrollPane): a Swing
// JScrollPane.
package oracle.bali.ewt.scrolling;

import javax.swing.JScrollPane;

public class EWTScrollPane extends JScrollPane
{
}

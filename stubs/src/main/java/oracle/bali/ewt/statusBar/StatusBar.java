// Stand-in for the UI toolkit's status bar (oracle.bali.ewt.statusBar.StatusBar), on Swing: a
// panel that lays its items out left to right.
package oracle.bali.ewt.statusBar;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

public class StatusBar extends JPanel
{
  public StatusBar()
  {
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
  }
}

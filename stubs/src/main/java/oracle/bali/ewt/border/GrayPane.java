// Stand-in for the UI toolkit's gray content pane (oracle.bali.ewt.border.GrayPane), a Swing panel.
package oracle.bali.ewt.border;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * A pane that holds one component inside a margin, on the dialog's background.
 */
public class GrayPane extends JPanel
{
  public GrayPane(Component content)
  {
    super(new BorderLayout());
    setBorder(BorderFactory.createEmptyBorder(6, 6, 6, 6));
    add(content, BorderLayout.CENTER);
  }
}

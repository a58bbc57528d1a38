// Stand-in for the UI toolkit's scroll box (oracle.bali.ewt.scrolling.JScrollBox): a Swing scroll
// pane around a view, scrolling by the given unit steps.
package oracle.bali.ewt.scrolling;

import java.awt.Component;

import javax.swing.JScrollPane;

public class JScrollBox extends JScrollPane
{
  public JScrollBox(Component view, int horizontalUnit, int verticalUnit)
  {
    super(view);
    getHorizontalScrollBar().setUnitIncrement(horizontalUnit);
    getVerticalScrollBar().setUnitIncrement(verticalUnit);
  }
}

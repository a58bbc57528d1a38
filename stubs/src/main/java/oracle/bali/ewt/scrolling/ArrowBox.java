// Stand-in for the UI toolkit's arrow box (oracle.bali.ewt.scrolling.ArrowBox), on Swing: two
// arrows that scroll a component.
package oracle.bali.ewt.scrolling;

import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A left and a right arrow; each click scrolls the target by a tenth of its width, within the
 * viewport or scroll pane it sits in.
 */
public class ArrowBox extends JPanel
{
  private JComponent m_target;

  public ArrowBox(JComponent target)
  {
    super(new GridLayout(1, 2));
    m_target = target;
    add(arrow(SwingConstants.WEST, -1));
    add(arrow(SwingConstants.EAST, 1));
  }

  private BasicArrowButton arrow(int direction, final int sign)
  {
    BasicArrowButton b = new BasicArrowButton(direction);
    b.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        Rectangle r = m_target.getVisibleRect();
        r.x += sign * Math.max(1, m_target.getWidth() / 10);
        m_target.scrollRectToVisible(r);
      }
    });
    return b;
  }
}

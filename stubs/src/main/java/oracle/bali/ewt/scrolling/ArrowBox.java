// Stand-in for the UI toolkit's arrow box (oracle.bali.ewt.scrolling.ArrowBox), on Swing: a
// component shown between two arrows that scroll it.
package oracle.bali.ewt.scrolling;

import java.awt.BorderLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Holds the target (callers add only the box) in a viewport between a left and a right arrow; each
 * click scrolls the target by a tenth of its width. A null target leaves only the arrows.
 */
public class ArrowBox extends JPanel
{
  private JComponent m_target;

  public ArrowBox(JComponent target)
  {
    super(new BorderLayout());
    m_target = target;
    add(arrow(SwingConstants.WEST, -1), BorderLayout.WEST);
    if (target != null)
    {
      JViewport view = new JViewport();
      view.setView(target);
      add(view, BorderLayout.CENTER);
    }
    add(arrow(SwingConstants.EAST, 1), BorderLayout.EAST);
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

// Stand-in for the UI toolkit's spin box (oracle.bali.ewt.spinBox.SpinBox), a Swing panel of a
// buddy component and two arrow buttons.
package oracle.bali.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * Steps its model forward or back when an arrow is pressed and shows the element reached in its
 * buddy; change listeners hear of each step.
 */
public class SpinBox extends JPanel
{
  private SpinBoxModel m_model;
  private SpinBuddy m_buddy;
  private BasicArrowButton m_up = new BasicArrowButton(SwingConstants.NORTH);
  private BasicArrowButton m_down = new BasicArrowButton(SwingConstants.SOUTH);

  public SpinBox()
  {
    super(new BorderLayout());
    JPanel arrows = new JPanel(new GridLayout(2, 1));
    arrows.add(m_up);
    arrows.add(m_down);
    add(arrows, BorderLayout.EAST);
    m_up.addActionListener(new Arrow(SpinButtonEvent.UP));
    m_down.addActionListener(new Arrow(SpinButtonEvent.DOWN));
  }

  public void setSpinBuddy(SpinBuddy buddy)
  {
    if (m_buddy instanceof Component)
      remove((Component)m_buddy);
    m_buddy = buddy;
    if (buddy instanceof Component)
      add((Component)buddy, BorderLayout.CENTER);
    revalidate();
  }

  public SpinBuddy getSpinBuddy()
  {
    return m_buddy;
  }

  public void setModel(SpinBoxModel model)
  {
    m_model = model;
  }

  public SpinBoxModel getModel()
  {
    return m_model;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_up.setEnabled(enabled);
    m_down.setEnabled(enabled);
    if (m_buddy instanceof Component)
      ((Component)m_buddy).setEnabled(enabled);
  }

  public void addChangeListener(ChangeListener l)
  {
    listenerList.add(ChangeListener.class, l);
  }

  public void removeChangeListener(ChangeListener l)
  {
    listenerList.remove(ChangeListener.class, l);
  }

  /** Steps the model once in the direction of e and shows the element reached. */
  public void spinButtonSpinning(SpinButtonEvent e)
  {
    if (m_model == null)
      return;
    m_model.setIteratingForward(e.getDirection() == SpinButtonEvent.UP);
    if (!m_model.hasMoreElements())
      return;
    Object value = m_model.nextElement();
    if (m_buddy != null)
      m_buddy.setValue(value);
    ChangeEvent ce = new ChangeEvent(this);
    ChangeListener[] ls = listenerList.getListeners(ChangeListener.class);
    for (int i = 0; i < ls.length; i++)
      ls[i].stateChanged(ce);
  }

  private class Arrow implements ActionListener
  {
    private int m_direction;

    Arrow(int direction)
    {
      m_direction = direction;
    }

    public void actionPerformed(ActionEvent e)
    {
      spinButtonSpinning(new SpinButtonEvent(SpinBox.this, SpinButtonEvent.SPIN_BUTTON_SPINNING, m_direction));
    }
  }
}

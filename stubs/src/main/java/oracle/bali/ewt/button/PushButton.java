// Stand-in for the UI toolkit's push button (oracle.bali.ewt.button.PushButton), a Swing JButton.
package oracle.bali.ewt.button;

import javax.swing.JButton;

/**
 * A push button with a text label.
 */
public class PushButton extends JButton
{
  private boolean m_leftmost, m_rightmost;

  public PushButton()
  {
  }

  public PushButton(String text)
  {
    super(text);
  }

  public PushButton(javax.swing.Icon icon)
  {
    super(icon);
  }

  /** Whether the button ends a group of buttons at its left (its left edge is drawn rounded). */
  public void setLeftmost(boolean leftmost)
  {
    m_leftmost = leftmost;
    repaint();
  }

  /** Whether the button ends a group of buttons at its right. */
  public void setRightmost(boolean rightmost)
  {
    m_rightmost = rightmost;
    repaint();
  }
}

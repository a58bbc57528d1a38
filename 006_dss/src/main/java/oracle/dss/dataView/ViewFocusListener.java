package oracle.dss.dataView;

import java.util.EventListener;

/**
 * Told when a component of a view gains or loses the focus.
 */
public interface ViewFocusListener extends EventListener
{
  /**
   * Called when a view component gains the focus; focusLost follows when it leaves.
   */
  public void focusGained(ViewFocusEvent e);

  public void focusLost(ViewFocusEvent e);
}

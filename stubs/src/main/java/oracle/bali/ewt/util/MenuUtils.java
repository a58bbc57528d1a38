// Stand-in for the UI toolkit's menu helpers (oracle.bali.ewt.util.MenuUtils), on Swing.
package oracle.bali.ewt.util;

import java.awt.Component;

import javax.swing.JPopupMenu;

/**
 * Shows popup menus.
 */
public class MenuUtils
{
  /** Shows popup at x, y of invoker. */
  public static void showPopupMenu(JPopupMenu popup, Component invoker, int x, int y)
  {
    popup.show(invoker, x, y);
  }
}

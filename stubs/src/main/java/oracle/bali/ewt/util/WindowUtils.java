// Stand-in for the UI toolkit's window helpers (oracle.bali.ewt.util.WindowUtils), on Swing.
package oracle.bali.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Finds the window and frame a component is in; centres windows.
 */
public class WindowUtils
{
  /** The window of c (c itself when it is one), or null when c is not in a window. */
  public static Window getWindow(Component c)
  {
    return c instanceof Window ? (Window)c : c == null ? null : SwingUtilities.getWindowAncestor(c);
  }

  /** The frame of c, or null. */
  public static Frame parentFrame(Component c)
  {
    for (Component p = c; p != null; p = p.getParent())
      if (p instanceof Frame)
        return (Frame)p;
    return null;
  }

  /** Places window over the middle of frame (of the screen when frame is null). */
  public static void centerWindow(Window window, Frame frame)
  {
    window.setLocationRelativeTo(frame);
  }
}

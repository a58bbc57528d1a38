// Stand-in for the UI toolkit's drag source (oracle.bali.ewt.dnd.DragSource), on java.awt.dnd:
// turns the platform's drag gestures on a component into this package's events. Without a
// display (headless) there are no gestures and nothing is registered.
package oracle.bali.ewt.dnd;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

public class DragSource
{
  private static final DragSource s_default = new DragSource();

  public static DragSource getDefaultDragSource()
  {
    return s_default;
  }

  /** Calls the listener when a drag of the actions (1 copy, 2 move) starts on the component. */
  public void createDefaultDragGestureRecognizer(Component c, int actions, final DragGestureListener l)
  {
    if (GraphicsEnvironment.isHeadless())
      return;
    java.awt.dnd.DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(c, actions,
      new java.awt.dnd.DragGestureListener()
      {
        public void dragGestureRecognized(java.awt.dnd.DragGestureEvent e)
        {
          l.dragGestureRecognized(new DragGestureEvent(e));
        }
      });
  }
}

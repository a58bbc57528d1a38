/*
 * Interface only: a view's controller registers each listener kind through an add method matched
 * by a remove method, and holds replaceable popup and rollover text managers that callers read
 * back through the getters.
 */
package oracle.dss.dataView;

import java.awt.Cursor;

/**
 * The controller of a view: its listeners, popup and rollover text managers and cursors.
 */
public interface Controller
{
  public void addControllerListener(ControllerListener listener);

  public void addViewFocusListener(ViewFocusListener l);

  public void addViewKeyListener(ViewKeyListener l);

  public void addViewMouseListener(ViewMouseListener l);

  public void addViewMouseMotionListener(ViewMouseMotionListener l);

  /**
   * Maps a cursor type code to the Cursor the controller shows; the codes themselves are not
   * defined in this interface.
   */
  public Cursor getCursorType(int cursorType);

  public PopupManager getPopupManager();

  public RolloverTextManager getRolloverTextManager();

  public void removeControllerListener(ControllerListener listener);

  public void removeViewFocusListener(ViewFocusListener l);

  public void removeViewKeyListener(ViewKeyListener l);

  public void removeViewMouseListener(ViewMouseListener l);

  public void removeViewMouseMotionListener(ViewMouseMotionListener l);

  public void setPopupManager(PopupManager popup);

  public void setRolloverTextManager(RolloverTextManager rollover);
}

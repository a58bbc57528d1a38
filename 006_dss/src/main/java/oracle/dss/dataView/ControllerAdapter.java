package oracle.dss.dataView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.Serializable;

import javax.swing.JPopupMenu;
import javax.swing.event.EventListenerList;

import oracle.bali.ewt.pivot.PageItem;
import oracle.bali.ewt.util.MenuUtils;

/**
 * A class to notify listeners of events generated from mouse and keyboard
 * interaction.
 */
public abstract class ControllerAdapter implements Controller, Serializable, FocusListener, MouseMotionListener, MouseListener, KeyListener
{
  protected EventListenerList listenerList = new EventListenerList();
  /**
   * All three managers start as the shared ManagerAdapter instance until a setter replaces them.
   */
  private SelectionManager selectionManager = ManagerAdapter.getInstance();
  private PopupManager popupManager = ManagerAdapter.getInstance();
  private RolloverTextManager rolloverManager = ManagerAdapter.getInstance();
  protected Cursor m_defaultCursor;
  protected Cursor m_moveCursor;
  protected Cursor m_waitCursor;
  protected Cursor m_nResizeCursor;
  protected Cursor m_sResizeCursor;
  protected Cursor m_eResizeCursor;
  protected Cursor m_wResizeCursor;
  protected Cursor m_neResizeCursor;
  protected Cursor m_swResizeCursor;
  protected Cursor m_nwResizeCursor;
  protected Cursor m_seResizeCursor;
  protected Cursor m_selectCursor;
  protected Cursor m_textCursor;
  protected Cursor m_drillCursor;
  protected Cursor m_noDropCursor;
  protected Cursor m_vertSplitCursor;
  protected Cursor m_horzSplitCursor;
  protected boolean m_isWaitCursor;
  protected MouseEvent mouseEvent;
  protected int m_viewPositionX;
  protected int m_viewPositionY;
  protected int m_viewSizeWidth;
  protected int m_viewSizeHeight;
  protected boolean m_viewSizeSet;
  public static final boolean DEBUG = false;
  private Dataview view;

  /**
   * Creates a ControllerAdapter and installs the ControllerAdapter to listen to
   * the components of the DataView object.
   *
   * @param dview the Dataview with which the ControllerAdapter object is
   *              associated.
   * @see oracle.dss.dataView.Dataview
   */
  public ControllerAdapter(Dataview dview)
  {
    view = dview;

    //set-up all the listeners
      ((BaseTitle)view.getDataviewTitle()).addFocusListener(this);
      ((BaseTitle)view.getDataviewTitle()).addMouseMotionListener(this);
      ((BaseTitle)view.getDataviewTitle()).addMouseListener(this);
      ((BaseTitle)view.getDataviewTitle()).addKeyListener(this);
      ((BaseTitle)view.getDataviewSubtitle()).addFocusListener(this);
      ((BaseTitle)view.getDataviewSubtitle()).addMouseMotionListener(this);
      ((BaseTitle)view.getDataviewSubtitle()).addMouseListener(this);
      ((BaseTitle)view.getDataviewSubtitle()).addKeyListener(this);
      ((BaseTitle)view.getDataviewFootnote()).addFocusListener(this);
      ((BaseTitle)view.getDataviewFootnote()).addMouseMotionListener(this);
      ((BaseTitle)view.getDataviewFootnote()).addMouseListener(this);
      ((BaseTitle)view.getDataviewFootnote()).addKeyListener(this);

    m_isWaitCursor = false;

    //cursor types
    m_defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    m_moveCursor = Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR);
    m_waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    m_nResizeCursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
    m_sResizeCursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
    m_eResizeCursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
    m_wResizeCursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
    m_neResizeCursor = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
    m_swResizeCursor = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
    m_nwResizeCursor = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
    m_seResizeCursor = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
    m_selectCursor = Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR);
    m_textCursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
    m_drillCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    // No-drop and both split cursors start as the default arrow. Only getCursorType and
    // setCursorType map to them by integer type.
    m_noDropCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    m_vertSplitCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    m_horzSplitCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
  }

  /**
   * Adds a listener for ControllerEvents.
   * <p>
   *
   * @param listener The listener that will receive an event when a change
   *                 occurs.
   * @see Controller
   */
  public void addControllerListener(ControllerListener listener)
  {
    listenerList.add(ControllerListener.class, listener);
  }

  /**
   * Removes a listener for ControllerEvents.
   *
   * @param listener The listener to remove
   * @see Controller
   */
  public void removeControllerListener(ControllerListener listener)
  {
    listenerList.remove(ControllerListener.class, listener);
  }

  /**
   * Adds a listener to receive viewable interaction events.
   *
   * @param l The ViewMouseListener
   * @see #removeViewMouseListener
   * @see ViewMouseListener
   */
  public void addViewMouseListener(ViewMouseListener l)
  {
    listenerList.add(ViewMouseListener.class, l);
  }

  /**
   * Removes a listener to viewable interaction events.
   *
   * @param l The ViewMouseListener
   * @see #addViewMouseListener
   * @see ViewMouseListener
   */
  public void removeViewMouseListener(ViewMouseListener l)
  {
    listenerList.remove(ViewMouseListener.class, l);
  }

  /**
   * Adds a listener to receive viewable interaction events.
   *
   * @param l The ViewMouseMotionListener
   * @see #removeViewMouseMotionListener
   * @see ViewMouseMotionListener
   */
  public void addViewMouseMotionListener(ViewMouseMotionListener l)
  {
    listenerList.add(ViewMouseMotionListener.class, l);
  }

  /**
   * Removes a listener to viewable interaction events.
   *
   * @param l The ViewMouseMotionListener
   * @see #addViewMouseMotionListener
   * @see ViewMouseMotionListener
   */
  public void removeViewMouseMotionListener(ViewMouseMotionListener l)
  {
    listenerList.remove(ViewMouseMotionListener.class, l);
  }

  /**
   * Adds a listener to receive viewable interaction events.
   *
   * @param l The ViewKeyListener
   * @see #removeViewKeyListener
   * @see ViewKeyListener
   */
  public void addViewKeyListener(ViewKeyListener l)
  {
    listenerList.add(ViewKeyListener.class, l);
  }

  /**
   * Removes a listener to viewable interaction events.
   *
   * @param l The ViewKeyListener
   * @see #addViewKeyListener
   * @see ViewKeyListener
   */
  public void removeViewKeyListener(ViewKeyListener l)
  {
    listenerList.remove(ViewKeyListener.class, l);
  }

  /**
   * Adds a listener to receive viewable interaction events.
   *
   * @param l The ViewFocusListener
   * @see #removeViewFocusListener
   * @see ViewFocusListener
   */
  public void addViewFocusListener(ViewFocusListener l)
  {
    listenerList.add(ViewFocusListener.class, l);
  }

  /**
   * Removes a listener to viewable interaction events.
   *
   * @param l The ViewFocusListener
   * @see #addViewFocusListener
   * @see ViewFocusListener
   */
  public void removeViewFocusListener(ViewFocusListener l)
  {
    listenerList.remove(ViewFocusListener.class, l);
  }

  /**
   * Set the manager that is responsible for managing popups, such as selection
   * lists and context menus.
   *
   * @param popup The new PopupManager
   * @see #getPopupManager
   */
  public void setPopupManager(PopupManager popup)
  {
    popupManager = popup;
  }

  /**
   * Get the PopupManager for this Adapter.
   *
   * @see #setPopupManager
   * @return The PopupManager for this Adapter
   */
  public PopupManager getPopupManager()
  {
    return popupManager;
  }

  /**
   * Set the RolloverTextManager that is used to display and undisplay rollover
   * text.
   *
   * @param rollover The new RolloverTextManager
   * @see #getRolloverTextManager
   */
  public void setRolloverTextManager(RolloverTextManager rollover)
  {
    rolloverManager = rollover;
  }

  /**
   * Get the RolloverTextManager for this Adapter.
   *
   * @return The RolloverTextManager managing rollover text for this Adapter.
   * @see #setRolloverTextManager
   */
  public RolloverTextManager getRolloverTextManager()
  {
    return rolloverManager;
  }

  /**
   * Called when a control gains focus.
   *
   * @param e The focus event
   */
  public void focusGained(FocusEvent e)
  {
    processViewFocusEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when a control loses focus.
   *
   * @param e The focus event
   */
  public void focusLost(FocusEvent e)
  {
    NonDataComponentHandle component = getNonDataComponent((ViewComponent)e.getSource());
    if (!e.isTemporary())
    {
      // Titles are deselected only on a permanent focus loss. A temporary loss, such as focus
      // moving to a popup menu, leaves the title, subtitle and footnote selection as it was. This
      // runs before the view focus listeners are notified, so they see the deselected state.
      changeTitleSelectedState(false);
    }
    processViewFocusEvent(e, component);
  }

  /**
   * Called when a mouse button is pressed and dragged.
   *
   * @param e Information about the event
   */
  public void mouseDragged(MouseEvent e)
  {
    // The latest mouse event is kept so that subclasses can read it through getMouseEvent after
    // dispatch. Key and focus events do not update it.
    mouseEvent = e;
    processViewMouseMotionEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when the mouse is moved.
   *
   * @param e Information about the event
   */
  public void mouseMoved(MouseEvent e)
  {
    mouseEvent = e;
    processViewMouseMotionEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when a mouse button is pressed and released.
   *
   * @param e Information about the event
   */
  public void mouseClicked(MouseEvent e)
  {
    mouseEvent = e;
    processViewMouseEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when the mouse button is pressed.
   *
   * @param e Information about the event
   */
  public void mousePressed(MouseEvent e)
  {
    mouseEvent = e;
    processViewMouseEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when a mouse button is released.
   *
   * @param e Information about the event
   */
  public void mouseReleased(MouseEvent e)
  {
    mouseEvent = e;
    processViewMouseEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when the cursor enters the bounds of the source component.
   *
   * @param e Information about the event
   */
  public void mouseEntered(MouseEvent e)
  {
    mouseEvent = e;
    processViewMouseEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when the cursor leaves the bounds of the source component.
   *
   * @param e Information about the event
   */
  public void mouseExited(MouseEvent e)
  {
    mouseEvent = e;
    processViewMouseEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when a key is typed.
   *
   * @param e Information about the event
   */
  public void keyTyped(KeyEvent e)
  {
    processViewKeyEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when a key is pressed.
   *
   * @param e Information about the event
   */
  public void keyPressed(KeyEvent e)
  {
    processViewKeyEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Called when a key is released.
   *
   * @param e Information about the event
   */
  public void keyReleased(KeyEvent e)
  {
    processViewKeyEvent(e, getNonDataComponent((ViewComponent)e.getSource()));
  }

  /**
   * Cleans up any resources allocated before garbage collection.
   * <p>
   */
  public void cleanUp()
  {
    ((Title)view.getDataviewTitle()).removeFocusListener(this);
    ((Title)view.getDataviewTitle()).removeMouseMotionListener(this);
    ((Title)view.getDataviewTitle()).removeMouseListener(this);
    ((Title)view.getDataviewTitle()).removeKeyListener(this);
    ((Subtitle)view.getDataviewSubtitle()).removeFocusListener(this);
    ((Subtitle)view.getDataviewSubtitle()).removeMouseMotionListener(this);
    ((Subtitle)view.getDataviewSubtitle()).removeMouseListener(this);
    ((Subtitle)view.getDataviewSubtitle()).removeKeyListener(this);
    ((Footnote)view.getDataviewFootnote()).removeFocusListener(this);
    ((Footnote)view.getDataviewFootnote()).removeMouseMotionListener(this);
    ((Footnote)view.getDataviewFootnote()).removeMouseListener(this);
    ((Footnote)view.getDataviewFootnote()).removeKeyListener(this);
  }

  //method for setting/ getting the current selection manager
  protected void setSelectionManager(SelectionManager selection)
  {
    selectionManager = selection;
  }

  protected SelectionManager getSelectionManager()
  {
    return selectionManager;
  }

  protected void processViewMouseEvent(MouseEvent evt, ComponentHandle component)
  {
    ViewMouseEvent viewEvent = new ViewMouseEvent(evt, component);

    // Process the listeners last to first, notifying
    // those that are interested in this event.
    Object[] listeners = listenerList.getListenerList();
    // EventListenerList stores pairs of (listener class, listener instance), so class tokens sit
    // at even indexes and the listener at index + 1. Walking from the end notifies the most
    // recently added listener first.
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ViewMouseListener.class)
      {
        ViewMouseListener listener = (ViewMouseListener)listeners[i + 1];

        // Dispatch the event to the handler method.
        switch (viewEvent.getID())
        {
          case MouseEvent.MOUSE_CLICKED:
          {
            listener.mouseClicked(viewEvent);
            break;
          }
          case MouseEvent.MOUSE_PRESSED:
          {
            listener.mousePressed(viewEvent);
            break;
          }
          case MouseEvent.MOUSE_RELEASED:
          {
            listener.mouseReleased(viewEvent);
            break;
          }
          case MouseEvent.MOUSE_ENTERED:
          {
            listener.mouseEntered(viewEvent);
            break;
          }
          case MouseEvent.MOUSE_EXITED:
          {
            listener.mouseExited(viewEvent);
            break;
          }
        }

        // If the ViewMouseEvent is consumed, consume the original event
        if (viewEvent.isConsumed())
          evt.consume();
      }
    }
    // The popup is handled only after every ViewMouseListener has seen the event, and only while
    // the view is enabled. A listener consuming the event does not stop the popup here; only
    // firePopupTriggering can block it.
    if (view.isEnabled() && (evt.isPopupTrigger()))
      processPopup(evt, component);
  }

  protected void processPopup(MouseEvent evt, ComponentHandle component)
  {
    // One ControllerEvent is shared by the veto pass and the notification pass. A consume set
    // during firePopupTriggering is therefore still visible to the popupTriggered listeners.
    ControllerEvent ctrlEvent = new ControllerEvent(evt.getSource(), component);
    // if someone else wants to block the popup, let them
    if (firePopupTriggering(ctrlEvent))
      return;

    // otherwise, pop it up
    JPopupMenu popup = getPopupManager().getPopupMenu(view, component);
    // A null menu from the PopupManager means nothing is shown, but listeners are still told the
    // popup was triggered.
    if (popup != null)
      MenuUtils.showPopupMenu(popup, (Component)evt.getSource(), evt.getX(), evt.getY());

    // notify someone that we did pop up
    firePopupTriggered(ctrlEvent);
  }

  protected void processViewMouseMotionEvent(MouseEvent evt, ComponentHandle component)
  {
    ViewMouseEvent viewEvent = new ViewMouseEvent(evt, component);

    // Process the listeners last to first, notifying
    // those that are interested in this event.
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ViewMouseMotionListener.class)
      {
        ViewMouseMotionListener listener = (ViewMouseMotionListener)listeners[i + 1];

        // Dispatch the event to the handler method.
        switch (viewEvent.getID())
        {
          case MouseEvent.MOUSE_MOVED:
          {
            listener.mouseMoved(viewEvent);
            break;
          }

          case MouseEvent.MOUSE_DRAGGED:
          {
            listener.mouseDragged(viewEvent);
            break;
          }
        }

        // If the ViewMouseEvent is consumed, consume the original event
        if (viewEvent.isConsumed())
          evt.consume();
      }
    }
  }

  protected void processViewKeyEvent(KeyEvent evt, ComponentHandle component)
  {
    ViewKeyEvent viewEvent = new ViewKeyEvent(evt, component);

    // Process the listeners last to first, notifying
    // those that are interested in this event.
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ViewKeyListener.class)
      {
        ViewKeyListener listener = (ViewKeyListener)listeners[i + 1];

        // Dispatch the event to the handler method.
        switch (viewEvent.getID())
        {
          case KeyEvent.KEY_TYPED:
          {
            listener.keyTyped(viewEvent);
            break;
          }
          case KeyEvent.KEY_PRESSED:
          {
            listener.keyPressed(viewEvent);
            break;
          }
          case KeyEvent.KEY_RELEASED:
          {
            listener.keyReleased(viewEvent);
            break;
          }
        }
        // The view event may change the keycode or the keychar,
        // so copy them back to the original event
        evt.setKeyCode(viewEvent.getKeyCode());
        evt.setKeyChar(viewEvent.getKeyChar());
        // If the ViewKeyEvent is consumed, consume the original event
        if (viewEvent.isConsumed())
          evt.consume();
      }
    }
  }

  protected void processViewFocusEvent(FocusEvent evt, ComponentHandle component)
  {
    ViewFocusEvent viewEvent = new ViewFocusEvent(evt, component);

    // Process the listeners last to first, notifying
    // those that are interested in this event.
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ViewFocusListener.class)
      {
        ViewFocusListener listener = (ViewFocusListener)listeners[i + 1];

        // Dispatch the event to the handler method.
        switch (viewEvent.getID())
        {
          case FocusEvent.FOCUS_GAINED:
          {
            listener.focusGained(viewEvent);
            break;
          }
          case FocusEvent.FOCUS_LOST:
          {
            listener.focusLost(viewEvent);
            break;
          }
        }
      }
    }
  }

  //call when a component is about to be sized.
  protected boolean fireComponentSizing(Object comp, ComponentHandle componentHandle)
  {
    // The second SizeEvent argument marks the phase. Here 0 is the "about to size" notification
    // and fireComponentSized uses 1 for "sized". SelectEvent uses the same 0/1 convention.
    SizeEvent evt = new SizeEvent(comp, 0, componentHandle);

    // Notify listeners of change
    Object[] listeners = listenerList.getListenerList();
    boolean allowResize = true;
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ControllerListener.class)
      {
        ((ControllerListener)listeners[i + 1]).componentSizing(evt);
        // The object that cancels the event gets precedence.  The original object
        // is still notified, but it won't have the veto power to cancel an resize
        if (evt.isConsumed())
          allowResize = false;
      }
    }
    return allowResize;
  }

  //called after a component is sized.
  protected void fireComponentSized(Object comp, ComponentHandle componentHandle)
  {
    SizeEvent evt = new SizeEvent(comp, 1, componentHandle);

    // Notify listeners of change
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ControllerListener.class)
      {
        ((ControllerListener)listeners[i + 1]).componentSized(evt);
      }
    }
  }

  //call when a component is about to be selected.
  protected boolean fireComponentSelecting(Object comp, ComponentHandle componentHandle)
  {
    SelectEvent evt = new SelectEvent(comp, 0, componentHandle);
    // Notify listeners of change
    Object[] listeners = listenerList.getListenerList();
    boolean allowLogicalFocus = true;
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ControllerListener.class)
      {
        ((ControllerListener)listeners[i + 1]).componentSelecting(evt);
        // The object that cancels the event gets precedence.  The original object
        // is still notified, but it won't have the veto power to cancel a select
        if (evt.isConsumed())
          allowLogicalFocus = false;
      }
    }
    return allowLogicalFocus;
  }

  //called after a component is selected.
  protected void fireComponentSelected(Object comp, ComponentHandle componentHandle)
  {
    SelectEvent evt = new SelectEvent(comp, 1, componentHandle);
    // Notify listeners of change
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ControllerListener.class)
      {
        ((ControllerListener)listeners[i + 1]).componentSelected(evt);
        // The select event can not be cancelled.
      }
    }
  }

  protected boolean firePopupTriggering(ControllerEvent e)
  {
    // find out if anyone wants to cancel the event
    Object[] listeners = listenerList.getListenerList();
    boolean isConsumed = false;
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ControllerListener.class)
      {
        ((ControllerListener)listeners[i + 1]).popupTriggering(e);
        // The cancel (consume) gets precedence.  The original object
        // is still notified, but it won't have the veto power to show
        // the popup
        if (e.isConsumed())
          isConsumed = true;
      }
    }
    return isConsumed;
  }

  protected void firePopupTriggered(ControllerEvent e)
  {
    Object[] listeners = listenerList.getListenerList();
    for (int i = listeners.length - 2; i >= 0; i -= 2)
    {
      if (listeners[i] == ControllerListener.class)
        ((ControllerListener)listeners[i + 1]).popupTriggered(e);
        // The cancel has no precedence
    }
  }

  /**
   * A new handle is built for every event, wrapping the component's ID and name. The component
   * must be non-null, or a NullPointerException follows.
   */
  protected NonDataComponentHandle getNonDataComponent(ViewComponent comp)
  {
    //wrap what the adaptor gives us and return.
    return new NonDataComponentHandle(comp.getID(), comp.getComponentName(), comp);
  }

  protected MouseEvent getMouseEvent()
  {
    return mouseEvent;
  }

  /**
   * Gets the cursor type.
   * <p>
   * @param cursorType Type of cursor. Permissible values are: <br>
   * Dataview.DEFAULT_CURSOR, Dataview.MOVE_CURSOR <br>
   * Dataview.WAIT_CURSOR, Dataview.N_RESIZE_CURSOR <br>
   * Dataview.S_RESIZE_CURSOR, Dataview.E_RESIZE_CURSOR <br>
   * Dataview.W_RESIZE_CURSOR, Dataview.NE_RESIZE_CURSOR <br>
   * Dataview.SW_RESIZE_CURSOR, Dataview.NW_RESIZE_CURSOR <br>
   * Dataview.SE_RESIZE_CURSOR, Dataview.SELECT_CURSOR <br>
   * Dataview.TEXT_CURSOR, Dataview.DRILL_CURSOR <br>
   * Dataview.NO_DROP_CURSOR, Dataview.SPLIT_VERT_CURSOR <br>
   * Dataview.SPLIT_HORZ_CURSOR.
   *
   * @see #setCursorType
   * @see java.awt.Cursor
   */
  public Cursor getCursorType(int cursorType)
  {
    // Any cursorType outside 0..16 falls through the switch and returns a fresh default cursor
    // rather than a stored field.
    Cursor cursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);

    switch (cursorType)
    {
      case 0:
      {
        cursor = m_defaultCursor;
        break;
      }
      case 1:
      {
        cursor = m_moveCursor;
        break;
      }
      case 2:
      {
        cursor = m_waitCursor;
        break;
      }
      case 3:
      {
        cursor = m_nResizeCursor;
        break;
      }
      case 4:
      {
        cursor = m_sResizeCursor;
        break;
      }
      case 5:
      {
        cursor = m_eResizeCursor;
        break;
      }
      case 6:
      {
        cursor = m_wResizeCursor;
        break;
      }
      case 7:
      {
        cursor = m_neResizeCursor;
        break;
      }
      case 8:
      {
        cursor = m_swResizeCursor;
        break;
      }
      case 9:
      {
        cursor = m_nwResizeCursor;
        break;
      }
      case 10:
      {
        cursor = m_seResizeCursor;
        break;
      }
      case 11:
      {
        cursor = m_selectCursor;
        break;
      }
      case 12:
      {
        cursor = m_textCursor;
        break;
      }
      case 13:
      {
        cursor = m_drillCursor;
        break;
      }
      case 14:
      {
        cursor = m_noDropCursor;
        break;
      }
      // Types 15 and 16 read and write the north-resize field, not m_vertSplitCursor or
      // m_horzSplitCursor. The split cursor fields set in the constructor are therefore never
      // returned by getCursorType.
      case 15:
      {
        cursor = m_nResizeCursor;
        break;
      }
      case 16:
      {
        cursor = m_nResizeCursor;
        break;
      }
    }
    return (cursor);
  }

  /**
   * Sets the cursor type.
   * <p>
   * @param cursor default type of cursor. Permissible values are: <br>
   * Dataview.DEFAULT_CURSOR, Dataview.MOVE_CURSOR <br>
   * Dataview.WAIT_CURSOR, Dataview.N_RESIZE_CURSOR <br>
   * Dataview.S_RESIZE_CURSOR, Dataview.E_RESIZE_CURSOR <br>
   * Dataview.W_RESIZE_CURSOR, Dataview.NE_RESIZE_CURSOR <br>
   * Dataview.SW_RESIZE_CURSOR, Dataview.NW_RESIZE_CURSOR <br>
   * Dataview.SE_RESIZE_CURSOR, Dataview.SELECT_CURSOR <br>
   * Dataview.TEXT_CURSOR, Dataview.DRILL_CURSOR <br>
   * Dataview.NO_DROP_CURSOR, Dataview.SPLIT_VERT_CURSOR <br>
   * Dataview.SPLIT_HORZ_CURSOR.
   *
   * @see #getCursorType
   * @see java.awt.Cursor
   */
  public void setCursorType(Cursor cursor, int cursorType)
  {
    switch (cursorType)
    {
      case 0:
      {
        m_defaultCursor = cursor;
        break;
      }
      case 1:
      {
        m_moveCursor = cursor;
        break;
      }
      case 2:
      {
        m_waitCursor = cursor;
        break;
      }
      case 3:
      {
        m_nResizeCursor = cursor;
        break;
      }
      case 4:
      {
        m_sResizeCursor = cursor;
        break;
      }
      case 5:
      {
        m_eResizeCursor = cursor;
        break;
      }
      case 6:
      {
        m_wResizeCursor = cursor;
        break;
      }
      case 7:
      {
        m_neResizeCursor = cursor;
        break;
      }
      case 8:
      {
        m_swResizeCursor = cursor;
        break;
      }
      case 9:
      {
        m_nwResizeCursor = cursor;
        break;
      }
      case 10:
      {
        m_seResizeCursor = cursor;
        break;
      }
      case 11:
      {
        m_selectCursor = cursor;
        break;
      }
      case 12:
      {
        m_textCursor = cursor;
        break;
      }
      case 13:
      {
        m_drillCursor = cursor;
        break;
      }
      case 14:
      {
        m_noDropCursor = cursor;
        break;
      }
      // Cases 15 and 16 store into m_nResizeCursor, so setting either one also changes what type 3
      // returns. An unknown cursorType is silently ignored.
      case 15:
      {
        m_nResizeCursor = cursor;
        break;
      }
      case 16:
      {
        m_nResizeCursor = cursor;
        break;
      }
    }
  }

  /**
   * Returns true if the wait cursor is forced.
   */
  public boolean isWaitCursorForced()
  {
    return m_isWaitCursor;
  }

  /**
   * If the boolean parameter passed in is true, then it forces the dataview to
   * display the "wait" cursor irrespective of mouse events. Call this method
   * for giving some visual feedback to the user when computation intensive
   * operations are taking place. DataView returns to the normal mode when the
   * parameter passed in is false.
   */
  public void setWaitCursorForced(boolean isWaitCursor)
  {
    // This only stores the flag. Showing the wait cursor is left to code that reads
    // isWaitCursorForced.
    m_isWaitCursor = isWaitCursor;
  }

  protected void changeTitleSelectedState(boolean state)
  {
    ((Title)view.getDataviewTitle()).setSelected(state);
    ((Subtitle)view.getDataviewSubtitle()).setSelected(state);
    ((Footnote)view.getDataviewFootnote()).setSelected(state);
  }

  /**
   * The argument must be a PageItem, or a ClassCastException is thrown. The handle records where
   * that item sits in the paging component.
   */
  protected ComponentHandle createComponentFromPageItem(Object pageItem)
  {
    PageItem item = (PageItem)pageItem;
    DataviewPagingComponent pagingComp = view.getPagingControl().getPagingComponent();
    return new PageItemComponentHandle(Dataview.PAGE_ITEM,
      view.getNameFromID(Dataview.PAGE_ITEM), pageItem, pagingComp.getIndex(item));
  }
}

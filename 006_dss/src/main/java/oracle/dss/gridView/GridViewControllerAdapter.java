package oracle.dss.gridView;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.SwingUtilities;

import oracle.bali.ewt.event.Cancelable;
import oracle.bali.ewt.table.TableEvent;
import oracle.bali.ewt.table.TableResizeListener;
import oracle.bali.ewt.util.WindowUtils;
import oracle.dss.dataView.BaseTitle;
import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.ComponentHandle;
import oracle.dss.dataView.ControllerAdapter;
import oracle.dss.dataView.DataComponentHandle;
import oracle.dss.dataView.DataviewUtils;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.ManagerAdapter;
import oracle.dss.dataView.NonDataComponentHandle;
import oracle.dss.dataView.PageItemComponentHandle;
import oracle.dss.dataView.RowComponentHandle;
import oracle.dss.dataView.ViewKeyListener;
import oracle.dss.dataView.ViewMouseMotionListener;
import oracle.dss.gridView.managers.GridViewSelectionService;
import oracle.dss.util.DataComponentInfo;

/**
 * Defines the mouse, key, focus, and vetoable change listener methods used to
 * manage many of the GridView's "gestures" like selection, sizing,
 * and editing.
*/
public abstract class GridViewControllerAdapter extends ControllerAdapter
  implements GridViewController,
             TableResizeListener,
             VetoableChangeListener,
             Cloneable
{
    /**
     * Number of mouse clicks on a divider that triggers autofitting of a row or column.
     */
    protected int AUTOFIT_CLICKS = 2;

    private static final boolean DEBUG = false;

  /**
   * constructor for GridViewControllerAdapter
   * @param gv The GridView.
   */
  public GridViewControllerAdapter(GridView gv)
  {
    super(gv);
    gridView = gv;
    GridViewTable gt = gridView.getGridViewTable();

    // register controll component to oserver VetoableException:
    gridView.getDatabody().addVetoableChangeListener(this);
    gridView.getRowHeader().addVetoableChangeListener(this);
    gridView.getColumnHeader().addVetoableChangeListener(this);

    // register controll component to observer Mouse/key/focus events:

    gt.addResizeListener(this);
    gt.addMouseMotionListener(this);
    gt.addMouseListener(this);
    gt.addKeyListener(this);

    // The paging control listeners are not removed in cleanUp.
    gridView.getPagingControl().addMouseListener(this);
    gridView.getPagingControl().addMouseMotionListener(this);
    gridView.getPagingControl().addFocusListener(this);
    gridView.getPagingControl().addKeyListener(this);

    gridView.getPagingControl().getPagingComponent().
      addVetoableChangeListener(this);
    // The selection service is installed through setGridViewSelectionManager so that the base
    // class and the typed field both refer to the same manager.
    setGridViewSelectionManager(new GridViewSelectionService());
    setRolloverTextManager(ManagerAdapter.getInstance());
  }

  /**
   Updates the cursor based on the wait cursor flag: cursor type 2
   when the wait cursor is forced, cursor type 0 otherwise.

   @param waitCursorForced True, the wait cursor is forced.
   False, the wait cursor is not forced.
  */
  public void setWaitCursorForced(boolean waitCursorForced)
  {
    super.setWaitCursorForced(waitCursorForced);
    if(waitCursorForced)
    {
       setCursor(WindowUtils.getWindow(gridView),getCursorType(2));
    }
    else
    {
       setCursor(WindowUtils.getWindow(gridView),getCursorType(0));
    }
  }

  //////////////////////////////////////////////////////////////
  // TableChangeListener methods
  /**
   * Take no action if someone starts to change focus.
   * @param e The event.
   */
  public void focusCellChanging(TableEvent e)
  {
  }

  /**
   * Abstract method to change focus.
   * @param e The event.
   */
  abstract public void focusCellChanged(TableEvent e);

  /**
   * Abstract method to handle vetoable change event.
   * <p>
   * @param e The property change event.
   * @throws java.beans.PropertyVetoException The property vetoable change exception.
   */
  abstract public void vetoableChange(PropertyChangeEvent e)
    throws PropertyVetoException;

  /**
   * Prepare to resize a column.
   * @param e The event.
   */
  public void columnResizing(TableEvent e)
  {
    // The flag is set before listeners are asked, so they see a resize in progress; if they veto,
    // it is reset and the table event is cancelled.
    resizing = true;

     // column divider
     if( !fireSizingEvent(
             new ColumnComponentHandle(GridView.DATA_COLUMN,
                                       gridView.getNameFromID(GridView.DATA_COLUMN),
                                       e.getSource(),
                                       e.getColumn())) )
     {
       ((Cancelable)e).cancel();
       // This cast assumes the table always passes a Cancelable event during resizing.
       resizing = false;
     }
  }

  /**
   * Resize the columns.
   * @param e The event.
   */
  public void columnResized(TableEvent e)
  {
    // resizing is done:
    resizing = false;

    // Sizing listeners are notified only if fireSizingEvent left a sizingComponent pending.
    fireSizedEvent();
  }

  /**
   * Prepare to resize a row.
   * @param e The event.
   */
  public void rowResizing(TableEvent e)
  {
    resizing = true;

    // row divider
    if( !fireSizingEvent(
                         new RowComponentHandle(GridView.DATA_ROW,
                                                gridView.getNameFromID(GridView.DATA_ROW),
                                                e.getSource(),
                                                e.getRow())) )
    {
      ((Cancelable)e).cancel();
      resizing = false;
    }
  }

  /**
   * Resize the rows.
   * @param e The event.
   */
  public void rowResized(TableEvent e)
  {
    resizing = false;
    // resizing is done:
    fireSizedEvent();
  }

  //////////////////////////////////////////////////////////////
  // MouseMotionListener methods
  /**
   * Handle motion while the mouse is being dragged.
   * @param e The event.
   */
  public void mouseDragged(MouseEvent e)
  {
    mouseEvent = e;

      // do not forward:
      if( viewMouseMotionListenerCount == 0 )
      {
          return;
      }
      processViewMouseMotionEvent(e,
                                  getComponentFromGrid(e.getSource(),
                                                       e.getX(),
                                                       e.getY(),
                                                       false));
  }

  /**
   * Handle motion while the mouse is moving.
   * @param e The event.
   */
  public void mouseMoved(MouseEvent e)
  {
    mouseEvent = e;

      // do not forward:
      if( viewMouseMotionListenerCount == 0 )
      {
          return;
      }
      processViewMouseMotionEvent(e,
                                  getComponentFromGrid(e.getSource(),
                                                       e.getX(),
                                                       e.getY(),
                                                       false));

  }

  //////////////////////////////////////////////////////////////
  // Mouse Listener methods

  /**
   * Forward <code>MouseEvent.MOUSE_ENTERED</code> mouse events.
   * @param e The event.
   */
  public void mouseEntered(MouseEvent e)
  {
    mouseEvent = e;

    processViewMouseEvent(e,
                          getComponentFromGrid(e.getSource(),
                                               e.getX(),
                                               e.getY(),
                                               false));
  }

  /**
   * Forward <code>MouseEvent.MOUSE_EXITED</code> mouse events.
   * @param e The event.
   */
  public void mouseExited(MouseEvent e)
  {
    mouseEvent = e;

    processViewMouseEvent(e,
                          getComponentFromGrid(e.getSource(),
                                               e.getX(),
                                               e.getY(),
                                               false));

  }

  /////////////////////////////////////////////////////////
  // KeyListener methods

  /**
   This method is called when the user types a key.
   */
  public void keyTyped(KeyEvent e)
  {
      if( viewKeyListenerCount == 0 )
      {
          return;
      }
      processViewKeyEvent(e,getComponentFromGrid(e.getSource(),false));
  }

  /**
   Returns the currently selected object.

   @return The current selected object.
  */
  public ComponentHandle getSelectedObject()
  {
    return selectedObject;
  }

  /**
   Sets the GridViewSelectionManager.

   @param manager The GridViewSelectionManager.
  */
  public void setGridViewSelectionManager(GridViewSelectionManager manager)
  {
    setSelectionManager(manager);
    gridViewSelectionManager = manager;
  }

  /**
   Gets the GridViewSelectionManager.
   @return The GridViewSelectionManager.
  */
  public GridViewSelectionManager getGridViewSelectionManager()
  {
    return gridViewSelectionManager;
  }

  /**
    Gets the GridViewSizingManager.

    <p>This method is for internal use for now.
    @return GridViewSizingManager.
  */
  public GridViewSizingManager getGridViewSizingManager()
  {
    return gridViewSizingManager;
  }

  /**
    Set the GridViewSizingManager.

    <p>This method is for internal use for now.
   */
  protected void setGridViewSizingManager(GridViewSizingManager manager)
  {
    gridViewSizingManager = manager;
  }

    /**
     fires component sized event for sizing manager
     @param source: the source container
     @param component: the component
     */
  public void fireComponentSized(Object source,
                                 ComponentHandle component)
  {
    super.fireComponentSized(source, component);
  }


/**
 Determines what component was clicked on and if that component is selectable, its selection flag is set.

 @param e Mouse event caused by mouse click.
*/
  public void mousePressed(final MouseEvent e)
  {
    mouseEvent = e;

    final ComponentHandle componentFromGrid =
      getComponentFromGrid(e.getSource(),
                           e.getX(),
                           e.getY(),
                           false);
    processViewMouseEvent(e,
                          componentFromGrid);
    // View listeners are notified even when the view is disabled; only the selection logic that
    // follows is skipped.
    if( !gridView.isEnabled() )
    {
      return;
    }

    clickDragSelection = false;

    // don't change the selection for these non-data components; restore
    // the selected state of a selected title (6), subtitle (7) or
    // footnote (8) instead
    if (componentFromGrid instanceof NonDataComponentHandle)
    {
      // A press on one of these components leaves the current selection as it is. A selected
      // title, subtitle or footnote is marked selected again in case the press cleared it.
      switch (componentFromGrid.getID())
      {
        case GridView.PAGE_HEADER:
        case GridView.DATABODY:
        case GridView.COL_HEADER:
        case GridView.ROW_HEADER:
        {
          ComponentHandle selected = getSelectedObject();
          if (selected != null && selected instanceof NonDataComponentHandle)
          {
            if (selected.getID() == GridView.DATAVIEW_TITLE)
              ((BaseTitle)gridView.getDataviewTitle()).setSelected(true);
            else if (selected.getID() == GridView.DATAVIEW_SUBTITLE)
              ((BaseTitle)gridView.getDataviewSubtitle()).setSelected(true);
            else if (selected.getID() == GridView.DATAVIEW_FOOTNOTE)
              ((BaseTitle)gridView.getDataviewFootnote()).setSelected(true);
          }
          return;
        }
        default:
          break;
      }
    }

    // Cell, header and divider components take part in click-drag selection, which is handled in
    // mouseReleased, so no selecting event is fired for them here.
    if(isSpecialSelectedObject(componentFromGrid))
    {
      // selection method not called:
    }
    else if( fireComponentSelecting(gridView, componentFromGrid) )
    {
      Component component = (Component)e.getSource();
      if (component.isFocusTraversable() == false)
      {
        // If the component is not focus traversable
        // it should not propogate a focus event.
        // We might want to transfer focus to the nearest mouse
        // traversable component, but for now it is enough to
        // transfer the focus to the component root, which should
        // hold the focus traversal policy.
        Component root = SwingUtilities.getRoot(component);
        // SwingUtilities.getRoot may return null if the component is not in a window, and this
        // line does not check for that.
        root.requestFocus();

        if (isSpecialSelectedObject(componentFromGrid) == false)
        {
           // If we where focus traversable, we would have
           // generated a focus event to clear the cell focus.
           // Since we are not, we have to clear it ourselves or
           // we won't get a highlight for feedback.
           gridView.getDatabody().setCellFocus(null);
        }
      }
      final ComponentHandle compFromGrid = componentFromGrid;
      // process the selection false fire events.
      SwingUtilities.invokeLater(new Runnable()
                                 {
                                   public void run()
                                   {
                                     setSelectedObject(compFromGrid, false);
                                   }
                                 });
      e.consume();
    }
    // These components start a click-drag selection that mouseReleased completes. A null handle
    // from the hit test starts none.
    if ( componentFromGrid != null && (componentFromGrid.getID() == GridView.DATA_CELL ||
         componentFromGrid.getID() == GridView.DATA_CELL_RANGE ||
         componentFromGrid.getID() == GridView.DATA_COLUMN ||
         componentFromGrid.getID() == GridView.DATA_COLUMN_RANGE ||
    componentFromGrid.getID() == GridView.DATA_ROW || componentFromGrid.getID() == GridView.DATA_ROW_RANGE))
    {
      clickDragSelection = true;
    }
  }

  /**
   Event triggered when a mouse button is released over a GridView component.

   @param e the Mouse Event that triggered the event method.
  */
  public void mouseReleased(MouseEvent e)
  {
    // inResize keeps the resize state for the rest of this release handling, because resizing
    // itself is cleared at once.
    inResize = resizing;
    resizing = false;

    mouseEvent = e;
    ComponentHandle componentFromGrid =
      getComponentFromGrid(e.getSource(),
                           e.getX(),
                           e.getY(),                           
                           false);

    if(!gridView.isEnabled())
    {
      processViewMouseEvent(e,
                            componentFromGrid);

      return;
    }
    // The component is hit-tested again in databody-only mode before it becomes the selection.
    if(componentFromGrid != null && componentFromGrid.getID() == GridView.DATABODY_HIGHLIGHTER)
    {
      componentFromGrid =
        getComponentFromGrid(e.getSource(),
                             e.getX(),
                             e.getY(),
                             true);

      setSelectedObject(componentFromGrid,false);
    }

    // The selection is completed on release only when the press started it and no drill happened
    // in between.
    if (clickDragSelection && !m_bDrill && componentFromGrid != null &&
        (componentFromGrid.getID() == GridView.DATA_CELL ||
         componentFromGrid.getID() == GridView.DATA_CELL_RANGE ||
         componentFromGrid.getID() == GridView.DATA_COLUMN ||
         componentFromGrid.getID() == GridView.DATA_COLUMN_RANGE ||
         componentFromGrid.getID() == GridView.DATA_ROW ||
         componentFromGrid.getID() == GridView.DATA_ROW_RANGE))
    {
      componentFromGrid =
        getComponentFromGrid(e.getSource(),
                             e.getX(),
                             e.getY(),
                             true);
      // process the selection true fire events.
      setSelectedObject(componentFromGrid, true);
    }
    // Both flags are cleared on every enabled release, so neither state carries over to the next
    // click.
    clickDragSelection = false;
    m_bDrill = false;
    processViewMouseEvent(e,
                          componentFromGrid);

  }

    /**
    * Called when a key on the keyboard of a component has been pressed.
    * Forwards the event to the view key listeners, if there are any.
    * @param e the Key Event that triggered the event method.
    */
    public void keyPressed(KeyEvent e)
    {
        if( viewKeyListenerCount == 0 )
        {
            return;
        }
        processViewKeyEvent(e,getComponentFromGrid(e.getSource(),false));
    }

    /**
    * Called when a key on the keyboard of a component has been released.
    * Forwards the event to the view key listeners, if there are any.
    * @param e the Key Event that triggered the event method.
    */
    public void keyReleased(KeyEvent e)
    {
        if( viewKeyListenerCount == 0 )
        {
            return;
        }
        processViewKeyEvent(e,getComponentFromGrid(e.getSource(),false));
    }

  /**
   Set the selection flag of this gridview object to allow/disallow member
   selection.

   @param selectCells Allow: set the flag to true
                      Disallow: set the flag to false
  */
  public void setSelectingCells(boolean selectCells)
  {
    selectingCells = selectCells;
  }

  /**
   Select this object to be "the" dataview's selection object for this
   dataview, and fire the component selected event.

   @param componentHandle selectable object to hold the current selection
   @param fire not used; the selected event is always fired
   @return always true
  */
  public boolean setSelectedObject(ComponentHandle componentHandle,
                                   boolean fire)
  {
    inSetSelectedObject = true;

        // The field is updated before the paging and title handling below, which reads it.
        selectedObject = componentHandle;

    // Selecting a page item first clears the grid's own selection, so only one area shows a
    // selection at a time.
    if ( componentHandle instanceof PageItemComponentHandle )
    {
      // clear current selection first
      unselectGridView();

      PageItemComponentHandle h = (PageItemComponentHandle)componentHandle;
      DataviewUtils.selectPageItem(gridView, h.getPageItem());
    }
    else
    {
      // don't want to interfere with other selections in page area
      if(!( componentHandle instanceof NonDataComponentHandle ))
      {
        gridView.getPagingControl().getPagingComponent().setSelectedItem(null);
      }

      // unselect gridview components
      if( componentHandle == null )
      {
        unselectGridView();
      }
    }

    // unselect the title first
    changeTitleSelectedState(false);

    // A title being selected has precedence over cell highlights.
    if ((selectedObject != null) &&
      (selectedObject.getComponent() instanceof BaseTitle)) {
      // make sure no cell highlights if a component is selected
      unselectGridView();
      ((BaseTitle)selectedObject.getComponent()).setSelected(true);
    }

    // The selecting event is not fired here. The fire argument does not change anything and the
    // selected event is always fired.
    fireComponentSelected(gridView, componentHandle);

      inSetSelectedObject = false;

    return true;
  }
  /**
   Adds a ViewMouseMotionListener.
   This is used by views which create their own listeners.  Our base
   View class will do the work required to forward drag events and
   motion events to listeners.

   ViewListeners are used where the Listener provides us with
   view events (e.g., mouse down) which we wish to provide to our listeners
   encapsulated in DataComponetHandles.

   @param listener A ViewMouseMotionListener.
  */
  public void addViewMouseMotionListener(ViewMouseMotionListener listener)
  {
    super.addViewMouseMotionListener(listener);
    // The count is read back from the listener list rather than incremented, so adding the same
    // listener twice or removing an absent one still leaves it correct.
    viewMouseMotionListenerCount = listenerList.getListenerCount(ViewMouseMotionListener.class);
  }

  /**
   Removes a ViewMouseMotionListener.

   @param listener A ViewMouseMotionListener.
  */
  public void removeViewMouseMotionListener(ViewMouseMotionListener listener)
  {
    super.removeViewMouseMotionListener(listener);
    viewMouseMotionListenerCount = listenerList.getListenerCount(ViewMouseMotionListener.class);
  }

  /**
   Adds a ViewKeyListener.
   This is used by views which create their own listeners.  Our base
   View class will do the work required to forward key events to listeners.

   ViewListeners are used where the Listener provides us with
   view events (e.g., keypressed) which we wish to provide to our listeners
   encapsulated in ComponentHandles.

   @param listener A ViewKeyListener.
  */
  public void addViewKeyListener(ViewKeyListener listener)
  {
    super.addViewKeyListener(listener);
    viewKeyListenerCount = listenerList.getListenerCount(ViewKeyListener.class);
  }

  /**
   Removes a ViewKeyListener.

   @param listener A ViewKeyListener.
  */
  public void removeViewKeyListener(ViewKeyListener listener)
  {
    super.removeViewKeyListener(listener);
    viewKeyListenerCount = listenerList.getListenerCount(ViewKeyListener.class);
  }

  /**
   * helper method to cleanup all listeners:
   */
  public void cleanUp()
  {
    super.cleanUp();

    GridViewTable gt = gridView.getGridViewTable();

    gridView.getDatabody().removeVetoableChangeListener(this);
    gridView.getRowHeader().removeVetoableChangeListener(this);
    gridView.getColumnHeader().removeVetoableChangeListener(this);
    gt.removeResizeListener(this);
    gt.removeMouseMotionListener(this);
    gt.removeMouseListener(this);
    gt.removeKeyListener(this);
  }

  ////////////////////////////////////////////////////////////////////////////
  // FocusListener methods
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Try to take focus.
   * @param e The event.
   */
  public void focusGained(FocusEvent e)
  {
    ComponentHandle componentFromGrid =
      getComponentFromGrid(e.getSource(),
                           false);

    if(!gridView.isEnabled())
    {
      processViewFocusEvent(e,
                            componentFromGrid);
      return;
    }

    // if permanent focus gain event,
    if (!e.isTemporary())
    {
      // Focus gained by headers clears the cell focus so they are painted with focus, except while
      // a cell, header or divider selection is active.
      if (isSpecialSelectedObject(componentFromGrid) == false)
      {
        // Don't mess with selected cells!!!
        // Clear the cell focus data, so that the header
        // information is gaining focus.  Otherwise the header stuff
        // would get a no focus appearance and that's just wrong.
        gridView.getDatabody().setCellFocus(null);
      }

      // unselect the title first, then restore the selected state of a
      // selected title (6), subtitle (7) or footnote (8)
      changeTitleSelectedState(false);
      ComponentHandle selected = getSelectedObject();
      if (selected != null && selected instanceof NonDataComponentHandle)
      {
        if (selected.getID() == GridView.DATAVIEW_TITLE)
          ((BaseTitle)gridView.getDataviewTitle()).setSelected(true);
        else if (selected.getID() == GridView.DATAVIEW_SUBTITLE)
          ((BaseTitle)gridView.getDataviewSubtitle()).setSelected(true);
        else if (selected.getID() == GridView.DATAVIEW_FOOTNOTE)
          ((BaseTitle)gridView.getDataviewFootnote()).setSelected(true);
      }

      // For these components the handle passed to focus listeners is hit-tested again in
      // databody-only mode.
      if( componentFromGrid.getID() == GridView.DATA_CELL ||
          componentFromGrid.getID() == GridView.DATA_CELL_RANGE ||
          componentFromGrid.getID() == GridView.COL_HEADER ||
          componentFromGrid.getID() == GridView.COL_HEADER_RANGE ||
          componentFromGrid.getID() == GridView.ROW_HEADER ||
          componentFromGrid.getID() == GridView.ROW_HEADER_RANGE ||
          componentFromGrid.getID() == GridView.DATA_COLUMN ||
          componentFromGrid.getID() == GridView.DATA_COLUMN_RANGE ||
          componentFromGrid.getID() == GridView.DATA_ROW ||
          componentFromGrid.getID() == GridView.DATA_ROW_RANGE)
      {
        componentFromGrid =
          getComponentFromGrid(e.getSource(),
                               true);
      }
    }

    processViewFocusEvent(e,componentFromGrid);
  }

  /**
   * Lose focus.
   * @param e The event.
   */
  public void focusLost(FocusEvent e)
  {
    ComponentHandle componentFromGrid =
      getComponentFromGrid(e.getSource(),
                           false);

    if(!gridView.isEnabled())
    {
      processViewFocusEvent(e,
                            componentFromGrid);
      return;
  }

  processViewFocusEvent(e, componentFromGrid);
 }


   protected void fireSelectedEvent()
   {
          // Selection managers can stop this event either for the whole view or for the selected
          // component alone.
          if(gridViewSelectionManager.canSelectComponents(gridView) &&
            gridViewSelectionManager.canSelectComponent(gridView , 
                                                        selectedObject))
     {
        fireComponentSelected(gridView, selectedObject);
     }
   }

   /**
    * <P>Checks with the manager whether a sizing event should succeed.
    * If allowed, then we save the component being resized since this will
    * be needed for a sized event later, and then we return true.
    * Otherwise false is returned.
    * </P>
    *
    * @param component  Name of the component to resize
    * @return           Indication of whether sizing operation should be allowed.
    */
   abstract protected boolean fireSizingEvent(ComponentHandle component);

    /**
     * Fires the component sized event if a
     * sized event is pending. This event occurs when the user resizes a column/row
     * by dragging a divider or double clicking a divider to autofit data
     */
  protected void fireSizedEvent()
  {
    // fire component sized event if pending, then reset.
    if(sizingComponent != null)
    {
      fireComponentSized(this.gridView, sizingComponent);
    }
    // The pending component is cleared even when nothing was fired, so one sized event goes with
    // at most one sizing request.
    sizingComponent = null;
  }

  protected boolean fireComponentSelecting(Object source, ComponentHandle component)
  {
      // Selection is refused while the view is exporting, so export never changes the selection.
      if(!gridView.isExporting())
      {
          return super.fireComponentSelecting(source, component);
      }
      else
      {
        return false;
      }

  }

  protected void fireComponentSelected(Object source, ComponentHandle component)
  {
      if(!gridView.isExporting())
      {
       super.fireComponentSelected(source, component);
      }
  }

  protected MouseEvent getMouseEvent()
  {
      return super.getMouseEvent();
  }

  /**
   * Returns the component clicked on by the mouse when the mouse event
   * occurred.
   * @param source The event source.
   * @param dbOnly How to hit test.
   * @return The component.
   */
  abstract protected ComponentHandle getComponentFromGrid(Object source, boolean dbOnly);

  abstract protected ComponentHandle getComponentFromGrid(Object source,
                                                          int x,
                                                          int y,
                                                          boolean dbOnly);

   protected boolean isSpecialSelectedObject(ComponentHandle component)
   {
     // A null handle counts as not special, so callers fall through to the normal selection path.
     if(component == null)
       return false;
     
      if( component instanceof DataComponentHandle  )
      {
         switch( component.getID() )
         {
          case GridView.DATA_CELL:
            return true;
         }
      }
      else if( component instanceof EdgeComponentHandle)
      {
         switch( component.getID() )
         {
         case GridView.COL_HEADER:
         case GridView.ROW_HEADER:
          return true;
         }
      }
      else if(component instanceof RowComponentHandle ||
              component instanceof ColumnComponentHandle)
     {
      return true;
    }
    return false;
   }
   protected void setCursor(Component component,Cursor cursor)
   {
       DataviewUtils.setCursor(component,cursor);
   }
   /**
    unselect gridview selection
    */
   abstract protected void unselectGridView();

  ////////////////////////////////////////////////
  // Properties
  ///////////////////////////////////////////////

   // keep track of the gridViewSelectionManager
  protected GridViewSelectionManager gridViewSelectionManager;

  // keep track of the gridViewSizingManager
  protected GridViewSizingManager gridViewSizingManager;

  private GridView gridView;


  // variable to keep track of which component is being resized
  protected transient ComponentHandle sizingComponent;

  // variable to keep track of resizing
  protected boolean resizing;

  // variable to prevent scroll and paint code- use in GridView
  protected boolean inResize;

  private DataComponentInfo wasCell;



  // variable used to prevent recursion
  protected boolean inSetSelectedObject;

  // currently selected object
  protected transient ComponentHandle selectedObject;
  protected boolean clickDragSelection;
  protected boolean selectingCells;

   // number of view key listeners
  protected int viewKeyListenerCount;
  // number of view mouse motion listeners
  protected int viewMouseMotionListenerCount;

  // flag for drill on
  protected boolean m_bDrill;
}

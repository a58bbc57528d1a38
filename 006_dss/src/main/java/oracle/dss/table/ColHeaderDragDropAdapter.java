package oracle.dss.table;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.InputEvent;
import java.io.IOException;

import oracle.bali.ewt.dnd.DragGestureEvent;
import oracle.bali.ewt.dnd.DragGestureListener;
import oracle.bali.ewt.dnd.DragSource;
import oracle.bali.ewt.dnd.DragSourceDragEvent;
import oracle.bali.ewt.dnd.DragSourceDropEvent;
import oracle.bali.ewt.dnd.DragSourceEvent;
import oracle.bali.ewt.dnd.DragSourceListener;
import oracle.bali.ewt.dnd.DropTarget;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.dnd.DropTargetDropEvent;
import oracle.bali.ewt.dnd.DropTargetEvent;
import oracle.bali.ewt.dnd.DropTargetListener;
import oracle.bali.ewt.pivot.PivotTransfer;
import oracle.bali.ewt.util.WindowUtils;
import oracle.bali.share.datatransfer.TransferUtils;
import oracle.dss.util.DataException;

/**
* @hidden
 */
class ColHeaderDragDropAdapter implements
      DropTargetListener,
      DragSourceListener,
      DragGestureListener
{
  /**
   * Construction only wires listeners: it adds a gesture recognizer on the header with this as
   * listener, and a drop target with this as listener.
   */
  public ColHeaderDragDropAdapter(Table table, ColHeader header)
  {
    _table = table;
    _spreadTable = table.getTable();
    _header = header;

    DragSource ds = DragSource.getDefaultDragSource();

    ds.createDefaultDragGestureRecognizer(_header,
                                          2,
                                          this);

    new DropTarget(_header, this);
  }

  // This method is called by the platform when a drag enters the header
  public void dragEnter(DropTargetDragEvent dtde)
  {
  }

  // This method is called by the platform while a drag moves over the header
  public void dragOver(DropTargetDragEvent dtde)
  {
    if (_acceptDrag(dtde) == false)
    {
      dtde.rejectDrag();
    }
    else
    {
      // Swap or slide is decided again on every move from the pointer position, and the drop index
      // is computed to match.
      boolean swapping = _header.isSwap(dtde.getLocation());

      this._setDropLocation( _getIndex(dtde.getLocation(), swapping) , swapping);

      _header.checkScroller(dtde);
    }
  }

  // This method is called by the platform when a drag scrolls the header
  public void dragScroll(DropTargetDragEvent dtde)
  {
  }

  // This method is called by the platform when a drag leaves the header
  public void dragExit(DropTargetEvent dte)
  {
    // Leaving hides the bar and swap highlight, forgets the last swap target, and stops scrolling.
    this._setDropLocation( -1, false );
    _header.clearLastSwapDropIndex();

    _header.cancelScroller();
  }

  // This method is called by the platform when a drag action is changed
  public void dropActionChanged(DropTargetDragEvent dtde)
  {
  }

  // This method is called by the platform when a drop is initiated
  public void drop(DropTargetDropEvent dtde)
  {
    // Accepted before the data is checked. dropComplete later reports whether a PivotTransfer
    // arrived.
    dtde.acceptDrop(1);

    // Remove the drop line.
    this._setDropLocation( -1, false );
    _header.clearLastSwapDropIndex();
    _header.cancelScroller();

    boolean dropCompleted = false;

    Object data = null;

    Transferable transferable = dtde.getTransferable();

    try
    {
      // An unsupported flavor or an IO failure counts as no data, and the drop completes with
      // false.
      data = transferable.getTransferData(PivotTransfer.DATA_FLAVOR);
    }
    catch (UnsupportedFlavorException e)
    {
      data = null;
    }
    catch (IOException e2)
    {
      data = null;
    }

    if (data != null && data instanceof PivotTransfer)
    {
      PivotTransfer pt = (PivotTransfer) data;
      Object srcHdr = pt.getSource();
      int    srcIdx = pt.getIndex();
      // Recomputed at the drop point with the same rule dragOver used.
      boolean swapping = _header.isSwap(dtde.getLocation());

      ColHeader destHdr = this._header;

      int destIdx = _getIndex(dtde.getLocation(),swapping);

      // Same header means reorder in place. A different source header fires a pivot or swap event
      // on the spread table.
      if (srcHdr == destHdr)
      {
        if (srcIdx != destIdx)
        {
            _table.getTableModel().getDataDirector();
            // we are swapping
            if (swapping)
            {
                // switch the two
                int start, end;
                // A swap passes the lower index first. For example, dragging 5 onto 2 sends start
                // 2 and end 5.
                if (srcIdx < destIdx)
                {
                    start = srcIdx;
                    end = destIdx;
                }
                else
                {
                    start = destIdx;
                    end = srcIdx;
                }

                try
                {
                    // Cursor type 2 is set on the window and all its descendants during the
                    // reorder. The finally block restores type 0, even after a DataException.
                    setCursor(WindowUtils.getWindow(_table),
                      _table.getTableController().getCursorType(2));
                    _table.getTableModel().getGridViewControllerActions().reorderGestureHappened(_table, 0, start, end, -1, -1, 1);
                }
                catch (DataException e)
                {
                    // need to report problem
                    _table.getErrorHandler().error(e, this.getClass().getName(), "drop");
                }
                finally
                {
                  setCursor(WindowUtils.getWindow(_table),
                    _table.getTableController().getCursorType(0));
                }
            }
            // just reposition: slide the item
            else
            {
                try
                {
                setCursor(WindowUtils.getWindow(_table),
                  _table.getTableController().getCursorType(2));
                // A slide passes the source and target indexes in their original order.
                _table.getTableModel().getGridViewControllerActions().
                    reorderGestureHappened(_table, 0, srcIdx, destIdx, -1, -1, 2);
                }
                catch (DataException e)
                {
                    // need to report problem
                    _table.getErrorHandler().error(e, this.getClass().getName(), "drop");
                }
                finally
                {
                  setCursor(WindowUtils.getWindow(_table),
                    _table.getTableController().getCursorType(0));
                }

            }
        }
      }
      else
      {
          if (swapping == false)
          {
            _spreadTable.firePivotEvent(
                srcHdr, srcIdx, destHdr, destIdx);
          }
          else
          {
            _spreadTable.fireSwapEvent(
                srcHdr, srcIdx, destHdr, destIdx);

          }
      }

      // Counts as completed whenever PivotTransfer data arrived, even if the indexes matched or
      // the reorder failed.
      dropCompleted = true;
    }

    dtde.dropComplete(dropCompleted);
  }

  // This method is called by the platform when a drag gesture is recognized
  public void dragGestureRecognized(DragGestureEvent dge)
  {
    // No drag starts during a resize, on an empty header, off any item, or on an item that cannot
    // pivot.
    if (_header.getGeometryManager().isResizing())
      return;

    if (_header.getItemCount() == 0)
      return;

    Point origin = dge.getDragOrigin();

    int item = _header.getItemAt(origin.x, origin.y);

    if (item == -1)
      return;

    if (_canPivot(item) == false)
      return;

    // The origin becomes the item's left edge minus the pointer. For example, an item at 100
    // pressed at x 130 gives x -30.
    origin.x = _header.getItemPosition(item) - origin.x;
    origin.y = -origin.y;

    Image dragImage = null;

    // Any previous selection is cleared if a drag item was already set.
    _header.setDragItem(item, true);

    // Transfer is anonymous, people registered for the same flavor
    // can drop it

    Transferable t = PivotTransfer.createTransferable(_header, item);
    dge.startDrag(null, dragImage, origin, t, this);

    // If the application's DragSourceListener did not consume the InputEvent,
    // do it here.

    Object[] events = dge.toArray();
    // dge.toArray() is expected to hold at least one event.
    Object lastEvent = events[events.length - 1];

    if (lastEvent instanceof InputEvent)
      ((InputEvent) lastEvent).consume();
  }

  // the rest are DragSourceListener methods
  public void dragEnter(DragSourceDragEvent dsde)
  {
  }

  public void dragOver(DragSourceDragEvent dsde)
  {
  }

  public void dropActionChanged(DragSourceDragEvent dsde)
  {
  }

  public void dragExit(DragSourceEvent dse)
  {
  }

  public void dragDropEnd(DragSourceDropEvent dsde)
  {
    // The selection is cleared only when the drop succeeded.
    _header.setDragItem(-1, dsde.getDropSuccess());
  }

  // ----------------------------------------------------------------------
  // Private methods

  private boolean _acceptDrag(DropTargetDragEvent dtde)
  {
    // A disabled header rejects every drag. Otherwise the drag is accepted if any offered flavor
    // supports PivotTransfer.DATA_FLAVOR.
    if (_header.isEnabled() == false)
      return false;

    // flavors are ordered with the most preferred flavor first

    DataFlavor[] flavors = dtde.getCurrentDataFlavors();

    if (flavors == null)
      return false;

    for (int i = 0; i < flavors.length; i++)
    {
      if (TransferUtils.supportsDataFlavor(flavors[i],
             PivotTransfer.DATA_FLAVOR))
      {
        return true;
      }
    }

    return false;
  }

  void _setDropLocation(int idx, boolean swapping)
  {
    _header.setDropLocation(idx, swapping);
  }

  /**
   * Swapping returns the item under the pointer, or -1. Sliding returns an insertion index: past
   * the last pivotable item when the pointer is off all items, 0 when no pivotable item lies at or
   * before the pointer, else that item, moved on by one depending on which half holds the pointer
   * and the reading direction.
   */
  private int _getIndex(Point point, boolean swapping)
  {
    int item = -1; // null position

    boolean rtl = (_spreadTable.getActualReadingDirection() == 1);
    Point newPoint = _header.convertOuterToCanvas(point.x, point.y);
    item = _header.getItemAt(newPoint.x, newPoint.y);

    // for swapping just use the item at the point (if there is one)
    // for sliding/pivoting: find closest 'undragable' item
    if (swapping == false)
    {
      if (item == -1)   // if item at point is not droppable (or none)
      {
        int count = _header.getItemCount();  // drop last
        // An empty header always inserts at 0.
        if (count == 0)
          item = 0;
        else
          item = _getPrevPivotableIndex(count-1) + 1;
      }
      else
      {
        item = _getPrevPivotableIndex(item);

        if (item == -1)
        {
          item = 0;  // First one is the one that slides/pivots
        }
        else
        {
          int position = _header.getItemPosition(item);
          int size     = _header.getItemSize(item);

          if (rtl)
          {
              if (newPoint.x > position + size/2)
                 ++item;
          }
          else
          {
              if (newPoint.x > position + size/2)
                 ++item;
          }
        }
      }
    }

    return item;
  }

  private void setCursor(Component c, Cursor cur)
  {
    // Applied recursively, so every nested child shows the same cursor.
    c.setCursor(cur);

    if (c instanceof Container)
    {
      Container cont = (Container)c;
      int compCount  = cont.getComponentCount();

      for (int i = 0; i < compCount; i++)
      {
        setCursor(cont.getComponent(i), cur);
      }
    }
  }

  private boolean _canPivot(int index)
  {
    boolean flag = true;
    
    if (_header.getCanPivot(index) == 0)
        flag = false;

    return flag;
  }

  /**
   * Returns the nearest pivotable index at or before index, or -1 if there is none. For example,
   * flags [1,0,0] with index 2 give 0.
   */
  private int _getPrevPivotableIndex(int index)
  {
    while (index >= 0 && _canPivot(index) == false)
        --index;  // search for nearest pivotable item before the pt in question

    if (index < 0)
      index = -1;  // adjust for null item when looking at movable

    return index;
  }

  private Table _table;
  private TableSpreadTable _spreadTable;
  private ColHeader _header;
}

/*
 * Serves as the single-row column header of a table and shows the feedback for dragging its items.
 * The drag-and-drop adapter created in init sets the drag index, drop index and swap mode through
 * setDragItem and setDropLocation. paintOverChildren reads those fields to draw a thin black bar
 * where a slid item would land, and getStyle reads them to recolor the item that a swap would
 * target. While a drag is over the header, checkScroller starts or stops the shared AutoScroller
 * as the pointer nears either end.
 */
package oracle.dss.table;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyVetoException;

import oracle.bali.ewt.dnd.AutoScroller;
import oracle.bali.ewt.dnd.DropTargetDragEvent;
import oracle.bali.ewt.elaf.EWTPivotHeaderUI;
import oracle.bali.ewt.pivot.PivotHeader;
import oracle.bali.ewt.util.ImmInsets;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * @hidden
 */
public class ColHeader extends TableHeader
{
  public ColHeader(ColHeaderData model)
  {
    // Edge 0 is passed to the base, the same edge that getEdge reports.
    super(model, 0);

    // The base is kept from moving items itself; reordering is driven by the drag-and-drop adapter
    // created in init.
    setCanMoveItems(false);
  }

  public int getColumnCount()
  {
    return getItemCount();
  }

  public int getRowCount()
  {
    return 1;
  }

  public void init(Table table)
  {
    super.init(table);

    // The adapter registers itself as drag gesture listener and drop target on this header in its
    // constructor, so no reference to it needs to be kept.
    new ColHeaderDragDropAdapter(table, this);
  }

  public int getID()
  {
    return 10;
  }

  public String getComponentName()
  {
    return "ColumnHeader";
  }

  ViewStyle getStyle(int idx)
  {
    // info is positioned at row 0 and the given column before the base style is looked up.
    info.setRowCol(0, idx);
    ViewStyle style = super.getStyle(idx);

    if (_swapItem == -1)
      return style;

    // the current swap target is painted with the pivot header's swap colors
    if (_swapItem == idx)
    {
      // The style is copied so the swap colors change only this item's style, not the shared one.
      ViewStyle swapStyle = (ViewStyle) style.copy();
      // A fresh PivotHeader is made only to ask its UI for the swap colors.
      PivotHeader header = new PivotHeader();
      EWTPivotHeaderUI ui = header.getPivotHeaderUI();

      Color fg = ui.getSwapForegroundColor(header, style);
      swapStyle.setForeground(fg);
      swapStyle.setSelectForeground(fg);

      Color bg = ui.getSwapBackgroundColor(header, style);
      swapStyle.setBackground(bg);
      swapStyle.setSelectBackground(bg);

      style = swapStyle;
    }

    return style;
  }

  protected int getEdge()
  {
    return 0;
  }

  protected int getDepth(int uidX, int uidY)
  {
    return uidX;
  }

  protected int getIndex(int uidX, int uidY)
  {
    return uidY;
  }

  public void removeNotify()
  {
    // The shared scroller is stopped for this header so it does not keep scrolling a removed
    // component.
    AutoScroller.getAutoScroller().cancel(this);

    super.removeNotify();
  }

  protected boolean isSwap(Point point)
  {
    if (table.getTable() == null || table.getTable().isSwapAllowed() == false)
    {
      return false;
    }

    int dropIdx = -1;
    int swapIdx = getItemAt(point.x, point.y);

    if (swapIdx == -1)
      return false;

    // Items whose pivot flag is 0 can never be a swap target.
    if (getCanPivot(swapIdx) == 0)
      return false;

    int swapPos = getItemPosition(swapIdx);
    int swapSize = getItemSize(swapIdx);

    // allow for some 'slop'.
    if (point.x < swapPos + _PIVOT_SIZE)
      return false;

    if (point.x > swapPos + swapSize - _PIVOT_SIZE)
      return false;

    return true;
  }

  protected void paintOverChildren(Graphics g)
  {
    if (g == null)
    {
      table.getErrorHandler().log("invalid Graphics object", this.getClass().toString(), m_method_paintoverchildren);
      return;
    }

    // Over a swap target no bar is drawn; getStyle shows that target by its colors.
    if (_swapping && _swapItem != -1)
      return;

    // A negative drop index means there is no drop position to show.
    if (_dropIndex < 0)
      return;

    ImmInsets insets = getBorderInsets();
    Rectangle inner = new Rectangle(insets.left,
           insets.top,
           getWidth() - (insets.left + insets.right),
           getHeight() - (insets.top + insets.bottom));

    Dimension size = getCanvasSize();

    boolean rtl = (getActualReadingDirection() == 1);
    Color oldColor = g.getColor();

    g.setColor(Color.black);

    int count = getItemCount();
    int dropPos = 0;

    if (_dropIndex < count)
    {
      dropPos = getItemPosition(_dropIndex);
    }
    else if (_dropIndex == count && count != 0)
    {
      // Dropping past the last item puts the bar at that item's right end: with the last item at
      // 200 and size 50, dropPos is 250.
      dropPos = getItemPosition(_dropIndex-1) + getItemSize(_dropIndex-1);
    }
    int x;
    if (rtl)
    {
      x = dropPos - _PIVOT_FEEDBACK_SIZE/2;
    }
    else
    {
      // Left-to-right, the bar is centered on the edge; with the numbers above, x = 250 - 5/2 =
      // 248, and an empty header puts it at 0.
      if (count != 0)
        if (_dropIndex == count)
          x = getItemPosition(_dropIndex-1) + getItemSize(_dropIndex-1) - _PIVOT_FEEDBACK_SIZE/2;
        else
            x = getItemPosition(_dropIndex) - _PIVOT_FEEDBACK_SIZE/2;
      else
        x = 0;  // Default to the left
    }


    // Try constraining to inner so we don't feedback off of canvas
    if (x < inner.x)
      x = inner.x;

    // The bar is pulled back so its full width stays inside the inner area.
    if ((x + _PIVOT_FEEDBACK_SIZE) > inner.width)
      x = inner.width - _PIVOT_FEEDBACK_SIZE;

    // Don't draw beyond size of paint
    if (size.height < inner.height && count != 0) inner.height = size.height;

    g.fillRect(x, inner.y, _PIVOT_FEEDBACK_SIZE, inner.height);

    if (oldColor != null)
      g.setColor(oldColor);
  }

  protected int getCanPivot(int idx)
  {
    int iCanPivot = 1;
    // Other model types report every item as pivotable (1).
    if (getModel() instanceof ColHeaderData)
    {
        iCanPivot = ((ColHeaderData) getModel()).getCanPivot(idx);
    }
    return iCanPivot;
  }


  /**
   * Resets the last swap drop index; called when a drag leaves the
   * header or is dropped.
   */
  void clearLastSwapDropIndex()
    {
        m_lastSwapDropIndex = -1;
    }

  /**
   * Nothing happens unless the index or the swap mode changes. The swap item is idx only when
   * swapping onto a real item other than the dragged one. When sliding, a drop at the drag index
   * or just right of it leaves the item where it is, so the bar is hidden: dragging item 2, drop
   * index 2 or 3 shows nothing. When swapping, the target is remembered so its applied-style flag
   * is cleared again on the next move.
   */
  void setDropLocation(int idx, boolean swapping)
  {
    // only repaint if mouse is over a different index
    if (_dropIndex != idx || _swapping != swapping)
    {
  // we set both the drop index and the swap flag so we can paint this correctly
      setSwapItem(swapping == false ? -1 : (idx == -1 ? -1 : (idx == _dragIndex ? -1 : idx)));
      _swapping = swapping;
      if (m_lastSwapDropIndex != -1)
        clearAppliedStyleFlag(m_lastSwapDropIndex);
      if (idx != -1 && _dragIndex != -1 && (_swapping == false || _dragIndex == idx))
      {
        // if the drag and drop indexes are the same
        // or if the drop index is immediately right of the drag index
        // don't draw any displacement feedback.
      if (_dragIndex != -1 && (_dragIndex == idx || _dragIndex == idx - 1))
          idx = -1;

        _dropIndex = idx;
        repaintFeedback();
      }
      else if (_swapping)
    {
          if (idx != -1)
            clearAppliedStyleFlag(idx);
          m_lastSwapDropIndex = idx;
        _dropIndex = idx;
        repaintFeedback();
      }
      else
      {
        _dropIndex = idx;
        repaintFeedback();
      }
    }
  }

    void setSwapItem(int idx)
  {
    _swapItem = idx;
  }

  void setDragItem(int idx, boolean deselect)
  {
    try
    {
      // Selection is cleared only when a drag was active and deselect is asked for; a vetoed
      // deselect is ignored.
      if (_dragIndex != -1 && deselect)
        deselectAll();

      _dragIndex = idx;
    }
    catch (PropertyVetoException e)
    {
    }

    repaintFeedback();
  }

  /**
   * One item's image is made by shifting the graphics left by the item's position and painting the
   * whole header into an image as wide as that item; null is returned when createImage gives null.
   */
  Image getDragImage(int idx)
  {
    Dimension size = getSize();

    Image image = createImage(getItemSize(idx), size.height);

    if (image != null)
    {
      Graphics g = image.getGraphics();

      g.translate(-getItemPosition(idx), 0);

      paint(g);
    }

    return image;
  }

  private void repaintFeedback()
  {
    paintImmediateInterior();
  }


  /**
   * -1 means no drop position, no drag, or no swap target, as each field applies.
   */
  int _dropIndex = -1;
  int _dragIndex = -1;
  boolean _swapping = false;
  int _swapItem = -1;
    private int m_lastSwapDropIndex = -1;

  /**
   * Width in pixels of the drop bar.
   */
  private static final int _PIVOT_FEEDBACK_SIZE = 5;
  private static final int  _PIVOT_SIZE = 10; // region at end of header where it'll always be a pivot.

    private static final String m_method_paintoverchildren = "paintOverChildren (Graphics g)";

  protected void cancelScroller()
  {
    AutoScroller.getAutoScroller().cancel();
  }

  protected void checkScroller(DropTargetDragEvent dtde)
  {
    _checkScroller(AutoScroller.getAutoScroller(), dtde);
  }

  /**
   *  Schedule or cancel the scroller based on the drop index
   */
  private void _checkScroller(AutoScroller scroller, DropTargetDragEvent dtde)
  {
    int x = dtde.getLocation().x + getCanvasOriginX();
    int width = getInnerSize().width;

    // Without items there is no average width to compute, which also avoids dividing by zero.
    if (getItemCount() == 0)
      return;

    // delta is half the average item width: with a total of 400 and 4 items it is 50, so scrolling
    // goes left when x < 50 and right when x > width - 50.
    int delta = getGeometryManager().getTotalSize()/getItemCount()/2;

    if (x < delta)
    {
      scroller.schedule(this, true);  // Scroll left
    }
    else if (x > width - delta)
    {
      scroller.schedule(this, false);  // Scroll right
    }
    else
    {
      scroller.cancel();
    }
  }
}

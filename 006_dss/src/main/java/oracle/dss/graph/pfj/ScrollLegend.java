/*
 * Turns mouse drags on a legend's scroll thumb, and arrow keys, into a new starting series for the
 * legend, which is stored on the shared Perspective. mousePressedScroll must run first: it records
 * the press point that every later drag offset is measured from. Each mouseDraggedScroll moves a
 * copy of the thumb bounds by that offset, clamps it into the scroller track and XOR-draws it,
 * erasing the previous outline. mouseReleasedScroll erases the last outline and converts its
 * position within the track into a start index. The key handler steps the start by one, within the
 * legend's item count.
 */
package oracle.dss.graph.pfj;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import oracle.dss.graph.pfj.draw.DetObj;
import oracle.dss.graph.pfj.draw.IdentObj;

public class ScrollLegend implements Serializable
{
  /**
   * Last thumb outline drawn, in device coordinates; null when nothing is on screen, so release
   * without a drag changes nothing.
   */
  public Rectangle m_rOldScroll;
  /**
   * Press point; drag offsets are always taken from here, not from the previous drag, because the
   * thumb bounds are re-read from the element on each drag.
   */
  protected Point m_ptScrollRect;
  protected Perspective m_Perspective;

  public ScrollLegend(Perspective p)
  {
    super();

    m_Perspective = p;
  }

  public void mousePressedScroll(Point ptMouse)
  {
    m_ptScrollRect = ptMouse;
    m_rOldScroll   = null;
  }

  /**
   * Redrawing the same rectangle in XOR mode restores the pixels underneath, so this erases the
   * outline drawn by the last drag.
   */
  public void drawScroller(Graphics g)
  {
    g.setXORMode(Color.yellow);

    if(m_rOldScroll != null)
      g.drawRect(m_rOldScroll.x, m_rOldScroll.y,
                 m_rOldScroll.width, m_rOldScroll.height);

    g.setPaintMode();
  }

  public void mouseReleasedScroll(MouseEvent mevt, int id, Graphics g)
  {
    // Only acts when id equals 66; any other id leaves the outline and start untouched.
    if(id == 66)
    {
      Rectangle rScroller =
        m_Perspective.m_VC.virtToDest(m_Perspective.getRect(m_Perspective.getLegendScroller()));
      drawScroller(g);

      if(m_rOldScroll != null)
      {
        double dPercent;

        // A horizontal legend scrolls along y, otherwise along x. Example: track y=100, height
        // 200, thumb height 50 at y=175 gives (175-100)/(200-50) = 0.5.
        if(m_Perspective.m_chart.m_Legend.isHorz())
          dPercent = ((double)(m_rOldScroll.y - rScroller.y))/(rScroller.height - m_rOldScroll.height);
        else
          dPercent = ((double)(m_rOldScroll.x - rScroller.x))/(rScroller.width - m_rOldScroll.width);

        // The fraction scales the items that can be scrolled past: with 20 items and 8 visible,
        // round(0.5 * 12) = 6.
        int iAbsoluteStart = (int)Math.round(dPercent *
                             (m_Perspective.m_chart.m_Legend.getNumItemsInLegend() -
                              m_Perspective.getLegendSeriesCount()));

        // The product is negative when the legend holds fewer items than the visible count, so the
        // start is floored at 0.
        if(iAbsoluteStart < 0)
          iAbsoluteStart = 0;

        m_Perspective.setLegendSeriesStart(iAbsoluteStart);
      }

      m_rOldScroll = null;
    }
  }

  public void mouseDraggedScroll(MouseEvent mevt, IdentObj targetID, Graphics g)
  {
    int ObjectID;

    if(targetID == null)
      ObjectID = -3;
    else
      ObjectID = targetID.getObjectID();
    // Drags on anything other than the thumb are ignored.
    if(targetID != null && targetID.isLegendScrollerThumb())
    {
      // The thumb is taken to be the first selected element; pfjAssert checks that one exists.
      DetObj elemMatch = m_Perspective.m_selList.firstDetObjElement();
      PfjAssert.pfjAssert(elemMatch);
      Rectangle rThumb = m_Perspective.m_VC.virtToDest(elemMatch.getBounds());
      Rectangle rScroller =
        m_Perspective.m_VC.virtToDest(m_Perspective.getRect(m_Perspective.getLegendScroller()));

      Point ptMouseScroll = new Point(mevt.getX(), mevt.getY());

      if(m_Perspective.m_chart.m_Legend.isHorz())
      {
        int offset = ptMouseScroll.y - m_ptScrollRect.y;

        rThumb.y += offset;

        // Clamp keeps the whole thumb inside the track at both ends.
        if(rThumb.y < rScroller.y)
          rThumb.y = rScroller.y;
        else if(rThumb.y + rThumb.height > rScroller.y + rScroller.height)
          rThumb.y = rScroller.y + rScroller.height - rThumb.height;
      }
      else
      {
        int offset = ptMouseScroll.x - m_ptScrollRect.x;

        rThumb.x += offset;

        if(rThumb.x < rScroller.x)
          rThumb.x = rScroller.x;
        else if(rThumb.x + rThumb.width > rScroller.x + rScroller.width)
          rThumb.x = rScroller.x + rScroller.width - rThumb.width;
      }

      g.setXORMode(Color.yellow);
      if(m_rOldScroll != null)
        g.drawRect(m_rOldScroll.x, m_rOldScroll.y,
          m_rOldScroll.width, m_rOldScroll.height);
      g.drawRect(rThumb.x, rThumb.y, rThumb.width, rThumb.height);
      g.setPaintMode();

      // Remembered so the next drag, or the release, can erase this exact outline.
      m_rOldScroll = rThumb;
    }
  }

  /**
   * Returns true only for the four arrow keys, telling the caller the key was consumed.
   */
  public boolean keyEditOfVDR(int keyCode)
  {
    boolean command_taken = false;

    switch(keyCode)
    {
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_UP:
        decrementScrollOffset();
        command_taken = true;
        break;

      case KeyEvent.VK_RIGHT:
      case KeyEvent.VK_DOWN:
        incrementScrollOffset();
        command_taken = true;
        break;

      default:
        break;
    }

    return(command_taken);
  }

  private void decrementScrollOffset()
  {
    // Nothing happens at start 0, so repeated presses stop at the first item.
    if(m_Perspective.getLegendSeriesStart() > 0)
    {
      int iAbsoluteStart = m_Perspective.getLegendSeriesStart();

      iAbsoluteStart--;
      if(iAbsoluteStart < 0)
        iAbsoluteStart = 0;

      m_Perspective.setLegendSeriesStart(iAbsoluteStart);
    }
  }

  private void incrementScrollOffset()
  {
    int iAbsoluteStart = m_Perspective.getLegendSeriesStart();

    // Stepping stops once the visible window reaches the last item: with 20 items and 8 visible,
    // the start stops at 12.
    if(iAbsoluteStart + m_Perspective.getLegendSeriesCount() <
        m_Perspective.m_chart.m_Legend.getNumItemsInLegend())
    {
      iAbsoluteStart++;

      if(iAbsoluteStart < 0)
        iAbsoluteStart = 0;

      m_Perspective.setLegendSeriesStart(iAbsoluteStart);
    }
  }

  /**
   * Drops the Perspective; the other methods dereference it, so this must be the last call.
   */
  public void releaseReferences()
  {
    m_Perspective = null;
  }
}

package oracle.dss.crosstab;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.bali.ewt.grid.Grid;
import oracle.bali.ewt.pivot.PivotTable;

/**
 * While a pivot header cell is dragged at the edge of its header, scrolls the header (with the
 * rest of the crosstab) one column or row every 100 ms toward that edge, until cancelled.
 */
class HeaderAutoScroller
{
  /**
   * One shared instance, so only one header scrolls at a time; a new schedule replaces the running
   * one.
   */
  private static final HeaderAutoScroller s_scroller = new HeaderAutoScroller();

  private Timer m_timer;
  private Grid m_grid;
  private boolean m_x, m_right, m_y, m_down;

  static HeaderAutoScroller getAutoScroller()
  {
    return s_scroller;
  }

  /**
   * Scrolls the grid horizontally (scrollX) to the right (toward the first column, scrollRight)
   * or left, and/or vertically (scrollY) down (toward the first row, scrollDown) or up.
   */
  synchronized void schedule(Grid grid, boolean scrollX, boolean scrollRight, boolean scrollY, boolean scrollDown)
  {
    // Drag events repeat the same request; keeping the running timer keeps it from restarting its
    // 100 ms delay on every event.
    if (m_timer != null && m_grid == grid && m_x == scrollX && m_right == scrollRight && m_y == scrollY && m_down == scrollDown)
      return;
    cancel();
    m_grid = grid;
    m_x = scrollX;
    m_right = scrollRight;
    m_y = scrollY;
    m_down = scrollDown;
    // The Swing timer fires on the event thread; step is synchronized against schedule and cancel
    // from other threads.
    m_timer = new Timer(100, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        step();
      }
    });
    m_timer.start();
  }

  private synchronized void step()
  {
    // A tick already queued when cancel ran finds no grid and does nothing.
    if (m_grid == null)
      return;
    PivotTable table = null;
    // Scrolling through the enclosing pivot table moves the headers and the databody together.
    for (Component c = m_grid.getParent(); c != null && table == null; c = c.getParent())
      if (c instanceof PivotTable)
        table = (PivotTable)c;
    if (m_x)
    {
      // "Right" moves toward column 0; at the first or last column the step is skipped but the
      // timer keeps running.
      int col = m_grid.getFirstColumnOnScreen() + (m_right ? -1 : 1);
      if (col >= 0 && col < m_grid.getColumnCount())
        if (table != null)
          table.setFirstColumnOnScreen(col);
        else
          m_grid.setFirstColumnOnScreen(col);
    }
    if (m_y)
    {
      int row = m_grid.getFirstRowOnScreen() + (m_down ? -1 : 1);
      if (row >= 0 && row < m_grid.getRowCount())
        if (table != null)
          table.setFirstRowOnScreen(row);
        else
          m_grid.setFirstRowOnScreen(row);
    }
  }

  synchronized void cancel()
  {
    if (m_timer != null)
      m_timer.stop();
    m_timer = null;
    m_grid = null;
  }
}

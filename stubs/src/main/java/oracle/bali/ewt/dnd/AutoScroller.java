// Stand-in for the UI toolkit's drag auto-scroller (oracle.bali.ewt.dnd.AutoScroller): while a
// drag hangs at the edge of a header, scrolls it one item back or forward every 100 ms.
package oracle.bali.ewt.dnd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import oracle.bali.ewt.header.Header;

public class AutoScroller
{
  private static final AutoScroller s_scroller = new AutoScroller();

  private Timer m_timer;
  private Header m_header;
  private boolean m_back;

  public static AutoScroller getAutoScroller()
  {
    return s_scroller;
  }

  /** Scrolls the header back (toward its first item) or forward until cancelled. */
  public synchronized void schedule(Header header, boolean back)
  {
    if (m_timer != null && m_header == header && m_back == back)
      return;
    cancel();
    m_header = header;
    m_back = back;
    m_timer = new Timer(100, new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        int first = m_header.getFirstItemOnScreen() + (m_back ? -1 : 1);
        if (first >= 0 && first < m_header.getItemCount())
          m_header.setFirstItemOnScreen(first);
      }
    });
    m_timer.start();
  }

  public synchronized void cancel()
  {
    if (m_timer != null)
      m_timer.stop();
    m_timer = null;
    m_header = null;
  }

  /** Stops scrolling if the header is the one scrolling. */
  public synchronized void cancel(Header header)
  {
    if (m_header == header)
      cancel();
  }
}

package oracle.ias.cache;

import java.util.Vector;

/**
 * The answers a handle waits for after a broadcast: one reply is expected from each other member
 * of the view when it was sent. retObj is a Vector of the replies' values.
 */
class Response
{
  long messageId;
  int status;
  boolean replyReceived;
  Object retObj;
  private int m_expected;
  private int m_received;

  synchronized void reset(long messageId, int expected)
  {
    this.messageId = messageId;
    status = 0;
    replyReceived = false;
    retObj = null;
    m_expected = expected;
    m_received = 0;
  }

  synchronized void setStatus(int status)
  {
    this.status = status;
    notifyAll();
  }

  synchronized void addReply(Object value, int status)
  {
    replyReceived = true;
    this.status = status;
    if (value != null)
    {
      // A null value counts as a reply but adds nothing to retObj.
      if (retObj == null) retObj = new Vector();
      ((Vector) retObj).addElement(value);
    }
    m_received++;
    notifyAll();
  }

  /**
   * Gives up waiting: a member that left will not answer.
   */
  synchronized void release()
  {
    // Making expected equal received ends any waitFor loop at once.
    m_expected = m_received;
    notifyAll();
  }

  /**
   * Waits until a reply brings a value, every expected reply is in, or timeout milliseconds have
   * passed.
   */
  void waitForValue(long timeout)
  {
    waitFor(timeout, true);
  }

  /**
   * Waits until every expected reply is in, or timeout milliseconds have passed.
   */
  void waitFor(long timeout)
  {
    waitFor(timeout, false);
  }

  private synchronized void waitFor(long timeout, boolean anyValue)
  {
    // The end is fixed once, so wakeups and notifies do not stretch the total wait.
    long end = System.currentTimeMillis() + timeout;
    long left = timeout;
    // A timeout of 0 or less returns at once, whereas wait(0) would wait forever.
    while (m_received < m_expected && !(anyValue && retObj != null) && left > 0)
    {
      try
      {
        wait(left);
      }
      catch (InterruptedException e)
      {
        // An interrupt ends the wait as if it had timed out; the caller checks retObj.
        return;
      }
      left = end - System.currentTimeMillis();
    }
  }
}

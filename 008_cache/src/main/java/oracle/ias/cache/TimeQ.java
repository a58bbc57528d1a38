package oracle.ias.cache;

import java.util.Vector;

/**
 * The groups' times to live, soonest first; the cleaner queues a task for each that is due.
 */
class TimeQ
{
  private final Vector m_elements = new Vector();

  /**
   * Queues te in place of any earlier element of the same group.
   */
  synchronized void putTimeElement(TimeElement te)
  {
    // At most one element per group stays queued.
    removeElement(te.objid);
    int i = 0;
    // Passes elements with an equal time as well, so equal times keep the order they were queued
    // in.
    while (i < m_elements.size() && ((TimeElement) m_elements.elementAt(i)).time <= te.time)
      i++;
    m_elements.insertElementAt(te, i);
  }

  synchronized void removeElement(long objid)
  {
    // Walks backwards so that removing an element does not skip the one after it.
    for (int i = m_elements.size() - 1; i >= 0; i--)
      if (((TimeElement) m_elements.elementAt(i)).objid == objid)
        m_elements.removeElementAt(i);
  }

  /**
   * Takes the first element due at now, or null.
   */
  synchronized TimeElement nextDue(long now)
  {
    if (m_elements.isEmpty()) return null;
    TimeElement te = (TimeElement) m_elements.firstElement();
    // The vector is sorted by time, so if the head is not due, nothing else is.
    if (te.time > now) return null;
    m_elements.removeElementAt(0);
    return te;
  }
}

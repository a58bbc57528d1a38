// Stand-in for the UI toolkit's list model event (oracle.bali.ewt.model.OneDModelEvent).
package oracle.bali.ewt.model;

import java.util.EventObject;

/** Items added (2001), removed (2002) or changed (2003): count items from start. */
public class OneDModelEvent extends EventObject
{
  private int m_id, m_start, m_count;

  public OneDModelEvent(Object source, int id, int start, int count)
  {
    super(source);
    m_id = id;
    m_start = start;
    m_count = count;
  }

  public int getID() { return m_id; }
  public int getStart() { return m_start; }
  public int getCount() { return m_count; }
}

// Stand-in for the UI toolkit's base of grid models (oracle.bali.ewt.model.AbstractTwoDModel).
package oracle.bali.ewt.model;

import javax.swing.event.EventListenerList;

/**
 * A grid model keeping its listeners and telling them of changes. Event ids 2001-2003 add,
 * remove or change columns, 2004-2006 rows, 2007 a block of cells.
 */
public abstract class AbstractTwoDModel implements TwoDModel
{
  private transient EventListenerList m_listeners = new EventListenerList();

  public void setData(int column, int row, Object data)
  {
  }

  public void addModelListener(TwoDModelListener l)
  {
    if (m_listeners == null)
      m_listeners = new EventListenerList();
    m_listeners.add(TwoDModelListener.class, l);
  }

  public void removeModelListener(TwoDModelListener l)
  {
    if (m_listeners != null)
      m_listeners.remove(TwoDModelListener.class, l);
  }

  /** count columns (ids 2001-2003) or rows (the others) from start added, removed or changed. */
  protected void fireModelEvent(int id, int start, int count)
  {
    if (id >= 2001 && id <= 2003)
      fireModelEvent(id, start, count, 0, getRowCount());
    else
      fireModelEvent(id, 0, getColumnCount(), start, count);
  }

  protected void fireModelEvent(int id, int columnStart, int columnCount, int rowStart, int rowCount)
  {
    if (m_listeners == null)
      return;
    TwoDModelListener[] l = m_listeners.getListeners(TwoDModelListener.class);
    TwoDModelEvent e = new TwoDModelEvent(this, id, columnStart, columnCount, rowStart, rowCount);
    for (int i = 0; i < l.length; i++)
      l[i].modelChanged(e);
  }
}

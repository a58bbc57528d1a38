// Stand-in for the UI toolkit's array-backed list model (oracle.bali.ewt.model.ArrayOneDModel).
package oracle.bali.ewt.model;

import java.util.Vector;

import javax.swing.event.EventListenerList;

/**
 * Items held in a list; adding or removing items fires a model event to the listeners.
 */
public class ArrayOneDModel implements OneDModel
{
  private Vector m_items = new Vector();
  private EventListenerList m_listeners = new EventListenerList();

  public ArrayOneDModel(int count)
  {
    m_items.setSize(count);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  public Object getData(int item)
  {
    return m_items.elementAt(item);
  }

  public void setData(int item, Object data)
  {
    m_items.setElementAt(data, item);
  }

  /** Adds count empty items at index. */
  public void addItems(int index, int count)
  {
    for (int i = 0; i < count; i++)
      m_items.insertElementAt(null, index);
    fireModelEvent(2001, index, count);
  }

  public void removeItems(int index, int count)
  {
    for (int i = 0; i < count; i++)
      m_items.removeElementAt(index);
    fireModelEvent(2002, index, count);
  }

  public void addModelListener(OneDModelListener listener)
  {
    m_listeners.add(OneDModelListener.class, listener);
  }

  public void removeModelListener(OneDModelListener listener)
  {
    m_listeners.remove(OneDModelListener.class, listener);
  }

  /** Tells the listeners that count items from start changed in the way of the event id. */
  protected void fireModelEvent(int id, int start, int count)
  {
    OneDModelListener[] l = m_listeners.getListeners(OneDModelListener.class);
    OneDModelEvent e = new OneDModelEvent(this, id, start, count);
    for (int i = 0; i < l.length; i++)
      l[i].modelChanged(e);
  }
}

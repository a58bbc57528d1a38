// Stand-in for the UI toolkit's geometry manager (oracle.bali.ewt.geometry.GeneralGeometryManager):
// the sizes and positions of the items (columns or rows) of a grid or header.
package oracle.bali.ewt.geometry;

import java.util.Hashtable;

/**
 * Items have a default size unless set; a hidden item takes no room. Positions are the sums of
 * the sizes of the items before.
 */
public class GeneralGeometryManager
{
  private int m_itemCount;
  private int m_defaultSize;
  private int m_minimumSize;
  private Hashtable m_sizes = new Hashtable();
  private Hashtable m_hidden = new Hashtable();
  private boolean m_resizing;

  public GeneralGeometryManager(int defaultSize)
  {
    m_defaultSize = defaultSize;
  }

  public int getItemCount() { return m_itemCount; }
  public void setItemCount(int count) { m_itemCount = count; }

  public int getDefaultItemSize() { return m_defaultSize; }
  public void setDefaultItemSize(int size) { m_defaultSize = size; }

  /** The smallest size an item may be given. */
  public void setDefaultMinimumItemSize(int size) { m_minimumSize = size; }
  public int getDefaultMinimumItemSize() { return m_minimumSize; }

  public int getItemSize(int item)
  {
    if (isItemHidden(item))
      return 0;
    Integer s = (Integer)m_sizes.get(new Integer(item));
    return s == null ? m_defaultSize : s.intValue();
  }

  public void setItemSize(int item, int size)
  {
    m_sizes.put(new Integer(item), new Integer(Math.max(size, m_minimumSize)));
  }

  public boolean isItemHidden(int item)
  {
    return m_hidden.containsKey(new Integer(item));
  }

  public void setItemHidden(int item, boolean hidden)
  {
    if (hidden)
      m_hidden.put(new Integer(item), Boolean.TRUE);
    else
      m_hidden.remove(new Integer(item));
  }

  public int getItemPosition(int item)
  {
    int pos = 0;
    for (int i = 0; i < item && i < m_itemCount; i++)
      pos += getItemSize(i);
    return pos;
  }

  /** The item at position, or -1 past the last. */
  public int getItemAt(int position)
  {
    if (position < 0)
      return -1;
    int pos = 0;
    for (int i = 0; i < m_itemCount; i++)
    {
      pos += getItemSize(i);
      if (position < pos)
        return i;
    }
    return -1;
  }

  public int getTotalSize()
  {
    return getItemPosition(m_itemCount);
  }

  /** Whether the user is dragging an item's edge. */
  public boolean isResizing() { return m_resizing; }
  public void setResizing(boolean resizing) { m_resizing = resizing; }

  /** Forgets the items' sizes and hidden flags. */
  public void reset()
  {
    m_sizes.clear();
    m_hidden.clear();
  }
}

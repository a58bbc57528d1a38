// Stand-in for the UI toolkit's collections (oracle.bali.share.collection.ImmutableArray): a
// list that cannot be changed, over a copy of the array given.
package oracle.bali.share.collection;

public class ImmutableArray
{
  private Object[] m_items;

  public ImmutableArray(Object[] items)
  {
    m_items = (items == null) ? new Object[0] : items.clone();
  }

  public Object get(int index) { return m_items[index]; }

  public int size() { return m_items.length; }
}

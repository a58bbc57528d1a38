// Stand-in for the UI toolkit's selection of header items (oracle.bali.ewt.selection.OneDSelection).
package oracle.bali.ewt.selection;

import java.util.BitSet;

/**
 * The selected items of a header.
 */
public class OneDSelection
{
  private BitSet m_items = new BitSet();

  public OneDSelection()
  {
  }

  /** The one item selected. */
  public OneDSelection(int item)
  {
    m_items.set(item);
  }

  public void add(int item) { m_items.set(item); }
  public boolean contains(int item) { return item >= 0 && m_items.get(item); }
  public boolean isEmpty() { return m_items.isEmpty(); }
}

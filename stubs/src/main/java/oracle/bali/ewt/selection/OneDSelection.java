// Stand-in for the UI toolkit's selection of header items (oracle.bali.ewt.selection.OneDSelection).
package oracle.bali.ewt.selection;

import java.util.BitSet;
import java.util.Vector;

import oracle.bali.share.collection.Range;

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

  /** A new selection of nothing. */
  public static OneDSelection getEmptySelection()
  {
    return new OneDSelection();
  }

  /** Adds the item; returns this selection. */
  public OneDSelection add(int item) { m_items.set(item); return this; }

  /** The items of this and the other selection. */
  public OneDSelection union(OneDSelection other)
  {
    OneDSelection s = new OneDSelection();
    s.m_items.or(m_items);
    s.m_items.or(other.m_items);
    return s;
  }
  public boolean contains(int item) { return item >= 0 && m_items.get(item); }
  public boolean isEmpty() { return m_items.isEmpty(); }

  /** The item when exactly one is selected, else -1. */
  public int getSingleItem()
  {
    return m_items.cardinality() == 1 ? m_items.nextSetBit(0) : -1;
  }

  /** The selected items as runs of consecutive items, in order. */
  public Range[] getRanges()
  {
    Vector v = new Vector();
    for (int i = m_items.nextSetBit(0); i >= 0; )
    {
      int end = m_items.nextClearBit(i);
      v.addElement(new Range(i, end - 1));
      i = m_items.nextSetBit(end);
    }
    Range[] r = new Range[v.size()];
    v.copyInto(r);
    return r;
  }
}

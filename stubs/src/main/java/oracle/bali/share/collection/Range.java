// Stand-in for the toolkit's range of indices (oracle.bali.share.collection.Range).
package oracle.bali.share.collection;

/**
 * The indices from a lower to an upper limit, both included.
 */
public class Range
{
  private int m_lower, m_upper;

  public Range(int lower, int upper)
  {
    m_lower = lower;
    m_upper = upper;
  }

  public int getLowerLimit() { return m_lower; }
  public int getUpperLimit() { return m_upper; }
}

// Stand-in for the UI toolkit's block of grid cells (oracle.bali.ewt.selection.CellRange).
package oracle.bali.ewt.selection;

/**
 * The cells from a lower (upper-left) to an upper (lower-right) cell, both included.
 */
public class CellRange
{
  private Cell m_lower, m_upper;

  public CellRange(Cell lower, Cell upper)
  {
    m_lower = lower;
    m_upper = upper;
  }

  public Cell getLowerLimit() { return m_lower; }
  public Cell getUpperLimit() { return m_upper; }
}

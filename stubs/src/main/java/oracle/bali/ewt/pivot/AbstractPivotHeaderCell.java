// Stand-in for the UI toolkit's pivot header cell (oracle.bali.ewt.pivot.AbstractPivotHeaderCell):
// the value of one member of a pivot header, which may span several grid cells.
package oracle.bali.ewt.pivot;

public abstract class AbstractPivotHeaderCell
{
  /** The value the cell shows. */
  public abstract Object getData();

  public abstract void setData(Object value);
}

// Stand-in for the UI toolkit's pivot header cell (oracle.bali.ewt.pivot.AbstractPivotHeaderCell):
// the value of one member of a pivot header, which may span several grid cells.
package oracle.bali.ewt.pivot;

import oracle.bali.ewt.grid.bigCell.AbstractBigCell;

public abstract class AbstractPivotHeaderCell extends AbstractBigCell
{
  /** The value the cell shows. */
  public abstract Object getData();

  public abstract void setData(Object value);

  /** The layer (column of a row header, row of a column header) the member is indented to. */
  public int getIndent()
  {
    return 0;
  }
}

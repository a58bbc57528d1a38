// Stand-in for the UI toolkit's grid cell address (oracle.bali.ewt.selection.Cell).
package oracle.bali.ewt.selection;

/**
 * A cell of a grid by column and row.
 */
public class Cell
{
  public int column;
  public int row;

  public Cell(int column, int row)
  {
    this.column = column;
    this.row = row;
  }

  public boolean equals(Object o)
  {
    return o instanceof Cell && ((Cell)o).column == column && ((Cell)o).row == row;
  }

  public int hashCode()
  {
    return column * 31 + row;
  }

  public String toString()
  {
    return "Cell[" + column + "," + row + "]";
  }
}

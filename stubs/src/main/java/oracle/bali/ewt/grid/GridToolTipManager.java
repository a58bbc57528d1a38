// Stand-in for the UI toolkit's provider of grid cell tool tips.
package oracle.bali.ewt.grid;

/** Gives the tool tip of a grid cell (null: none). */
public interface GridToolTipManager
{
  public String getCellToolTipValue(Grid grid, int column, int row);
}

// Stand-in for the UI toolkit's selection of a pivot table (oracle.bali.ewt.pivot.PivotTableSelection).
package oracle.bali.ewt.pivot;

import oracle.bali.ewt.selection.TwoDSelection;

/**
 * What is selected in a pivot table: cells of the databody, of the row header and of the column
 * header.
 */
public class PivotTableSelection
{
  private TwoDSelection m_grid, m_row, m_column;

  public PivotTableSelection(TwoDSelection grid, TwoDSelection rowHeader, TwoDSelection columnHeader)
  {
    m_grid = grid != null ? grid : new TwoDSelection();
    m_row = rowHeader != null ? rowHeader : new TwoDSelection();
    m_column = columnHeader != null ? columnHeader : new TwoDSelection();
  }

  public TwoDSelection getGridSelection() { return m_grid; }
  public TwoDSelection getRowSelection() { return m_row; }
  public TwoDSelection getColumnSelection() { return m_column; }
}

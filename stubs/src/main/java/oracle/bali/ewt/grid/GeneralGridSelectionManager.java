// Stand-in for the UI toolkit's grid selection manager (oracle.bali.ewt.grid.GeneralGridSelectionManager).
package oracle.bali.ewt.grid;

/**
 * How cells, columns and rows of a grid may be selected: 0 none, 1 one, 2 several.
 */
import java.beans.PropertyVetoException;

import oracle.bali.ewt.selection.TwoDSelection;

public class GeneralGridSelectionManager implements GridSelectionManager
{
  private Grid m_grid;

  /** The grid managed (set by the grid). */
  void setGrid(Grid grid) { m_grid = grid; }

  public void addSelection(TwoDSelection selection) throws PropertyVetoException
  {
    if (m_grid != null)
      m_grid.setSelection(m_grid.getSelection().union(selection));
  }

  private int m_cellMode, m_columnMode, m_rowMode;

  public GeneralGridSelectionManager(int cellMode, int columnMode, int rowMode)
  {
    m_cellMode = cellMode;
    m_columnMode = columnMode;
    m_rowMode = rowMode;
  }

  public int getCellSelectionMode() { return m_cellMode; }
  public int getColumnSelectionMode() { return m_columnMode; }
  public int getRowSelectionMode() { return m_rowMode; }
}

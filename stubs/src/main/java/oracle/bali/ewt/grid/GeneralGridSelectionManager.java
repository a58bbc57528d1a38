// Stand-in for the UI toolkit's grid selection manager (oracle.bali.ewt.grid.GeneralGridSelectionManager).
package oracle.bali.ewt.grid;

/**
 * How cells, columns and rows of a grid may be selected: 0 none, 1 one, 2 several.
 */
public class GeneralGridSelectionManager
{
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

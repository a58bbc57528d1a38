/*
 * Holds one selection in a grid's data area as start and end column and row indexes. A negative
 * start leaves that axis out of the selection. getComponentInfos expands the selected rectangle
 * into per-cell, per-row or per-column component descriptors, and getFirstComponentInfo builds
 * only the first of them.
 */
package oracle.dss.thin.beans.gridView;

import oracle.dss.util.ColumnComponentInfo;
import oracle.dss.util.ComponentInfo;
import oracle.dss.util.DataComponentInfo;
import oracle.dss.util.RowComponentInfo;

public class GridViewDataSelection
{
  /**
   * An end below its start is raised to that start, so each range covers at least one index; for
   * example, sc=3 and ec=1 give the single column 3. Negative starts are kept as given and decide
   * which kind of selection this is.
   */
  public GridViewDataSelection(int sc, int sr, int ec, int er)
  {
    m_startCol = sc;
    m_startRow = sr;
    m_endCol = ec;
    m_endRow = er;
    if (m_endCol < m_startCol) m_endCol = m_startCol;
    if (m_endRow < m_startRow) m_endRow = m_startRow;
  }

  /**
   * All four indexes at -1 is the state that isDatabodySelected reports as true.
   */
  public GridViewDataSelection()
  {
    m_startCol = -1;
    m_startRow = -1;
    m_endCol   = -1;
    m_endRow   = -1;
  }

  // There are three possible types of selections and one for completely deselecting.
  // 1. Completely deselected (isDatabodySelected() == true)
  // 2. Column range (isColumnRangeSelected() == true)
  // 3. Row range (isRowRangeSelected() == true)
  // 4. Cell range (isCellRangeSelected() == true)
  public boolean isDatabodySelected()
  {
    return ((m_startCol == -1) && (m_startRow == -1));
  }

  public boolean isRowRangeSelected()
  {
    return ((m_startRow >= 0) && (m_startCol < 0));
  }

  public boolean isColumnRangeSelected()
  {
    return ((m_startCol >= 0) && (m_startRow < 0));
  }

  public boolean isCellRangeSelected()
  {
    return ((m_startCol >= 0) && (m_startRow >= 0));
  }

  public int getStartColumn()
  {
    return m_startCol;
  }

  public int getStartRow()
  {
    return m_startRow;
  }

  public int getEndRow()
  {
    return m_endRow;
  }

  public int getEndColumn()
  {
    return m_endCol;
  }

  /**
   * Tests the same cases in the same order as getComponentInfos but builds only the start-corner
   * descriptor; returns null when both starts are negative.
   */
  public ComponentInfo getFirstComponentInfo()
  {
    ComponentInfo ci = null;

    if ((m_startRow >= 0) && (m_startCol >= 0))
    {
      ci = new DataComponentInfo(m_startRow, m_startCol);
    }
    else if (m_startRow >= 0)
    {
      ci = new RowComponentInfo(m_startRow);
    }
    else if (m_startCol >= 0)
    {
      ci = new ColumnComponentInfo(m_startCol);
    }

    return ci;
  }

  public ComponentInfo [] getComponentInfos()
  {
    ComponentInfo [] cisArray = null;

    if ((m_startRow >= 0) && (m_startCol >= 0))
    {
      // data cell selection
      // this uses column-major ordering.
      cisArray = new ComponentInfo [(m_endCol-m_startCol+1)*(m_endRow-m_startRow+1)];
      int cnt = 0;

      for (int col = m_startCol; col <= m_endCol; col++)
      {
        for (int row = m_startRow; row <= m_endRow; row++)
        {
          cisArray[cnt++] = new DataComponentInfo(row, col);
        }
      }
    }
    else if (m_startRow >= 0)
    {
      // row selection
      int cnt = 0;
      cisArray = new ComponentInfo [(m_endRow-m_startRow+1)];

      for (int row = m_startRow; row <= m_endRow; row++)
      {
        cisArray[cnt++] = new RowComponentInfo(row);
      }
    }
    else if (m_startCol >= 0)
    {
      // column selection
      int cnt = 0;
      cisArray = new ComponentInfo[(m_endCol-m_startCol+1)];

      for (int col = m_startCol; col <= m_endCol; col++)
      {
        cisArray[cnt++] = new ColumnComponentInfo(col);
      }
    }

    // Null when both starts are negative, so callers must check before using the array.
    return cisArray;
  }

  private int m_startRow;
  private int m_startCol;
  private int m_endRow;
  private int m_endCol;
}

// Stand-in for the UI toolkit's two-dimensional model event (oracle.bali.ewt.model.TwoDModelEvent).
package oracle.bali.ewt.model;

import java.util.EventObject;

/**
 * Columns or rows added, removed or changed (by the event id), or a block of cells changed:
 * columns from columnStart, columnCount wide, rows from rowStart, rowCount high.
 */
public class TwoDModelEvent extends EventObject
{
  private int m_id, m_columnStart, m_columnCount, m_rowStart, m_rowCount;

  public TwoDModelEvent(Object source, int id, int columnStart, int columnCount, int rowStart, int rowCount)
  {
    super(source);
    m_id = id;
    m_columnStart = columnStart;
    m_columnCount = columnCount;
    m_rowStart = rowStart;
    m_rowCount = rowCount;
  }

  public int getID() { return m_id; }
  public int getColumnStart() { return m_columnStart; }
  public int getColumnCount() { return m_columnCount; }
  public int getRowStart() { return m_rowStart; }
  public int getRowCount() { return m_rowCount; }
}

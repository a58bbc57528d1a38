package oracle.dss.table;

import oracle.dss.dataView.DataviewEvent;

/**
 * A request for more rows of a table: fetchIncrement rows after the rowCount shown.
 */
public class IncrementalFetchEvent extends DataviewEvent
{
  private int m_rowCount;
  private int m_fetchIncrement;

  /**
   * Example: rowCount 50 with fetchIncrement 25 asks for rows 50 to 74, counting from 0.
   */
  public IncrementalFetchEvent(Object source, int rowCount, int fetchIncrement)
  {
    super(source);
    m_rowCount = rowCount;
    m_fetchIncrement = fetchIncrement;
  }

  public int getRowCount()
  {
    return m_rowCount;
  }

  public int getFetchIncrement()
  {
    return m_fetchIncrement;
  }
}

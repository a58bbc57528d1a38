package oracle.dss.util;

/**
 * A data cell, by row and column.
 */
public class DataComponentInfo extends ComponentInfo
{
  private int m_row, m_column;

  public DataComponentInfo(int row, int column)
  {
    m_row = row;
    m_column = column;
  }

  public int getRow() { return m_row; }
  public int getColumn() { return m_column; }

  public void setRowCol(int row, int column)
  {
    m_row = row;
    m_column = column;
  }

  /** The QDR of the cell in the data. */
  public QDR getQDR(DataAccess da, int flags) throws RowOutOfRangeException, ColumnOutOfRangeException
  {
    return da.getValueQDR(m_row, m_column, flags);
  }

  protected int[] getPosition() { return new int[] {m_row, m_column}; }
}

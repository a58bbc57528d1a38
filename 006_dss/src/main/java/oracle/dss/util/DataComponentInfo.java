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

  /**
   * Lets one object stand for another cell without being made again.
   */
  public void setRowCol(int row, int column)
  {
    m_row = row;
    m_column = column;
  }

  /** The QDR of the cell in the data; null for a cell out of the data's range. */
  public QDR getQDR(DataAccess da, int flags)
  {
    try
    {
      return da.getValueQDR(m_row, m_column, flags);
    }
    catch (OutOfRangeException e)
    {
      return null;
    }
  }

  /**
   * Row first, then column.
   */
  protected int[] getPosition() { return new int[] {m_row, m_column}; }
}

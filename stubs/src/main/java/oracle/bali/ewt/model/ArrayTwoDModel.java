// Stand-in for the UI toolkit's array-backed two-dimensional data model
// (oracle.bali.ewt.model.ArrayTwoDModel): a grid of cells held in an Object array.
package oracle.bali.ewt.model;

/**
 * A grid of columnCount x rowCount cells, addressed (column, row); new cells are null.
 */
public class ArrayTwoDModel implements TwoDModel
{
  private Object[][] m_data;
  private int m_rowCount;

  public ArrayTwoDModel(int columnCount, int rowCount)
  {
    m_data = new Object[columnCount][rowCount];
    m_rowCount = rowCount;
  }

  public int getColumnCount()
  {
    return m_data.length;
  }

  public int getRowCount()
  {
    return m_rowCount;
  }

  public Object getData(int column, int row)
  {
    return m_data[column][row];
  }

  public void setData(int column, int row, Object data)
  {
    m_data[column][row] = data;
  }
}

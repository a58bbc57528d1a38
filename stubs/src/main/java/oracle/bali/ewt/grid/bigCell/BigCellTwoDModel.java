// Stand-in for the UI toolkit's grid model with spanning cells
// (oracle.bali.ewt.grid.bigCell.BigCellTwoDModel): cells by column and row, where a "big cell"
// gives one value to a block of cells.
package oracle.bali.ewt.grid.bigCell;

import java.awt.Rectangle;
import java.util.Vector;

import oracle.bali.ewt.model.AbstractTwoDModel;

public class BigCellTwoDModel extends AbstractTwoDModel
{
  private int m_columnCount;
  private Vector m_rows = new Vector();
  private Vector m_bigCells = new Vector();

  public BigCellTwoDModel(int columnCount, int rowCount)
  {
    m_columnCount = columnCount;
    for (int r = 0; r < rowCount; r++)
      m_rows.addElement(new Object[columnCount]);
  }

  public int getColumnCount()
  {
    return m_columnCount;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  /** The cell's value, or that of the big cell covering it. */
  public Object getData(int column, int row)
  {
    return getRealData(column, row);
  }

  /** The value the model holds for the cell (subclasses may compute getData otherwise). */
  public Object getRealData(int column, int row)
  {
    Object[] big = getBigCell(column, row);
    if (big != null)
      return big[1];
    return ((Object[])m_rows.elementAt(row))[column];
  }

  public void setData(int column, int row, Object data)
  {
    ((Object[])m_rows.elementAt(row))[column] = data;
    fireModelEvent(2004, column, 1, row, 1);
  }

  /** Makes the block of columns and rows one cell showing data. */
  public void setBigCellData(int column, int columnCount, int row, int rowCount, Object data)
  {
    Rectangle r = new Rectangle(column, row, columnCount, rowCount);
    for (int i = m_bigCells.size() - 1; i >= 0; i--)
      if (((Rectangle)((Object[])m_bigCells.elementAt(i))[0]).equals(r))
        m_bigCells.removeElementAt(i);
    m_bigCells.addElement(new Object[] {r, data});
    fireModelEvent(2004, column, columnCount, row, rowCount);
  }

  /** {bounds, value} of the big cell over the cell, or null. */
  protected Object[] getBigCell(int column, int row)
  {
    for (int i = 0; i < m_bigCells.size(); i++)
    {
      Object[] b = (Object[])m_bigCells.elementAt(i);
      if (((Rectangle)b[0]).contains(column, row))
        return b;
    }
    return null;
  }

  /** Stores the cell as the value of the block of columns and rows (a big cell knows its block). */
  protected void storeCell(int column, int columnCount, int row, int rowCount, Object cell)
  {
    if (cell instanceof AbstractBigCell)
      ((AbstractBigCell)cell).setBoundsFromModel(column, columnCount, row, rowCount);
    if (columnCount == 1 && rowCount == 1)
      ((Object[])m_rows.elementAt(row))[column] = cell;
    else
      setBigCellData(column, columnCount, row, rowCount, cell);
  }

  /** Inserts count empty columns at index. */
  public void addColumns(int index, int count)
  {
    for (int r = 0; r < m_rows.size(); r++)
    {
      Object[] old = (Object[])m_rows.elementAt(r);
      Object[] row = new Object[old.length + count];
      System.arraycopy(old, 0, row, 0, index);
      System.arraycopy(old, index, row, index + count, old.length - index);
      m_rows.setElementAt(row, r);
    }
    m_columnCount += count;
    fireModelEvent(2001, index, count, 0, m_rows.size());
  }

  /** Inserts count empty rows at index. */
  public void addRows(int index, int count)
  {
    for (int i = 0; i < count; i++)
      m_rows.insertElementAt(new Object[m_columnCount], index);
    fireModelEvent(2005, index, count);
  }

  /** Adds count empty rows at the end. */
  public void addRows(int count)
  {
    int start = m_rows.size();
    for (int i = 0; i < count; i++)
      m_rows.addElement(new Object[m_columnCount]);
    fireModelEvent(2005, start, count);
  }

  /** Removes the last count rows and the big cells in them. */
  public void removeRows(int count)
  {
    int start = m_rows.size() - count;
    m_rows.setSize(start);
    for (int i = m_bigCells.size() - 1; i >= 0; i--)
      if (((Rectangle)((Object[])m_bigCells.elementAt(i))[0]).y >= start)
        m_bigCells.removeElementAt(i);
    fireModelEvent(2006, start, count);
  }
}

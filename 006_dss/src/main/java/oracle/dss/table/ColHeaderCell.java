/*
 * Column header cell that maps the base's layer, slice, depth and extent onto column, row, column
 * count and row count for edge 0.
 */
package oracle.dss.table;

/**
 * @hidden
 */
public class ColHeaderCell extends TableHeaderCell
{
  public ColHeaderCell(Table table, int column)
  {
    super(table, column);
  }

  public int getColumn()
  {
    return m_layer;
  }

  public int getRow()
  {
    return m_slice;
  }

  public int getColumnCount()
  {
    return m_depth;
  }

  public int getRowCount()
  {
    return m_extent;
  }

  protected int getEdge()
  {
    return 0;
  }
}

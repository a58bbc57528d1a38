package oracle.dss.util;

/**
 * A sort of a relational data source by one column, with the column's sort type and whether the
 * column is hidden.
 */
public class ColumnSortInfo extends SortInfo
{
  private int m_type;
  private boolean m_hidden;

  public ColumnSortInfo(String columnName, int direction, int type, boolean hidden, Object sortBy)
  {
    // The one sort direction is passed as a one-element array.
    super(columnName, new int[] {direction}, sortBy);
    m_type = type;
    m_hidden = hidden;
  }

  public int getType() { return m_type; }
  public void setType(int type) { m_type = type; }
  public boolean getHidden() { return m_hidden; }
  public void setHidden(boolean hidden) { m_hidden = hidden; }
}

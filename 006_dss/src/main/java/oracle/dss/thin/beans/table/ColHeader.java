package oracle.dss.thin.beans.table;

import oracle.dss.gridView.GridView;

/**
 * The column header of a thin table (horizontal).
 */
public class ColHeader extends TableHeader
{
  public ColHeader(ThinTable table)
  {
    // Orientation 0 is the horizontal header. RowHeader passes 1.
    super(table, 0);
  }

  public String getComponentName()
  {
    return "ColumnHeader";
  }

  public int getID()
  {
    return GridView.COL_HEADER;
  }
}

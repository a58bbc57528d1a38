package oracle.dss.thin.beans.table;

import oracle.dss.gridView.GridView;

/**
 * The row header of a thin table (vertical).
 */
public class RowHeader extends TableHeader
{
  public RowHeader(ThinTable table)
  {
    // Orientation 1 is the vertical header. ColHeader passes 0.
    super(table, 1);
  }

  public String getComponentName()
  {
    return "RowHeader";
  }

  public int getID()
  {
    return GridView.ROW_HEADER;
  }
}

package oracle.dss.thin.beans.crosstab;

import oracle.dss.gridView.GridView;

/**
 * The column header of a thin crosstab (horizontal).
 */
public class ColPivotHeader extends CrosstabPivotHeader
{
  public ColPivotHeader(ThinCrosstab crosstab)
  {
    // 0 marks the horizontal header. RowPivotHeader passes 1.
    super(crosstab, 0);
  }

  public String getComponentName()
  {
    return crosstab.getNameFromID(GridView.COL_HEADER);
  }

  public int getID()
  {
    return GridView.COL_HEADER;
  }
}

package oracle.dss.thin.beans.crosstab;

import oracle.dss.gridView.GridView;

/**
 * The row header of a thin crosstab (vertical).
 */
public class RowPivotHeader extends CrosstabPivotHeader
{
  public RowPivotHeader(ThinCrosstab crosstab)
  {
    // 1 marks the vertical header. ColPivotHeader passes 0.
    super(crosstab, 1);
  }

  public String getComponentName()
  {
    return crosstab.getNameFromID(GridView.ROW_HEADER);
  }

  public int getID()
  {
    return GridView.ROW_HEADER;
  }
}

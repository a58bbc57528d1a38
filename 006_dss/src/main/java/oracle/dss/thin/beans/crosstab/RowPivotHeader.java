package oracle.dss.thin.beans.crosstab;

/**
 * The row header of a thin crosstab (vertical).
 */
public class RowPivotHeader extends CrosstabPivotHeader
{
  public RowPivotHeader(ThinCrosstab crosstab)
  {
    super(crosstab, 1);
  }

  public String getComponentName()
  {
    return crosstab.getNameFromID(11);
  }

  public int getID()
  {
    return 11;
  }
}

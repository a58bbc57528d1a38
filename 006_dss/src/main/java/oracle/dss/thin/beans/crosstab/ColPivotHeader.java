package oracle.dss.thin.beans.crosstab;

/**
 * The column header of a thin crosstab (horizontal).
 */
public class ColPivotHeader extends CrosstabPivotHeader
{
  public ColPivotHeader(ThinCrosstab crosstab)
  {
    super(crosstab, 0);
  }

  public String getComponentName()
  {
    return crosstab.getNameFromID(10);
  }

  public int getID()
  {
    return 10;
  }
}

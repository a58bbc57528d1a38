package oracle.dss.thin.beans.table;

/**
 * The column header of a thin table (horizontal).
 */
public class ColHeader extends TableHeader
{
  public ColHeader(ThinTable table)
  {
    super(table, 0);
  }

  public String getComponentName()
  {
    return "ColumnHeader";
  }

  public int getID()
  {
    return 10;
  }
}

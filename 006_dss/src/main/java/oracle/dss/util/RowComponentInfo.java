package oracle.dss.util;

/**
 * A whole row of the data (a data position whose column is -1).
 */
public class RowComponentInfo extends DataComponentInfo
{
  public RowComponentInfo(int row)
  {
    // Column -1 stands for the whole row rather than one cell.
    super(row, -1);
  }
}

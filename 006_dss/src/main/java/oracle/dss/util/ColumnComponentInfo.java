package oracle.dss.util;

/**
 * A whole column of the data (a data position whose row is -1).
 */
public class ColumnComponentInfo extends DataComponentInfo
{
  public ColumnComponentInfo(int column)
  {
    // A row of -1 marks the whole column: column 3 is the position (-1, 3).
    super(-1, column);
  }
}

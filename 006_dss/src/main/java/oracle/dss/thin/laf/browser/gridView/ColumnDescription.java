package oracle.dss.thin.laf.browser.gridView;

/**
 * What a grid view renderer knows of a column of data cells before it writes them: the largest
 * number of characters after the last digit of a number among them (so that the numbers can be
 * lined up on their digits).
 */
public class ColumnDescription
{
  /**
   * The largest offset over the column, e.g. "12%" and "7" give 1.
   */
  public ColumnDescription(int maxNumericCharOffset)
  {
    m_maxNumericCharOffset = maxNumericCharOffset;
  }

  public int getMaxNumericCharOffset()
  {
    return m_maxNumericCharOffset;
  }

  private int m_maxNumericCharOffset;
}

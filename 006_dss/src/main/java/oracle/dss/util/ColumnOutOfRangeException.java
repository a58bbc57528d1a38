package oracle.dss.util;

/**
 * Raised when a column index is outside the range that the data source holds.
 */
public class ColumnOutOfRangeException extends OutOfRangeException
{
  /**
   * @param column the index that was asked for
   * @param max  the largest valid index (or the count, as the caller passes it)
   */
  public ColumnOutOfRangeException(int column, int max)
  {
    // "column" names the kind of index in the message OutOfRangeException builds.
    super("column", column, max);
  }

  public ColumnOutOfRangeException(String message)
  {
    // This is raised with no cause.
    super(message, null);
  }

  public ColumnOutOfRangeException(String message, Throwable e)
  {
    super(message, e);
  }
}

package oracle.dss.util;

/**
 * Raised when a row index is outside the range that the data source holds.
 */
public class RowOutOfRangeException extends OutOfRangeException
{
  /**
   * @param row the index that was asked for
   * @param max  the largest valid index (or the count, as the caller passes it)
   */
  public RowOutOfRangeException(int row, int max)
  {
    // "row" selects the bundle key "rowOutOfRange" for the message.
    super("row", row, max);
  }

  public RowOutOfRangeException(String message)
  {
    // There is no cause, and the index and bound read as -1.
    super(message, null);
  }

  public RowOutOfRangeException(String message, Throwable e)
  {
    super(message, e);
  }
}

package oracle.dss.util;

/**
 * Raised when a slice index is outside the range that the data source holds.
 */
public class SliceOutOfRangeException extends OutOfRangeException
{
  /**
   * @param slice the index that was asked for
   * @param max  the largest valid index (or the count, as the caller passes it)
   */
  public SliceOutOfRangeException(int slice, int max)
  {
    super("slice", slice, max);
  }

  public SliceOutOfRangeException(String message)
  {
    super(message, null);
  }

  public SliceOutOfRangeException(String message, Throwable e)
  {
    super(message, e);
  }
}

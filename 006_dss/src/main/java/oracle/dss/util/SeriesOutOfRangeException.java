package oracle.dss.util;

/**
 * Raised when a series index is outside the range that the data source holds.
 */
public class SeriesOutOfRangeException extends OutOfRangeException
{
  /**
   * @param series the index that was asked for
   * @param max  the largest valid index (or the count, as the caller passes it)
   */
  public SeriesOutOfRangeException(int series, int max)
  {
    super("series", series, max);
  }

  public SeriesOutOfRangeException(String message)
  {
    super(message, null);
  }

  public SeriesOutOfRangeException(String message, Throwable e)
  {
    super(message, e);
  }
}

package oracle.dss.util;

/**
 * Raised when a edge index is outside the range that the data source holds.
 */
public class EdgeOutOfRangeException extends OutOfRangeException
{
  /**
   * @param edge the index that was asked for
   * @param max  the largest valid index (or the count, as the caller passes it)
   */
  public EdgeOutOfRangeException(int edge, int max)
  {
    super("edge", edge, max);
  }

  public EdgeOutOfRangeException(String message)
  {
    // No cause is kept; the message is the only detail.
    super(message, null);
  }

  public EdgeOutOfRangeException(String message, Throwable e)
  {
    super(message, e);
  }
}

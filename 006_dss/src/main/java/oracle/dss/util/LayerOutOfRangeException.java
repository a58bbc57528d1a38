package oracle.dss.util;

/**
 * Raised when a layer index is outside the range that the data source holds.
 */
public class LayerOutOfRangeException extends OutOfRangeException
{
  /**
   * @param layer the index that was asked for
   * @param max  the largest valid index (or the count, as the caller passes it)
   */
  public LayerOutOfRangeException(int layer, int max)
  {
    super("layer", layer, max);
  }

  public LayerOutOfRangeException(String message)
  {
    // No cause is kept; the message is the only detail.
    super(message, null);
  }

  public LayerOutOfRangeException(String message, Throwable e)
  {
    super(message, e);
  }
}

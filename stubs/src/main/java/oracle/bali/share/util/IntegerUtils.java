// Stand-in for the UI toolkit's integer helpers (oracle.bali.share.util.IntegerUtils).
package oracle.bali.share.util;

public class IntegerUtils
{
  /** The Integer of the value (shared instances for small values). */
  public static Integer getInteger(int value)
  {
    return Integer.valueOf(value);
  }
}

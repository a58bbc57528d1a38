// Stand-in for the UI toolkit's boolean helpers (oracle.bali.share.util.BooleanUtils); hands on
// to the JDK's Boolean, which already gives the shared instance for a boolean.
package oracle.bali.share.util;

public class BooleanUtils
{
  /** The shared Boolean of the value. */
  public static Boolean getBoolean(boolean value)
  {
    return Boolean.valueOf(value);
  }
}

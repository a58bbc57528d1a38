// Stand-in for the UI toolkit's boolean helpers (oracle.bali.share.util.BooleanUtils); hands on
// to the JDK's Boolean (commons-lang3 has no boolean-to-Boolean helper).
package oracle.bali.share.util;

public class BooleanUtils
{
  /** The shared Boolean of the value. */
  public static Boolean getBoolean(boolean value)
  {
    return Boolean.valueOf(value);
  }
}

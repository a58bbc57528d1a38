package oracle.security.jazn.util;

/**
 * Debug switches of the provider, read once from the system properties
 * jazn.debug.log and jazn.debug.perf.
 */
public class Dbg
{
  /**
   * Read once at class load and true only when the property is "true", ignoring case; later
   * changes have no effect.
   */
  public static final boolean LOG = Boolean.getBoolean("jazn.debug.log");
  public static final boolean PERF = Boolean.getBoolean("jazn.debug.perf");
}

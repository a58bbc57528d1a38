package oracle.security.jazn.util;

/**
 * Writes debug lines to standard error, each with the "JAAS: " prefix.
 */
public class DbgWriter
{
  /**
   * Synchronized on the class, so lines written through here don't interleave with one another.
   */
  public static synchronized void writeln(String msg)
  {
    System.err.println("JAAS: " + msg);
  }
}

package oracle.webdb.reformlet;

import oracle.portal.log.LogManager;

/**
 * Static checks and logging shared by the data portlet's classes.
 */
public class Reformlet
{
  /** A failed check is a programming fault: it throws IllegalStateException. */
  public static void checkTrue(boolean condition)
  {
    if (!condition)
      throw new IllegalStateException("Reformlet check failed");
  }

  /** A failed check throws a ReformletException with the message of the given bundle key. */
  public static void checkTrue(boolean condition, String key) throws ReformletException
  {
    if (!condition)
      throw new ReformletException(null, key);
  }

  public static void log(String msg)
  {
    LogManager.log(msg);
  }

  /** Logs at a detail level: 0 the main events, higher levels their details. */
  public static void log(int level, String msg)
  {
    // Level 0 goes to the main log; any other level, negative ones included, goes only to debug.
    if (level == 0)
      LogManager.log(msg);
    else
      LogManager.debug(msg);
  }

  public static void log(Throwable t)
  {
    // t must not be null; its toString() becomes the message.
    LogManager.log(t.toString(), t);
  }

  public static void devLog(String msg)
  {
    LogManager.debug(msg);
  }

  public static void devLog(Throwable t)
  {
    LogManager.debug(t.toString(), t);
  }

  public static void logError(String msg, Throwable t)
  {
    LogManager.severe(msg, t);
  }
}

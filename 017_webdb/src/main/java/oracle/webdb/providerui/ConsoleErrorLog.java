package oracle.webdb.providerui;

import oracle.portal.providerGroup.v1.ErrorLog;

/**
 * Error log of the command-line tools: reports provider group failures on the console.
 */
public class ConsoleErrorLog implements ErrorLog
{
  /**
   * The message always goes to System.err. The stack trace, also printed to System.err, appears
   * only when a cause is given.
   */
  public void logError(String message, Throwable cause)
  {
    System.err.println(message);
    if (cause != null)
      cause.printStackTrace();
  }
}

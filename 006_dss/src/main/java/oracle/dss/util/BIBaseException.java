package oracle.dss.util;

/**
 * Base of the checked exceptions of the data and presentation beans. It keeps the exception that
 * caused it, if any.
 */
public class BIBaseException extends Exception
{
  public BIBaseException(String message)
  {
    super(message);
  }

  public BIBaseException(String message, Throwable e)
  {
    super(message, e);
  }

  /**
   * Returns the exception that caused this one, or null.
   */
  public Throwable getPreviousException()
  {
    // This is the throwable passed to the constructor, or null for the message-only one.
    return getCause();
  }
}

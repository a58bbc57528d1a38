package oracle.dss.util;

/**
 * Raised when a data director cannot carry out a change of layout or position.
 */
public class DataDirectorException extends DataException
{
  public DataDirectorException(String message)
  {
    super(message);
  }

  /**
   * Keeps the cause e with the message.
   */
  public DataDirectorException(String message, Throwable e)
  {
    super(message, e);
  }
}

package oracle.dss.util;

/**
 * Raised when a data source cannot answer a request.
 */
public class DataException extends BIBaseException
{
  public DataException(String message)
  {
    super(message);
  }

  public DataException(String message, Throwable e)
  {
    // Keeps the underlying cause e with the message.
    super(message, e);
  }
}

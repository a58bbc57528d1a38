package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * Raised when XML cannot be read or written.
 */
public class BIIOException extends BIBaseException
{
  public BIIOException(String message)
  {
    super(message);
  }

  /**
   * e is kept as the cause, such as the IOException of the stream.
   */
  public BIIOException(String message, Throwable e)
  {
    super(message, e);
  }
}

package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * Raised when the XML parser reports an error.
 */
public class BISAXException extends BIBaseException
{
  public BISAXException(String message)
  {
    super(message);
  }

  /**
   * e is kept as the cause of the parser or configuration failure.
   */
  public BISAXException(String message, Throwable e)
  {
    super(message, e);
  }
}

package oracle.dss.util.xml;

import oracle.dss.util.BIBaseException;

/**
 * Raised when a node has no property of the name asked for.
 */
public class NoSuchPropertyException extends BIBaseException
{
  public NoSuchPropertyException(String message)
  {
    super(message);
  }

  public NoSuchPropertyException(String message, Throwable e)
  {
    super(message, e);
  }
}

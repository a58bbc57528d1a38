package oracle.dss.util.persistence;

import oracle.dss.util.BIBaseException;

/**
 * Raised when an object cannot be saved to or restored from its persistent (XML) form.
 */
public class BIPersistenceException extends BIBaseException
{
  public BIPersistenceException(String message)
  {
    super(message);
  }

  /**
   * e is kept as the cause of the failure.
   */
  public BIPersistenceException(String message, Throwable e)
  {
    super(message, e);
  }
}

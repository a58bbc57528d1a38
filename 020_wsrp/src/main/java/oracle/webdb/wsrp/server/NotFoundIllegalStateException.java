package oracle.webdb.wsrp.server;

/**
 * Thrown when state a request refers to (an entity, its preferences) is no longer found; the
 * producer reports it to the consumer as InconsistentParameters.
 */
public class NotFoundIllegalStateException extends ContainerIllegalStateException
{
  /**
   * All three arguments go to the superclass unchanged.
   */
  public NotFoundIllegalStateException(String exceptionId, Object[] params, Throwable nested)
  {
    super(exceptionId, params, nested);
  }
}

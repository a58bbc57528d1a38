package oracle.dss.util;

/**
 * A bean that reports its problems to an ErrorHandler that can be replaced.
 */
public interface ErrorHandlerCallback
{
  public void addErrorHandler(ErrorHandler handler);

  /**
   * Takes no handler, so it removes whichever one was added.
   */
  public void removeErrorHandler();
}

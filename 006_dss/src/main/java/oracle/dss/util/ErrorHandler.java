package oracle.dss.util;

/**
 * Receives the errors, log and trace messages of a bean.
 */
public interface ErrorHandler
{
  /** Handles an exception raised in className.methodName. */
  public void error(Throwable throwable, String className, String methodName);

  /** Logs a message about a problem in className.methodName. */
  public void log(String message, String className, String methodName);

  /** Traces a step of className.methodName. */
  public void trace(String message, String className, String methodName);
}

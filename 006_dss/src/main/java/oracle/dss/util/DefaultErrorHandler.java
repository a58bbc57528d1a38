package oracle.dss.util;

import java.io.PrintStream;

/**
 * Writes errors to System.err. Log messages are written from debug mode 1 up, trace messages
 * from debug mode 6 up; mode 0 (the default) writes errors only.
 */
public class DefaultErrorHandler implements ErrorHandler
{
  private int m_debugMode = 0;
  /**
   * All output goes to System.err; nothing here changes it.
   */
  private PrintStream m_out = System.err;

  public void setDebugMode(int mode)
  {
    m_debugMode = mode;
  }

  public int getDebugMode()
  {
    return m_debugMode;
  }

  public void error(Throwable throwable, String className, String methodName)
  {
    m_out.println("Error in " + className + "." + methodName + ": " + throwable);
    // A stack trace only from debug mode 1 up; a null throwable prints as "null".
    if (m_debugMode > 0 && throwable != null)
      throwable.printStackTrace(m_out);
  }

  public void log(String message, String className, String methodName)
  {
    if (m_debugMode >= 1)
      m_out.println("Log: " + className + "." + methodName + ": " + message);
  }

  public void trace(String message, String className, String methodName)
  {
    // Trace output only from debug mode 6 up.
    if (m_debugMode >= 6)
      m_out.println("Trace: " + className + "." + methodName + ": " + message);
  }
}

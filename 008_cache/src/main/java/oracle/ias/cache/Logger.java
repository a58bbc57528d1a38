package oracle.ias.cache;

import java.io.PrintStream;

/**
 * The cache's log on standard error: a message is written when its level is at most the severity
 * set (Cache.setLogSeverity; below 0 writes nothing).
 */
class Logger
{
  private final PrintStream m_out = System.err;
  int severity = 0;

  boolean shouldLog(int level)
  {
    // A higher severity logs more: with severity 3, levels 0 to 3 pass.
    return level <= severity;
  }

  void log(String msg)
  {
    if (severity >= 0)
      m_out.println(msg);
  }

  void log(String prefix, Throwable t)
  {
    if (severity >= 0)
    {
      m_out.println(prefix + t);
      // Stack traces are printed only at severity 7 or above.
      if (severity >= 7)
        t.printStackTrace(m_out);
    }
  }

  void flush()
  {
    m_out.flush();
  }
}

// Stand-in for the integration adapter framework's log manager, handed to an adapter when it
// starts: it writes the adapter's messages to java.util.logging.
package oracle.tip.adapter.fw.log;

import java.util.logging.Logger;

public class LogManagerImpl
{
  private Logger m_logger = Logger.getLogger("oracle.tip.adapter");

  public void log(String message)
  {
    m_logger.info(message);
  }
}

// Stand-in for the HTML UI toolkit (oracle.cabo): where a rendering reports the problems it
// carries on past; each is written to standard error, with the component that reports it.
package oracle.cabo.share.error;

public class ErrorLog
{
  private String m_component;

  public ErrorLog(String component)
  {
    m_component = component;
  }

  public void logMessage(String message)
  {
    System.err.println(m_component + ": " + message);
  }

  public void logError(Throwable error)
  {
    System.err.println(m_component + ": " + error);
  }
}

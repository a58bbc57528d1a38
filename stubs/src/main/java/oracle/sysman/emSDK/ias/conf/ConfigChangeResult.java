// Stand-in for the enterprise manager's answer of a configuration change listener: whether it
// vetoes the change, and its message.
package oracle.sysman.emSDK.ias.conf;

public class ConfigChangeResult
{
  private boolean m_veto;
  private String m_message;

  public void setVeto(boolean veto)
  {
    m_veto = veto;
  }

  public boolean isVeto()
  {
    return m_veto;
  }

  public void setMessage(String message)
  {
    m_message = message;
  }

  public String getMessage()
  {
    return m_message;
  }
}

package oracle.security.jazn.smi;

/**
 * A JAZN configuration file of an instance: its path, the instance and the application it
 * belongs to ("default" for the instance-wide one).
 */
public class JaznConfigInfo
{
  private String m_path;
  private String m_instance;
  private String m_application;

  /**
   * Values are kept as given, and nulls are not checked.
   */
  public JaznConfigInfo(String path, String instance, String application)
  {
    m_path = path;
    m_instance = instance;
    m_application = application;
  }

  public String getJaznConfigPath() { return m_path; }

  public String getInstanceName() { return m_instance; }

  public String getApplicationName() { return m_application; }

  /**
   * Instance, application and path, e.g. home/default: /oh/j2ee/home/config/jazn.xml.
   */
  public String toString()
  {
    return m_instance + "/" + m_application + ": " + m_path;
  }
}

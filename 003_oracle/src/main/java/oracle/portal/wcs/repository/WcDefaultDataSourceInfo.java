/*
 * Holds fixed connection settings for the repository database and hands them back unchanged
 * through the getters.
 */
package oracle.portal.wcs.repository;

/**
 * Repository database given by its JDBC URL, user and password.
 */
public class WcDefaultDataSourceInfo implements WcDataSourceInfo
{
  protected String m_szDbUrl;
  protected String m_szUsername;
  protected String m_szPassword;
  protected boolean m_bUseAso = false;

  /**
   * Leaves every field null and encryption off, for a subclass to fill in the protected fields.
   */
  protected WcDefaultDataSourceInfo()
  {
  }

  public WcDefaultDataSourceInfo(String szUsername, String szPassword, String szDbUrl,
                                 boolean bUseAso)
  {
    m_szUsername = szUsername;
    m_szPassword = szPassword;
    m_szDbUrl = szDbUrl;
    m_bUseAso = bUseAso;
  }

  public String getUrl() { return m_szDbUrl; }

  public String getUsername() { return m_szUsername; }

  public String getPassword() { return m_szPassword; }

  public boolean isUseAso() { return m_bUseAso; }

  public String toString()
  {
    // Shows only the user and URL, leaving the password out of any log output.
    return m_szUsername + "@" + m_szDbUrl;
  }
}

package oracle.portal.wcs.repository;

/**
 * Where the repository database is and how to log in to it.
 */
public interface WcDataSourceInfo
{
  /**
   * JDBC URL of the repository database.
   */
  public String getUrl();

  public String getUsername();

  public String getPassword();

  /** Whether the connection asks for network encryption. */
  public boolean isUseAso();
}

package oracle.portal.wcs.repository;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Gives connections to the repository database.
 */
public interface WcDataSource
{
  /**
   * Failures come as SQLException, not WcException.
   */
  public Connection getConnection() throws SQLException;

  /** Releases the connections held. */
  public void close() throws SQLException;
}

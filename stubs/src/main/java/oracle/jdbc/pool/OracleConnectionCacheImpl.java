// Stand-in for the vendor's connection cache oracle.jdbc.pool.OracleConnectionCacheImpl: an
// OracleDataSource with caching on, at most MaxLimit connections out, and a scheme for what
// getConnection does when they are all out.
package oracle.jdbc.pool;

import java.sql.SQLException;

public class OracleConnectionCacheImpl extends OracleDataSource
{
  /** Opens another connection, closed (not cached) when given back. */
  public static final int DYNAMIC_SCHEME = 1;
  /** Waits for a connection to be given back. */
  public static final int FIXED_WAIT_SCHEME = 2;
  /** getConnection returns null. */
  public static final int FIXED_RETURN_NULL_SCHEME = 3;

  public OracleConnectionCacheImpl() throws SQLException
  {
    m_caching = true;
    m_scheme = DYNAMIC_SCHEME;
    m_maxLimit = 1;
  }

  public void setMaxLimit(int max)
  {
    m_maxLimit = max;
  }

  public void setCacheScheme(int scheme)
  {
    m_scheme = scheme;
  }
}

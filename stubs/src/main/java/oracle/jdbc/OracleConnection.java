// Stand-in for the vendor's oracle.jdbc.OracleConnection: the vendor connection type, implemented
// by the connections that oracle.jdbc.OracleDriver hands out over a plain JDBC connection.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleCloseCallback;

public interface OracleConnection extends Connection
{
  /** Kept for compatibility; statement caching is left to the target driver. */
  void setStmtCacheSize(int size) throws SQLException;

  /** Fetch size given to the statements created afterwards. */
  void setDefaultRowPrefetch(int rows) throws SQLException;

  /** Update batch value given to the prepared statements created afterwards. */
  void setDefaultExecuteBatch(int batch) throws SQLException;

  /** The callback is told, with privateData, before the connection closes. */
  void registerCloseCallback(OracleCloseCallback callback, Object privateData);
}

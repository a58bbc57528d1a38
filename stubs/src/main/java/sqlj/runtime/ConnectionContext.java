// Stand-in for the SQLJ runtime's sqlj.runtime.ConnectionContext: a SQLJ context over a JDBC connection.
package sqlj.runtime;

import java.sql.Connection;
import java.sql.SQLException;

public interface ConnectionContext
{
  Connection getConnection();

  /** Closes the context, and its connection when closeConnection is true. */
  void close(boolean closeConnection) throws SQLException;
}

// Stand-in for the SQLJ runtime's sqlj.runtime.ref.DefaultContext: the default SQLJ connection
// context, over a JDBC connection.
package sqlj.runtime.ref;

import java.sql.Connection;
import java.sql.SQLException;

import sqlj.runtime.ConnectionContext;

public class DefaultContext implements ConnectionContext
{
  private Connection m_conn;

  public DefaultContext(Connection conn)
  {
    m_conn = conn;
  }

  public Connection getConnection()
  {
    return m_conn;
  }

  public void close(boolean closeConnection) throws SQLException
  {
    Connection conn = m_conn;
    m_conn = null;
    if (conn != null && closeConnection)
      conn.close();
  }
}

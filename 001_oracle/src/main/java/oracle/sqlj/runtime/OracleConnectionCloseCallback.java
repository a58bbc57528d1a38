package oracle.sqlj.runtime;

import java.sql.SQLException;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.driver.OracleCloseCallback;

import sqlj.runtime.ConnectionContext;

/**
 * Registered on a JDBC connection with the SQLJ context built on it (the private data): when the
 * connection closes, the context is closed too, leaving the connection to its own close.
 */
public class OracleConnectionCloseCallback implements OracleCloseCallback
{
  public void beforeClose(OracleConnection conn, Object privateData)
  {
    // Any other private data, null included, is left alone.
    if (privateData instanceof ConnectionContext)
    {
      try
      {
        ((ConnectionContext)privateData).close(false);
      }
      catch (SQLException e)
      {
        // the connection is closing anyway
      }
    }
  }
}

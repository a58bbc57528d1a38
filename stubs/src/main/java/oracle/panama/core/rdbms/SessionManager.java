// Stand-in for the wireless server's database session manager: gives connections to the
// server's repository database. The database is the one of the configuration parameters
// db.url, db.username and db.password (see oracle.panama.core.admin.CfgParameters).
package oracle.panama.core.rdbms;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import oracle.panama.sysmgmt.server.ServerContext;
import oracle.panama.core.admin.CfgParameters;

public class SessionManager
{
  private static final SessionManager ms_instance = new SessionManager();

  public static SessionManager getInstance()
  {
    return ms_instance;
  }

  /** A new connection to the repository database, or null when none can be made. */
  public Connection getConnection()
  {
    CfgParameters p = ServerContext.getInstance().getCfgParams();
    String url = p.getString("db.url");
    if (url == null)
      return null;
    try
    {
      return DriverManager.getConnection(url, p.getString("db.username"), p.getString("db.password"));
    }
    catch (SQLException e)
    {
      return null;
    }
  }
}

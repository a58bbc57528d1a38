// Stand-in for the vendor's JDBC driver oracle.jdbc.OracleDriver. It takes the vendor's URLs
// (jdbc:oracle:thin:@..., jdbc:oracle:oci8:@..., jdbc:oracle:kprb: ...) and hands the connection
// on to the plain JDBC database that the system property oracle.jdbc.target.url names (H2 in the
// tests); oracle.jdbc.target.user and oracle.jdbc.target.password, where set, replace the user
// and password the caller gives. Each setting may be given for one database of the vendor URL
// (the SID or service after the last ':' or '/', e.g. oracle.jdbc.target.url.orcl for
// jdbc:oracle:thin:@127.0.0.1:1521:orcl), which then wins over the plain one.
// The connection returned is an OracleConnection over the real one.
package oracle.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import oracle.jdbc.driver.JdbcStandIn;

public class OracleDriver implements Driver
{
  public static final String TARGET_URL = "oracle.jdbc.target.url";
  public static final String TARGET_USER = "oracle.jdbc.target.user";
  public static final String TARGET_PASSWORD = "oracle.jdbc.target.password";

  static
  {
    try
    {
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (SQLException e)
    {
    }
  }

  public boolean acceptsURL(String url)
  {
    return url != null && url.startsWith("jdbc:oracle:");
  }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    String db = url.substring(url.lastIndexOf('@') + 1).replaceAll(".*[:/]", "");
    String target = setting(TARGET_URL, db);
    if (target == null || target.length() == 0)
      throw new SQLException("No database behind " + url + ": set the system property " + TARGET_URL
                             + " or " + TARGET_URL + "." + db);
    Properties props = new Properties();
    if (info != null)
      props.putAll(info);
    if (setting(TARGET_USER, db) != null)
      props.setProperty("user", setting(TARGET_USER, db));
    if (setting(TARGET_PASSWORD, db) != null)
      props.setProperty("password", setting(TARGET_PASSWORD, db));
    return JdbcStandIn.connection(DriverManager.getConnection(target, props));
  }

  /** The setting for the database db, else the plain setting. */
  private static String setting(String name, String db)
  {
    return System.getProperty(name + "." + db, System.getProperty(name));
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  {
    return new DriverPropertyInfo[0];
  }

  public int getMajorVersion()
  {
    return 1;
  }

  public int getMinorVersion()
  {
    return 0;
  }

  public boolean jdbcCompliant()
  {
    return false;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }
}

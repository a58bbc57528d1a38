// Stand-in for the vendor database server behind the web clipping repository: a JDBC driver that
// puts the repository on H2 and runs its PL/SQL calls as calls of WcrH2Registry's procedures.
// Also the vendor database behind the WSRP producer's jdbc/portletPrefs (dataSource, bound in
// jetty-env.xml), whose handle lookup is a hierarchical query (START WITH ... CONNECT BY).
package oracle.portal.wcs.repository.h2;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.DataSource;

import org.h2.jdbcx.JdbcDataSource;

/**
 * JDBC driver putting the Web Clipping repository on H2: <tt>jdbc:wcr:h2:...</tt> opens the H2
 * database <tt>jdbc:h2:...</tt> (whose schema is <tt>wcr.sql</tt>: the repository tables and the
 * <tt>wwwcp_api_registry</tt> procedures of <tt>WcrH2Registry</tt>), and runs the repository's
 * PL/SQL calls <tt>BEGIN [? :=] pkg.proc(p_a =&gt; ?, ...); END;</tt> as H2 calls of the same
 * procedures with the parameters in the same order, and the block reading the obfuscation key
 * (decrypted from <tt>wwwcp_obfuscation$</tt>) as a call of <tt>get_obfuscation_key</tt>. A
 * hierarchical query <tt>SELECT cols FROM t START WITH cond CONNECT BY PRIOR a = b [ORDER BY ROWNUM
 * [DESC]]</tt> runs as H2's recursive query of the same walk (each row's children are the rows whose
 * b is its a), in the walk's order (a row before its children) or, DESC, reversed. Other
 * statements go to H2 as they are.
 */
public class WcrH2Driver implements Driver, InvocationHandler
{
  private static final String PREFIX = "jdbc:wcr:";
  private static final Pattern CALL = Pattern.compile(
    "\\s*BEGIN\\s+(\\?\\s*:=\\s*)?([\\w$.]+)\\s*\\((.*)\\)\\s*;\\s*END\\s*;\\s*",
    Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  static
  {
    try
    { DriverManager.registerDriver(new WcrH2Driver()); }
    catch (SQLException e)
    { }
  }

  /** The hierarchical query: select list, table, start condition, PRIOR column, child column, DESC. */
  private static final Pattern WALK = Pattern.compile(
    "\\s*SELECT\\s+(.+?)\\s+FROM\\s+([\\w$.]+)\\s+START\\s+WITH\\s+(.+?)\\s+CONNECT\\s+BY\\s+PRIOR\\s+(\\w+)\\s*=\\s*(\\w+)"
    + "(?:\\s+ORDER\\s+BY\\s+ROWNUM(?:\\s+ASC|\\s+(DESC))?)?\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  /** The connection (or, for dataSource, the H2 data source) the calls go to. */
  private Object m_target;

  public WcrH2Driver()
  {
  }

  private WcrH2Driver(Object target)
  { m_target = target; }

  /** A data source on the H2 database of the URL whose connections run statements as this driver's do. */
  public static DataSource dataSource(String url)
  {
    JdbcDataSource ds = new JdbcDataSource();
    ds.setURL(url);
    return (DataSource) proxy(DataSource.class, ds);
  }

  private static Object proxy(Class type, Object target)
  {
    return Proxy.newProxyInstance(WcrH2Driver.class.getClassLoader(), new Class[] { type }, new WcrH2Driver(target));
  }

  /** The obfuscation key block: dbms_obfuscation_toolkit.des3decrypt(key => utl_raw.cast_to_raw('K'), decrypted_data => ?). */
  private static final Pattern DES3_DECRYPT = Pattern.compile(
    "(?is).*\\bdes3decrypt\\s*\\(.*cast_to_raw\\s*\\(\\s*'([^']*)'.*");

  /** The statement H2 runs for the repository's statement. */
  public static String translate(String szSql)
  {
    Matcher d = DES3_DECRYPT.matcher(szSql);
    if (d.matches() && szSql.toLowerCase().indexOf("wwwcp_obfuscation$") >= 0)
      return "{? = CALL WWWCP_API_REGISTRY.GET_OBFUSCATION_KEY('" + d.group(1) + "')}";
    // Only CONNECT BY PRIOR a = b is recognized. Oracle also accepts b = PRIOR a, NOCYCLE and a
    // WHERE clause, and such queries reach H2 unchanged here.
    Matcher w = WALK.matcher(szSql);
    if (w.matches())
    {
      // the walk as the rows' ids and their paths of zero-padded ids from the start row, in path order
      String szTable = w.group(2);
      return "WITH RECURSIVE walk$(path$, row$) AS (SELECT CAST(LPAD(_ROWID_, 19, '0') AS VARCHAR), _ROWID_ FROM "
        + szTable + " WHERE " + w.group(3) + " UNION ALL SELECT w.path$ || LPAD(c._ROWID_, 19, '0'), c._ROWID_ FROM walk$ w JOIN "
        + szTable + " p ON p._ROWID_ = w.row$ JOIN " + szTable + " c ON c." + w.group(5) + " = p." + w.group(4)
        + ") SELECT " + w.group(1) + " FROM " + szTable + " JOIN walk$ ON _ROWID_ = row$ ORDER BY path$"
        + ((w.group(6) != null) ? " DESC" : "");
    }
    Matcher m = CALL.matcher(szSql);
    if (!m.matches())
      return szSql;
    // Each argument's name is dropped and its written position is kept. PL/SQL named notation
    // allows any order, so a call must list its arguments in the procedure's order.
    String szCall = "CALL " + m.group(2) + "(" + m.group(3).replaceAll("\\w+\\s*=>\\s*", "").trim() + ")";
    return (m.group(1) != null) ? "{? = " + szCall + "}" : szCall;
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    if ((method.getName().equals("prepareCall") || method.getName().equals("prepareStatement"))
        && args[0] instanceof String)
      args[0] = translate((String) args[0]);
    try
    {
      Object o = method.invoke(m_target, args);
      return (m_target instanceof DataSource && o instanceof Connection) ? proxy(Connection.class, o) : o;
    }
    catch (InvocationTargetException e)
    { throw e.getTargetException(); }
  }

  public boolean acceptsURL(String url)
  { return url != null && url.startsWith(PREFIX); }

  public Connection connect(String url, Properties info) throws SQLException
  {
    if (!acceptsURL(url))
      return null;
    return (Connection) proxy(Connection.class, DriverManager.getConnection("jdbc:" + url.substring(PREFIX.length()), info));
  }

  public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
  { return new DriverPropertyInfo[0]; }

  public int getMajorVersion() { return 1; }

  public int getMinorVersion() { return 0; }

  public boolean jdbcCompliant() { return false; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  { throw new SQLFeatureNotSupportedException(); }
}

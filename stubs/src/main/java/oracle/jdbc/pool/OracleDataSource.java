// Stand-in for the vendor's oracle.jdbc.pool.OracleDataSource: a DataSource that opens
// connections through the stand-in oracle.jdbc.OracleDriver (so a jdbc:oracle: URL reaches the
// database that oracle.jdbc.target.url, or the one for its SID, names). With connection caching
// enabled it keeps closed connections for reuse, within the cache properties MaxLimit and
// ConnectionWaitTimeout (seconds).
package oracle.jdbc.pool;

import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.LinkedList;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;

/**
 * Connections are counted in m_out while they are handed out, and the idle ones are kept in
 * m_idle, both under this object's lock. A caller that has to wait in getConnection is woken by
 * notifyAll in release, which runs when a logical handle is closed; once close has set m_idle to
 * null, connections that are given back are closed and no longer cached.
 */
public class OracleDataSource implements DataSource, Serializable
{
  protected String m_url;
  protected String m_user;
  protected String m_password;
  protected Properties m_connProps = new Properties();
  protected boolean m_caching;
  protected String m_cacheName;
  protected int m_maxLimit = Integer.MAX_VALUE;
  protected int m_waitSeconds;
  protected int m_loginTimeout;
  /** What getConnection does when MaxLimit connections are out: 1 opens one more, 2 waits, 3 returns null. */
  protected int m_scheme = 2;

  private transient LinkedList m_idle = new LinkedList();
  private transient int m_out;
  private transient PrintWriter m_log;

  public OracleDataSource() throws SQLException
  {
  }

  public void setURL(String url)
  {
    m_url = url;
  }

  public void setUser(String user)
  {
    m_user = user;
  }

  public void setPassword(String password)
  {
    m_password = password;
  }

  public void setConnectionProperties(Properties props)
  {
    m_connProps = props == null ? new Properties() : props;
  }

  public void setConnectionCachingEnabled(boolean caching)
  {
    m_caching = caching;
  }

  public void setConnectionCacheName(String name)
  {
    m_cacheName = name;
  }

  public void setConnectionCacheProperties(Properties props)
  {
    if (props.getProperty("MaxLimit") != null)
      m_maxLimit = Integer.parseInt(props.getProperty("MaxLimit"));
    if (props.getProperty("ConnectionWaitTimeout") != null)
      m_waitSeconds = Integer.parseInt(props.getProperty("ConnectionWaitTimeout"));
  }

  public Connection getConnection() throws SQLException
  {
    return getConnection(m_user, m_password);
  }

  public Connection getConnection(String user, String password) throws SQLException
  {
    if (!m_caching)
      return open(user, password);
    Connection physical = null;
    boolean extra = false;
    synchronized (this)
    {
      if (m_idle == null)
        m_idle = new LinkedList();
      long end = System.currentTimeMillis() + m_waitSeconds * 1000L;
      while (m_idle.isEmpty() && m_out >= m_maxLimit && m_scheme == 2)
      {
        long left = end - System.currentTimeMillis();
        if (m_waitSeconds > 0 && left <= 0)
          throw new SQLException("No connection free in the cache within " + m_waitSeconds + " s");
        try
        {
          wait(m_waitSeconds > 0 ? left : 0);
        }
        catch (InterruptedException e)
        {
          throw new SQLException(e.toString());
        }
      }
      if (m_idle.isEmpty() && m_out >= m_maxLimit)
      {
        if (m_scheme == 3)
          return null;
        extra = true;
      }
      else
      {
        m_out++;
        if (!m_idle.isEmpty())
          physical = (Connection) m_idle.removeFirst();
      }
    }
    try
    {
      if (physical == null)
        physical = open(user, password);
    }
    catch (SQLException e)
    {
      if (!extra)
        release(null);
      throw e;
    }
    return logical(physical, extra);
  }

  private Connection open(String user, String password) throws SQLException
  {
    Properties props = new Properties();
    props.putAll(m_connProps);
    if (user != null)
      props.setProperty("user", user);
    if (password != null)
      props.setProperty("password", password);
    Connection conn = new OracleDriver().connect(m_url, props);
    if (conn == null)
      throw new SQLException("Not a jdbc:oracle: URL: " + m_url);
    return conn;
  }

  /** A handle on a cached connection: closing it gives the connection back to the cache. */
  private Connection logical(final Connection physical, final boolean extra)
  {
    return (Connection) Proxy.newProxyInstance(OracleDataSource.class.getClassLoader(),
        new Class[] { OracleConnection.class }, new InvocationHandler()
    {
      private boolean m_closed;

      public Object invoke(Object proxy, Method m, Object[] a) throws Throwable
      {
        String n = m.getName();
        if (n.equals("isClosed"))
          return Boolean.valueOf(m_closed);
        if (n.equals("close"))
        {
          if (!m_closed)
          {
            m_closed = true;
            if (extra)
              physical.close();
            else
            {
              if (!physical.getAutoCommit())
                physical.rollback();
              physical.setAutoCommit(true);
              release(physical);
            }
          }
          return null;
        }
        if (m.getDeclaringClass() == Object.class)
          return n.equals("equals") ? Boolean.valueOf(proxy == a[0])
                 : n.equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(proxy)) : "cached " + physical;
        if (m_closed)
          throw new SQLException("Closed Connection");
        try
        {
          return m.invoke(physical, a);
        }
        catch (InvocationTargetException e)
        {
          throw e.getTargetException();
        }
      }
    });
  }

  private synchronized void release(Connection physical)
  {
    m_out--;
    if (physical != null)
    {
      if (m_idle == null)
      {
        try
        {
          physical.close();
        }
        catch (SQLException e)
        {
        }
      }
      else
        m_idle.add(physical);
    }
    notifyAll();
  }

  /** Closes the cached connections; connections still out are closed when given back. */
  public synchronized void close() throws SQLException
  {
    LinkedList idle = m_idle;
    m_idle = null;
    if (idle != null)
      for (int i = 0; i < idle.size(); i++)
        ((Connection) idle.get(i)).close();
  }

  public PrintWriter getLogWriter()
  {
    return m_log;
  }

  public void setLogWriter(PrintWriter out)
  {
    m_log = out;
  }

  public void setLoginTimeout(int seconds)
  {
    // The timeout is only stored and returned here, and open never uses it, whereas a JDBC
    // DataSource limits how long an attempt to connect may take.
    m_loginTimeout = seconds;
  }

  public int getLoginTimeout()
  {
    return m_loginTimeout;
  }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public Object unwrap(Class iface) throws SQLException
  {
    if (iface.isInstance(this))
      return this;
    throw new SQLException("Not a wrapper of " + iface);
  }

  public boolean isWrapperFor(Class iface)
  {
    return iface.isInstance(this);
  }
}

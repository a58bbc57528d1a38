// Part of the vendor JDBC stand-in (no vendor counterpart): the dynamic proxy handler that makes a
// plain JDBC connection, statement or result set implement the vendor interfaces
// (OracleConnection, OracleStatement, OraclePreparedStatement, OracleCallableStatement,
// OracleResultSet). Standard calls go to the real object; vendor calls are handed on as below.
// Cursor parameters: getCursor(i) gives the out value i where the driver hands a result set
// (e.g. a row set that an H2 procedure returns in column i of its one-row result), or else,
// where the call itself returned plain rows (an H2 table function called as {? = call f(...)}),
// those rows.
package oracle.jdbc.driver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Struct;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleStatement;
import oracle.sql.ARRAY;
import oracle.sql.BLOB;
import oracle.sql.CHAR;
import oracle.sql.CLOB;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;
import oracle.sql.DATE;
import oracle.sql.Datum;
import oracle.sql.NUMBER;
import oracle.sql.RAW;
import oracle.sql.REF;
import oracle.sql.ROWID;
import oracle.sql.STRUCT;

/**
 * One handler class serves the connection and every statement and result set made from it; each
 * child handler's m_conn points at the connection's handler. Statements whose update batches are
 * only partly filled are listed in the connection's m_pending, so that commit sends those batches
 * and rollback clears them, while closing a statement or calling setExecuteBatch sends its own
 * batch first.
 */
public class JdbcStandIn implements InvocationHandler
{
  private final Object m_target;
  private final Object m_owner;        // the stand-in connection of a statement, statement of a result set
  private final JdbcStandIn m_conn;    // the connection's handler
  private Object m_proxy;

  // connection state
  private int m_defaultPrefetch;
  private int m_defaultBatch = 1;
  private OracleCloseCallback m_callback;
  private Object m_callbackData;
  private final List m_pending = new ArrayList();

  // statement state
  private int m_batch = 1;
  private int m_queued;
  private final Map m_outTypes = new HashMap();

  private JdbcStandIn(Object target, Object owner, JdbcStandIn conn)
  {
    m_target = target;
    m_owner = owner;
    m_conn = conn == null ? this : conn;
  }

  /** An OracleConnection over the plain connection. */
  public static OracleConnection connection(Connection real)
  {
    return (OracleConnection) new JdbcStandIn(real, null, null).proxy(OracleConnection.class);
  }

  private Object proxy(Class type)
  {
    m_proxy = Proxy.newProxyInstance(JdbcStandIn.class.getClassLoader(), new Class[] { type }, this);
    return m_proxy;
  }

  private Object wrap(Object r) throws SQLException
  {
    if (r instanceof CallableStatement || r instanceof PreparedStatement || r instanceof Statement)
    {
      JdbcStandIn h = new JdbcStandIn(r, m_proxy, this);
      h.m_batch = r instanceof PreparedStatement ? m_defaultBatch : 1;
      if (m_defaultPrefetch > 0)
        ((Statement) r).setFetchSize(m_defaultPrefetch);
      return h.proxy(r instanceof CallableStatement ? OracleCallableStatement.class
                     : r instanceof PreparedStatement ? OraclePreparedStatement.class : OracleStatement.class);
    }
    if (r instanceof ResultSet && !(r instanceof oracle.jdbc.OracleResultSet))
      return new JdbcStandIn(r, m_proxy, m_conn).proxy(OracleResultSet.class);
    return r;
  }

  public Object invoke(Object proxy, Method m, Object[] a) throws Throwable
  {
    String n = m.getName();
    if (m.getDeclaringClass() == Object.class)
    {
      if (n.equals("equals"))
        return Boolean.valueOf(proxy == a[0]);
      if (n.equals("hashCode"))
        return Integer.valueOf(System.identityHashCode(proxy));
      return "stand-in over " + m_target;
    }
    if (m.getDeclaringClass().getName().startsWith("oracle."))
      return vendor(n, m, a);
    if ((n.equals("getConnection") || n.equals("getStatement")) && m_owner != null && a == null)
      return m_owner;
    if (n.equals("executeUpdate") && a == null && m_batch > 1)
    {
      ((PreparedStatement) m_target).addBatch();
      if (++m_queued >= m_batch)
        return Integer.valueOf(sendBatch());
      if (!m_conn.m_pending.contains(this))
        m_conn.m_pending.add(this);
      return Integer.valueOf(0);
    }
    if (n.equals("registerOutParameter"))
      m_outTypes.put(a[0], a[1]);
    if (n.equals("registerOutParameter") && a.length == 2 && Integer.valueOf(OracleTypes.CURSOR).equals(a[1]))
      a = new Object[] { a[0], Integer.valueOf(Types.REF_CURSOR) };
    if (n.equals("close") && m_target instanceof Statement)
      sendBatch();
    if (n.equals("commit") || n.equals("rollback"))
    {
      for (Iterator i = new ArrayList(m_pending).iterator(); i.hasNext(); )
      {
        JdbcStandIn s = (JdbcStandIn) i.next();
        if (n.equals("commit"))
          s.sendBatch();
        else
        {
          ((Statement) s.m_target).clearBatch();
          s.m_queued = 0;
        }
      }
      m_pending.clear();
    }
    if (n.equals("close") && m_target instanceof Connection && m_callback != null)
    {
      OracleCloseCallback cb = m_callback;
      m_callback = null;
      cb.beforeClose((OracleConnection) m_proxy, m_callbackData);
    }
    return wrap(call(m, a));
  }

  private Object call(Method m, Object[] a) throws Throwable
  {
    try
    {
      return m.invoke(m_target, a);
    }
    catch (InvocationTargetException e)
    {
      throw e.getTargetException();
    }
  }

  private int sendBatch() throws SQLException
  {
    if (m_queued == 0)
      return 0;
    m_queued = 0;
    m_conn.m_pending.remove(this);
    int[] counts = ((Statement) m_target).executeBatch();
    int rows = 0;
    for (int i = 0; i < counts.length; i++)
      rows += counts[i] == Statement.SUCCESS_NO_INFO ? 1 : Math.max(counts[i], 0);
    return rows;
  }

  private Object vendor(String n, Method m, Object[] a) throws Throwable
  {
    Object v = null;
    if (n.equals("setStmtCacheSize"))
      return null;
    if (n.equals("setDefaultRowPrefetch"))
      m_defaultPrefetch = ((Integer) a[0]).intValue();
    else if (n.equals("setDefaultExecuteBatch"))
      m_defaultBatch = ((Integer) a[0]).intValue();
    else if (n.equals("registerCloseCallback"))
    {
      m_callback = (OracleCloseCallback) a[0];
      m_callbackData = a[1];
    }
    else if (n.equals("setRowPrefetch"))
      ((Statement) m_target).setFetchSize(((Integer) a[0]).intValue());
    else if (n.equals("setExecuteBatch"))
    {
      sendBatch();
      m_batch = ((Integer) a[0]).intValue();
    }
    else if (n.equals("registerOutParameter"))
    {
      m_outTypes.put(a[0], a[1]);
      ((CallableStatement) m_target).registerOutParameter(((Integer) a[0]).intValue(),
          ((Integer) a[1]).intValue(), ((Integer) a[3]).intValue());
    }
    else if (n.startsWith("set"))
    {
      // setFixedCHAR also comes through here and binds the plain string with setObject, without
      // the blank-padded CHAR comparison that the vendor's method sets up.
      int idx = ((Integer) a[0]).intValue();
      Object x = a[1];
      if (x instanceof CustomDatum)
        x = ((CustomDatum) x).toDatum((OracleConnection) m_conn.m_proxy);
      if (x instanceof Datum)
        x = ((Datum) x).toJdbc();
      if (x == null)
        ((PreparedStatement) m_target).setNull(idx, Types.NULL);
      else
        ((PreparedStatement) m_target).setObject(idx, x);
    }
    else if (n.equals("getCursor"))
      return cursor(((Integer) a[0]).intValue());
    else if (m_target instanceof ResultSet)
    {
      ResultSet rs = (ResultSet) m_target;
      int col = a[0] instanceof String ? rs.findColumn((String) a[0]) : ((Integer) a[0]).intValue();
      Blob b = rs.getBlob(col);
      return b == null ? null : new BLOB(b, rs, col);
    }
    else
    {
      v = ((CallableStatement) m_target).getObject(((Integer) a[0]).intValue());
      if (v == null)
        return null;
      if (n.equals("getAsciiStream"))
        return stream(v, "US-ASCII");
      if (n.equals("getUnicodeStream"))
        return stream(v, "UTF-16BE");
      if (n.equals("getBinaryStream"))
        return stream(v, "UTF-8");
      if (n.equals("getOracleObject"))
        return datum(v);
      if (n.equals("getCustomDatum"))
      {
        Object type = m_outTypes.get(a[0]);
        return ((CustomDatumFactory) a[1]).create(datum(v), type == null ? Types.OTHER : ((Integer) type).intValue());
      }
      return m.getReturnType().getConstructor(new Class[] { Object.class }).newInstance(new Object[] { v });
    }
    return null;
  }

  private ResultSet cursor(int idx) throws SQLException
  {
    CallableStatement cs = (CallableStatement) m_target;
    ResultSet rows = cs.getResultSet();
    if (rows != null && idx <= rows.getMetaData().getColumnCount())
    {
      int type = rows.getMetaData().getColumnType(idx);
      if (type != Types.JAVA_OBJECT && type != Types.OTHER && type != Types.REF_CURSOR)
        return (ResultSet) wrap(rows);
    }
    Object v = cs.getObject(idx);
    if (v == null || v instanceof ResultSet)
      return (ResultSet) wrap(v);
    return (ResultSet) wrap(cs.getObject(idx, ResultSet.class));
  }

  private static Datum datum(Object v)
  {
    if (v instanceof Number)
      return new NUMBER(v);
    if (v instanceof String)
      return new CHAR(v);
    if (v instanceof java.util.Date)
      return new DATE(v);
    if (v instanceof byte[])
      return new RAW(v);
    if (v instanceof Blob)
      return new BLOB(v);
    if (v instanceof Clob)
      return new CLOB(v);
    if (v instanceof Array)
      return new ARRAY(v);
    if (v instanceof Struct)
      return new STRUCT(v);
    if (v instanceof Ref)
      return new REF(v);
    if (v instanceof RowId)
      return new ROWID(v);
    return new Datum(v);
  }

  private static InputStream stream(Object v, String charset) throws SQLException, UnsupportedEncodingException
  {
    if (v instanceof Blob)
      return ((Blob) v).getBinaryStream();
    if (v instanceof Clob)
      v = ((Clob) v).getSubString(1, (int) ((Clob) v).length());
    if (v instanceof byte[])
      return new ByteArrayInputStream((byte[]) v);
    return new ByteArrayInputStream(v.toString().getBytes(charset));
  }
}

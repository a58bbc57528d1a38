package oracle.jsp.dbutil;

import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ResourceBundle;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleStatement;
import oracle.sql.CustomDatum;
import oracle.sql.CustomDatumFactory;

/**
 * CursorBean: A wrapper bean for the JDBC Statement, PreparedStatement and CallableStatement.
 *
 * <BR> For JavaBeans programmers: This bean is a wrapper on top of
 *                                   the JDBC connection, and does'nt add any real value beyond providing
 *                                   handy methods to create and execute statements.
 * <BR>
 * @see ConnBean
 */
public class CursorBean implements oracle.jsp.event.JspScopeListener, Serializable {
  /* The raw JDBC Statement */
  protected java.sql.Statement m_stmt = null;

  /* The raw JDBC Connection object */
  protected transient java.sql.Connection m_conn = null;

  /* The sql statement in this cursor */
  protected String m_sql = null;

  /* The default limit to the number of rows
     to be fetched by queries excecuted using this
     cursor */
  protected int m_maxRows = -1;

  /* The default number of rows in the query results
     to be skipped */
  protected int m_skipRows = 0;

  /* Plain statement type */
  public static final int PLAIN_STMT = 0;

  /* Prepared statement type */
  public static final int PREP_STMT = 1;

  /* Prepared call type */
  public static final int CALL_STMT = 2;

  /* Forward-only results set */
  public static final int TYPE_FORWARD_ONLY      = 1003;

  /* Scroll-insensitive */
  public static final int TYPE_SCROLL_INSENSITIVE = 1004;

  /* Scroll-sensitive */
  public static final int TYPE_SCROLL_SENSITIVE      = 1005;

  /* Read-only result set */
  public static final int CONCUR_READ_ONLY   = 1007;

  /* Updateable result set */
  public static final int CONCUR_UPDATABLE   = 1008;

  /* the type of the statement (plain/prepared/callable) */
  protected int m_stmtType = PLAIN_STMT;

  /* the type of the result set */
  protected int m_rsetType = TYPE_FORWARD_ONLY;

  /* the concurrency of the result set */
  protected int m_rsetCon = CONCUR_READ_ONLY;

  /* The default number of rows to be prefetched
     by this statement */
  protected int m_preFetch = 10;

  /* The number of rows in a batch */
  protected int m_batchSize = 1;

  /* query timeout value */
  protected int m_queryTimeout = 0;

  /**
   * The message bundle is loaded once, when the class is initialised. If it is missing, the class
   * fails to load, rather than failing on the first error message.
   */
  private static final String MSG_FILE =
    "oracle.jsp.dbutil.LocalStrings";
  private static ResourceBundle msgs =
            ResourceBundle.getBundle(MSG_FILE);

  /**
   *  Sets the connection
   */
  public synchronized void setConnBean(ConnBean connBean)
  {
    // Only the connection is copied. No statement is created here, so create() or create(int,
    // String) must still be called before anything runs. A later ConnBean change is not seen until
    // this is called again.
    this.m_conn = connBean.m_conn;
  }

  /**
   *  Creating a cursor with the given statement type,
   *  sql statement and Connection bean
   */
  public void create(ConnBean cb, int stmt_type, String the_sql)
         throws SQLException 
  {
    // The connection is not checked here. A null connection is reported by create(int, String)
    // with the conn_null message.
    m_conn = cb.m_conn;
    create(stmt_type, the_sql);
  }

  /**
   *  Creating a cursor with the ConnBean. Will create a plain
   *  statement. SQL can be supplied later on when executing
   *  a query.
   *  @param cb connection bean
   *  @throws SQLException if there is a database error
   */
  public void create(ConnBean cb)
         throws SQLException 
  {
    m_conn = cb.m_conn;
    // The same null check runs in create(int, String), but checking here first means m_conn has
    // just been copied from the bean. The error then reflects that ConnBean.
    if (m_conn == null)
    {
      throw new SQLException(msgs.getString("conn_null"));
    }
    create(PLAIN_STMT, null);
  }

  /**
   *  Creating a plain statement cursor on the connection
   *  already set on this bean.
   *  @throws SQLException if there is a database error or if
   *  no connection has been set.
   */
  public void create()
         throws SQLException 
  {
    // This works only if a connection was set earlier by setConnBean or another create call.
    // Otherwise the conn_null message is raised.
    create(PLAIN_STMT, null);
  }

  /**
   * Returns the JDBC connection associated with this bean
   * @return a <CODE>java.sql.Connection</CODE> object
   */
  public synchronized java.sql.Connection getJDBCConnection()
  {
    // This returns the connection the bean holds, not a copy. Closing it also invalidates this
    // cursor's statement.
    return m_conn;
  }

  /**
   * @param stmt_type the type of the statement
   * @param the_sql the SQL statement
   * @throws SQLException if there is a database error
   */
  public synchronized void create(int stmt_type, String the_sql)
         throws SQLException {
    // The connection is checked before any field changes. A missing connection leaves the previous
    // SQL, type and statement as they were.
    if (m_conn==null)
    {
      throw new SQLException(msgs.getString("conn_null"));
    }

    // m_sql and m_stmtType take their new values before the statement is built. If preparing
    // fails, the bean is left with the new type and SQL and with m_stmt null, so later calls fail
    // with the stmt_null message.
    m_sql = the_sql;
    m_stmtType = stmt_type;

    // Any earlier statement is closed before the new one is built. Parameters bound or out
    // parameters registered on it are lost, and result sets it produced are closed with it.
    if (m_stmt != null)
    {
      m_stmt.close();
      m_stmt = null;
    }

    if (m_stmtType == CALL_STMT)
    {
      // Result set type and concurrency are read only here, when the statement is created. Calling
      // setResultSetType or setResultSetConcurrency afterwards has no effect until the next
      // create.
      m_stmt = m_conn.prepareCall( the_sql, m_rsetType, m_rsetCon );
    }
    else if (m_stmtType == PREP_STMT)
    {
      m_stmt = m_conn.prepareStatement( the_sql, m_rsetType, m_rsetCon );
    }
    else
    {
      // A plain statement holds no SQL. the_sql is kept only in m_sql and is sent on each execute
      // call.
      m_stmt = m_conn.createStatement( m_rsetType, m_rsetCon );
    }

    // If the driver returns null instead of a statement, the stmt_err message is raised. No tuning
    // is then applied.
    if (m_stmt != null)
    {
      if (m_conn instanceof OracleConnection)
      {
        // 10 matches the field's initial value and is treated as the driver default, so the
        // prefetch setter is only called when it was changed. Setting the prefetch back to 10
        // therefore never reaches the statement; it just keeps whatever the driver uses.
        if (m_preFetch != 10) 
        {
          ((OracleStatement)m_stmt).setRowPrefetch( m_preFetch );
        }

        // Only prepared and callable statements get the cast to OraclePreparedStatement. A plain
        // statement is created by createStatement and is not cast here, so the batch size never
        // applies to PLAIN_STMT.
        if (m_stmtType != PLAIN_STMT)
        {
          ((OraclePreparedStatement)m_stmt).setExecuteBatch( m_batchSize );
        }
      }
      else
      {
        // On a connection that is not OracleConnection, the standard fetch size hint stands in for
        // Oracle row prefetch, and no batch size is applied.
        if (m_preFetch != 10) 
        {
          m_stmt.setFetchSize( m_preFetch );
        }
      }

      // 0 is the JDBC value for no timeout and is already the driver's starting value, so it is
      // not set.
      if (m_queryTimeout != 0)
      {
        m_stmt.setQueryTimeout( m_queryTimeout );
      }
    }
    else
    {
      throw new SQLException( msgs.getString("stmt_err") );
    }
  }

  /**
   * Sets the SQL statement of this cursor and executes it as a query.
   * @param query the SQL statement
   * @return a JDBC ResultSet
   * @throws SQLException if there is a database error
   */
  public synchronized java.sql.ResultSet executeQuery(String query)
         throws SQLException {
    // The query is stored before running, so later no-argument calls reuse it on a plain
    // statement.
    m_sql = query;
    return executeQuery();
  }

  /**
   * Executes the statement of this cursor as a query,
   * skipping the configured number of rows.
   *
   * @return a JDBC ResultSet
   * @throws SQLException if there is a database error
   */
  public synchronized java.sql.ResultSet executeQuery()
         throws SQLException {
    java.sql.ResultSet rset = null;

    if (m_stmt == null) 
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    // A plain statement is run with m_sql each time. Prepared and callable statements run the text
    // compiled at create, and m_sql is not sent to them. So for those types the string given to
    // executeQuery(String) is only stored.
    if (m_stmtType == PLAIN_STMT)
    {
      rset = m_stmt.executeQuery( m_sql );
      skipRows(rset);
    }
    else
    {
      rset = ((PreparedStatement)m_stmt).executeQuery();
      skipRows(rset);
    }    

    return rset;
  }

 /**
   * Skips the desired number of rows in the result set
   * @param rset the JDBC result set
   * @throws SQLException if there is a database error
   */ 
  private void skipRows(java.sql.ResultSet rset) throws SQLException
  {
      // Rows are skipped by calling next() on the open result set, so the caller gets the cursor
      // already advanced. The loop stops early when rows run out. Example: a skip of 3 on a 2-row
      // result calls next() three times; the third returns false, and the caller's first next()
      // then reports no rows. A skip of 0 or less does nothing.
      for (int i=0; i<m_skipRows; i++)
      {
        if (!rset.next())
          break;
      }
  }

  /**
   * Sets the SQL statement of this cursor and executes it as an update.
   *
   * @param query the SQL statement
   * @return the JDBC update count
   * @throws SQLException if there is a database error
   */
  public synchronized int executeUpdate(String query)
         throws SQLException {
    // The same storing rule as executeQuery(String) applies. A plain statement will reuse this
    // text on the next executeUpdate() or execute().
    m_sql = query;
    return executeUpdate();
  }

  /**
   * Executes the statement of this cursor as an update.
   *
   * @return the JDBC update count
   * @throws SQLException if there is a database error
   */ 
  public synchronized int executeUpdate()
         throws SQLException {
    int rows = 0;

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    // A plain statement sends m_sql. A prepared or callable statement runs its compiled text with
    // the currently bound parameters.
    if (m_stmtType == PLAIN_STMT)
    {
      rows = m_stmt.executeUpdate( m_sql );
    }
    else
    {
      rows = ((PreparedStatement)m_stmt).executeUpdate();
    }

    return rows;
  }

  /**
   * Returns the update count of the last execution.
   * 
   * @return the JDBC update count
   * @throws SQLException if there is a database error
   */ 
  public synchronized int getUpdateCount()
         throws SQLException {
    // This has no null check, unlike the execute methods. It reports on the last execution of the
    // current statement only; a new create discards that count.
    return m_stmt.getUpdateCount();
  }
  
  /*
   * Sets the SQL statement of this cursor and executes it.
   *
   * @param query the SQL statement
   * @throws SQLException if there is a database error
   * @return <CODE>true</CODE> if the first result is a ResultSet object; 
   *         <CODE>false</CODE> if it is an update count or there are no results
   */ 
  public synchronized boolean execute(String query)
         throws SQLException {
    // The stored text is used by execute() only for PLAIN_STMT. The other types run the text given
    // at create.
    m_sql = query;
    return execute();
  }

  /*
   * Executes the statement supplied as part of <CODE>create</CODE>.
   *
   * @throws SQLException if there is a database error
   * @return <CODE>true</CODE> if the first result is a ResultSet object; 
   *         <CODE>false</CODE> if it is an update count or there are no results
   */
  public synchronized boolean execute()
         throws SQLException {
    boolean isResultSet = false;

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    // A true result means the first result is a result set. It must be fetched from the statement
    // itself, because this method returns only the flag.
    if (m_stmtType == PLAIN_STMT)
    {
      isResultSet = m_stmt.execute( m_sql );
    }
    else
    {
      isResultSet = ((PreparedStatement)m_stmt).execute();
    }

    return isResultSet;
  }

  /**
   * Closes the cursor and releases any DB and JDBC resources held by this bean.
   * @throws SQLException if there is a database error
   */
  public synchronized void close()
         throws SQLException {
    // Setting the field to null makes later execute calls fail with the stmt_null message instead
    // of reaching a closed statement. Calling close twice is harmless.
    if (m_stmt != null)
    {
      m_stmt.close();
      m_stmt = null;
    }
  }    

  /**
   * Sets the result set type
   * @param rs_type the JDBC result set type
   */
  public synchronized void setResultSetType(int rs_type)
  {
    // This takes effect at the next create call, not on an existing statement.
    this.m_rsetType = rs_type;
  }

  /**
   * Returns the result set type
   * @return the JDBC result set type
   */
  public synchronized int getResultSetType()
  {
    return m_rsetType;
  }

  /**
   * Sets the result set concurrency
   * @param rs_con the JDBC result set concurrency
   */
  public synchronized void setResultSetConcurrency(int rs_con)
  {
    this.m_rsetCon = rs_con;
  }

  /**
   * @return the JDBC result set concurrency
   */
  public synchronized int getResultSetConcurrency()
  {
    return m_rsetCon;
  }

  /**
   * @param prefetch_rows the number of rows to prefetch
   */
  public synchronized void setPreFetch(int prefetch_rows)
  {
    // A value of 10 is never pushed to the driver by create, because 10 is treated as the default.
    this.m_preFetch = prefetch_rows;
  }

  /**
   * @return the number of rows to prefetch
   */
  public synchronized int getPreFetch()
  {
    return m_preFetch;
  }

  /**
   * Sets the maximum row limit for queries
   */
  public void setMaxRows(int maxrows)
  {
    // This limit is applied only by the XML and HTML translators, not by the statement or by
    // executeQuery.
    m_maxRows = maxrows;
  }

  /**
   * Returns the JDBC maximum row limit for queries
   * @return an int rep. of the max row limit
   */
  public int getMaxRows()
  {
    return m_maxRows;
  }

  /**
   * Sets the row skip count for queries
   */
  public void setSkipRows(int skiprows)
  {
    // This count is applied by every executeQuery call. For example, a value of 5 discards the
    // first five rows before the caller sees the result set.
    m_skipRows = skiprows;
  }

  /**
   * Returns the JDBC row skip count for queries
   * @return an int rep. of the row skip count
   */
  public int getSkipRows()
  {
    return m_skipRows;
  }

  /**
   * Sets the batch size for queries
   */
  public synchronized void setExecuteBatch(int batchSize)
  {
    // This is read only at create, and only for prepared or callable statements on an Oracle
    // connection.
    m_batchSize = batchSize;
  }

  /**
   * Returns the JDBC batch size
   * @return an int rep. of batch size
   */
  public synchronized int getExecuteBatch()
  {
    return m_batchSize;
  }

  /**
   * Sets the querytimeout value
   */
  public synchronized void setQueryTimeout(int querytimeout)
  {
    // This is read only at create. A value of 0 leaves the driver's no-timeout default in place.
    m_queryTimeout = querytimeout;
  }

  /**
   * Returns the JDBC querytimeout value
   * @return an int to hold querytimeout value
   */
  public synchronized int getQueryTimeout()
  {
    return m_queryTimeout;
  }


  /**
   * @param idx the index of the parameter
   * @param sqlType the SQL type of the parameter
   * @param type_name the SQL name of the type
   * @throws SQLException if there is a database error
   */
  public synchronized void setNull(int idx,
                                       int sqlType,
                                       String type_name)
         throws SQLException {
    // The type check runs before the null check. A PLAIN_STMT cursor is refused with the
    // prep_or_call_stmt message whether or not a statement exists, and the index is checked only
    // by the driver.
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setNull( idx, sqlType, type_name);
  }

  /**
   * @param idx the index of the parameter
   * @param sqlType the SQL type of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setNull(int idx, int sqlType)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setNull( idx, sqlType );
  }

  /**
   * @param idx the index of the parameter
   * @param bool the boolean value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setBoolean(int idx, boolean bool)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setBoolean(idx, bool);
  }

  /**
   * @param idx the index of the parameter
   * @param b the byte value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setByte(int idx, byte b)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setByte(idx, b);
  }

  /**
   * @param idx the index of the parameter
   * @param s the short value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setShort(int idx, short s)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setShort(idx, s);
  }

  /**
   * @param idx the index of the parameter
   * @param i the int value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setInt(int idx, int i)
         throws SQLException
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setInt(idx, i);
  }

  /**
   * @param idx the index of the parameter
   * @param l the long value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setLong(int idx, long l)
         throws SQLException
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setLong(idx, l);
  }

  /**
   * @param idx the index of the parameter
   * @param f the float value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setFloat(int idx, float f)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setFloat(idx, f);
  }

  /**
   * @param idx the index of the parameter
   * @param x the double value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setDouble(int idx, double x)
         throws SQLException 
  {
    if (m_stmt != null && m_stmtType != PLAIN_STMT)
    {
      ((PreparedStatement)(m_stmt)).setDouble(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the BigDecimal value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setBigDecimal(int idx, BigDecimal x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setBigDecimal(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the String value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setString(int idx, String x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setString(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the String value of the parameter
   * @throws SQLException if there is a database error
   */
  public synchronized void setFixedCHAR(int idx, String x)
         throws SQLException  {
    // The Oracle-only setters do nothing at all on another connection type. None of the checks
    // below run, and no error is raised, so the value is simply not bound.
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setFixedCHAR(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the JDBC cursor ResultSet object
   * @throws SQLException if there is a database error
   */
  public synchronized void setCursor(int idx, java.sql.ResultSet x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setCursor(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.ROWID data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setROWID(int idx, oracle.sql.ROWID x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setROWID(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the java.sql.Array data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setArray(int idx, java.sql.Array x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setArray(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.ARRAY data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setARRAY(int idx, oracle.sql.ARRAY x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setARRAY(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.STRUCT data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setSTRUCT(int idx, oracle.sql.STRUCT x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setSTRUCT(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.RAW data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setRAW(int idx, oracle.sql.RAW x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setRAW(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.CHAR data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setCHAR(int idx, oracle.sql.CHAR x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setCHAR(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the java.sql.Date data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setDate(int idx, Date x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setDate(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.DATE data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setDATE(int idx, oracle.sql.DATE x)
         throws SQLException
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((OraclePreparedStatement)(m_stmt)).setDATE(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.NUMBER data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setNUMBER(int idx, oracle.sql.NUMBER x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setNUMBER(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the java.sql.Blob data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setBlob(int idx, java.sql.Blob x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setBlob(idx, x);
  }


  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.BLOB data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setBLOB(int idx, oracle.sql.BLOB x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setBLOB(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the java.sql.Clob data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setClob(int idx, java.sql.Clob x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setClob(idx, x);
  }

  
  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.CLOB data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setCLOB(int idx, oracle.sql.CLOB x)
         throws SQLException {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setCLOB(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.BFILE data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setBFILE(int idx, oracle.sql.BFILE x)
         throws SQLException {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setBFILE(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the oracle.sql.BFILE data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setBfile(int idx, oracle.sql.BFILE x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setBfile(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x byte array with the data bytes
   * @throws SQLException if there is a database error
   */
  public synchronized void setBytes(int idx, byte x[])
         throws SQLException {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setBytes(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the java.sql.Time data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setTime(int idx, Time x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setTime(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the java.sql.Timestamp data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setTimestamp(int idx, Timestamp x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setTimestamp(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x the UNICODE stream
   * @param length the stream length
   * @throws SQLException if there is a database error
   */
  public synchronized void setUnicodeStream(int idx,
                                               InputStream x,
                                               int length)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setUnicodeStream(idx, x, length);
  }

  /**
   * @param idx the index of the parameter
   * @param x the ASCII stream
   * @param length the stream length
   * @throws SQLException if there is a database error
   */
  public synchronized void setAsciiStream(int idx,
                                               InputStream x,
                                               int length)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setAsciiStream(idx, x, length);
  }

  /**
   * @param idx the index of the parameter
   * @param x the binary stream
   * @param length the stream length
   * @throws SQLException if there is a database error
   */
  public synchronized void setBinaryStream(int idx,
                                               InputStream x,
                                               int length)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setBinaryStream(idx, x, length);
  }

  /**
   * @param idx the index of the parameter
   * @param dat the CustomDatum bytes
   * @throws SQLException if there is a database error
   */
  public synchronized void setCustomDatum(int idx, CustomDatum dat)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setCustomDatum(idx, dat);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the object containing the input parameter value
   * @param targetSqlType the JDBC SQL type to be sent to the database
   * @param scale the number of digits after the decimal point for
   *  java.sql.Types.DECIMAL or java.sql.Types.NUMERIC types
   * @throws SQLException if there is a database error
   */
  public synchronized void setObject(int idx,
                                         Object x,
                                         int targetSqlType,
                                         int scale)
         throws SQLException {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setObject(idx, x, targetSqlType, scale);
  }

  /**
   * @param idx the index of the parameter
   * @param x the object containing the input parameter value
   * @param targetSqlType the JDBC SQL type to be sent to the database
   * @throws SQLException if there is a database error
   */
  public void setObject(int idx, Object x, int targetSqlType)
         throws SQLException {
    // This follows the same check order as the other setters: statement type first, then the null
    // statement.
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setObject(idx, x, targetSqlType);
  }

  /**
   * @param idx the index of the parameter
   * @param x an oracle.sql.REF data type
   * @throws SQLException if there is a database error
   */
  public void setRefType(int idx, oracle.sql.REF x)
         throws SQLException  {
    // This method is not synchronized, unlike the other setters, but it follows the same
    // Oracle-only, no-op rule on other connections.
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setRefType(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x an java.sql.Ref data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setRef(int idx, java.sql.Ref x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setRef(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x an oracle.sql.REF data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setREF(int idx, oracle.sql.REF x)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setREF(idx, x);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param x the object containing the input parameter value
   * @throws SQLException if there is a database error
   */
  public synchronized void setObject(int idx, Object x)
         throws SQLException 
  {
    if (m_stmtType == PLAIN_STMT)
    {
      throw new SQLException(msgs.getString("prep_or_call_stmt"));
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((PreparedStatement)(m_stmt)).setObject(idx, x);
  }

  /**
   * @param idx the index of the parameter
   * @param x an oracle.sql.Datum data type
   * @throws SQLException if there is a database error
   */
  public synchronized void setOracleObject(int idx, oracle.sql.Datum x)
         throws SQLException {
    if (m_conn instanceof OracleConnection) {
      if (m_stmtType == PLAIN_STMT)
      {
        throw new SQLException(msgs.getString("prep_or_call_stmt"));
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OraclePreparedStatement)(m_stmt)).setOracleObject(idx, x);
   }
  }

  /**
   * @param idx the index of the parameter
   * @param sql_type the SQL type of the parameter to be registered
   * @param type_name the name of a user defined type, null otherwise
   * @throws SQLException if there is a database error
   */
  public synchronized void registerOutParameter(int idx,
                                                    int sql_type,
                                                    String type_name)
         throws SQLException  {
    // Out parameters exist only on callable statements. The type check comes first, so a prepared
    // or plain cursor gets the only_call_stmt message even when no statement was created.
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((CallableStatement)m_stmt).registerOutParameter(idx,
                                                         sql_type,
                                                         type_name);
  }

  /**
   * @param idx the index of the parameter
   * @param sql_type the SQL type of the parameter to be registered
   * @param scale the number of digits after the decimal point
   * @throws SQLException if there is a database error
   */
  public synchronized void registerOutParameter(int idx,
                                                    int sql_type,
                                                    int scale)
         throws SQLException  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((CallableStatement)m_stmt).registerOutParameter(idx,
                                                         sql_type,
                                                         scale);
  }

  /**
   * @param idx the index of the parameter
   * @param sql_type the SQL type of the parameter to be registered
   * @param precision the number of digits
   * @param scale the number of digits after the decimal point
   * @throws SQLException if there is a database error
   */
  public synchronized void registerOutParameter(int idx,
                                                    int sql_type,
                                                    int precision,
                                                    int scale)
         throws SQLException  {
    // Only this overload needs the Oracle statement, because of the precision argument. On any
    // other connection the call does nothing, with no error and no type check.
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      ((OracleCallableStatement)m_stmt).registerOutParameter(idx,
                                                                 sql_type,
                                                                 precision,
                                                                 scale);
    }
  }

  /**
   * @param idx the index of the parameter
   * @param sql_type the SQL type of the parameter to be registered
   * @throws SQLException if there is a database error
   */
  public synchronized void registerOutParameter(int idx,
                                                    int sql_type)
         throws SQLException {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    ((CallableStatement)m_stmt).registerOutParameter(idx, sql_type);
  }

  /**
   * @param idx the output index of the parameter
   * @return the String value
   * @throws SQLException if there is a database error
   */
  public String getString(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    // Out values can be read only after the call has been executed. Before that the driver decides
    // what happens.
    return ((CallableStatement)m_stmt).getString(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.Datum value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.Datum getOracleObject(int idx)
         throws SQLException  {
    // On a connection that is not OracleConnection this returns null without checking the
    // statement type. Null here can mean either no Oracle connection or an SQL NULL out value.
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getOracleObject(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.ROWID value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.ROWID getROWID(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getROWID(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.NUMBER value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.NUMBER getNUMBER(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getNUMBER(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Date value
   * @throws SQLException if there is a database error
   */
  public Date getDate(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getDate(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.DATE value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.DATE getDATE(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getDATE(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Ref value
   * @throws SQLException if there is a database error
   */
  public Ref getRef(int idx)
         throws SQLException
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getRef(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.REF value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.REF getREF(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getREF(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Array value
   * @throws SQLException if there is a database error
   */
  public Array getArray(int idx)
         throws SQLException
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getArray(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.ARRAY value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.ARRAY getARRAY(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getARRAY(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.STRUCT value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.STRUCT getSTRUCT(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getSTRUCT(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.CHAR value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.CHAR getCHAR(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getCHAR(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.RAW value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.RAW getRAW(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getRAW(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Blob value
   * @throws SQLException if there is a database error
   */
  public Blob getBlob(int idx)
         throws SQLException
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getBlob(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.BLOB value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.BLOB getBLOB(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getBLOB(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Clob value
   * @throws SQLException if there is a database error
   */
  public Clob getClob(int idx)
         throws SQLException
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getClob(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.CLOB value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.CLOB getCLOB(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getCLOB(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the oracle.sql.BFILE value
   * @throws SQLException if there is a database error
   */
  public oracle.sql.BFILE getBFILE(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getBFILE(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the boolean value
   * @throws SQLException if there is a database error
   */
  public boolean getBoolean(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getBoolean(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the byte value
   * @throws SQLException if there is a database error
   */
  public byte getByte(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getByte(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the short int value
   * @throws SQLException if there is a database error
   */
  public short getShort(int idx)
         throws SQLException
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getShort(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the integer value
   * @throws SQLException if there is a database error
   */
  public int getInt(int idx)
         throws SQLException
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getInt(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the long value
   * @throws SQLException if there is a database error
   */
  public long getLong(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getLong(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the float value
   * @throws SQLException if there is a database error
   */
  public float getFloat(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getFloat(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the double value
   * @throws SQLException if there is a database error
   */ 
  public double getDouble(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getDouble(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @param scale the scale value (not used)
   * @return the BigDecimal value
   * @throws SQLException if there is a database error
   */ 
  public BigDecimal getBigDecimal(int idx, int scale)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    // The scale argument is not passed on. The value comes back with whatever scale the driver
    // reports.
    return ((CallableStatement)m_stmt).getBigDecimal(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the byte array value
   * @throws SQLException if there is a database error
   */ 
  public byte[] getBytes(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getBytes(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Time value
   * @throws SQLException if there is a database error
   */ 
  public Time getTime(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getTime(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.sql.Timestamp value
   * @throws SQLException if there is a database error
   */
  public Timestamp getTimestamp(int idx)
         throws SQLException 
  {
    if (m_stmtType != CALL_STMT)
    {
      throw new SQLException( msgs.getString("only_call_stmt") );
    }

    if (m_stmt == null)
    {
      throw new SQLException( msgs.getString("stmt_null") );
    }

    return ((CallableStatement)m_stmt).getTimestamp(idx);
  }

  /**
   * @param idx the output index of the parameter
   * @return the ASCII stream
   * @throws SQLException if there is a database error
   */
  public InputStream getAsciiStream(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getAsciiStream(idx);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the UNICODE stream
   * @throws SQLException if there is a database error
   */
  public InputStream getUnicodeStream(int idx)
         throws SQLException  {
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getUnicodeStream(idx);
    } else
      return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the binary stream
   * @throws SQLException if there is a database error
   */
  public InputStream getBinaryStream(int idx)
         throws SQLException {
    // This differs from the other getters: a wrong statement type or a missing statement gives
    // null instead of an exception. A non-Oracle connection also gives null.
    if (m_conn instanceof OracleConnection) 
    {
      if (m_stmt != null && m_stmtType == CALL_STMT)
      {
        return ((OracleCallableStatement)m_stmt).getBinaryStream(idx);
      }
      else
      {
        return null;
      }
    } else
      return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the java.lang.Object value
   * @throws SQLException if there is a database error
   */
  public Object getObject(int idx) throws SQLException
  {
    // A missing statement or a non-callable type gives null rather than an exception. A null
    // return therefore does not tell those cases apart from an out parameter whose value was SQL
    // NULL.
    if (m_stmt != null && m_stmtType == CALL_STMT)
    {
      return ((CallableStatement)m_stmt).getObject(idx);
    }
    else
    {
      return null;
    }
  }

  /**
   * @param idx the output index of the parameter
   * @param factory the custom datum factory object
   * @return the CustomDatum value
   * @throws SQLException if there is a database error
   */
  public Object getCustomDatum(int idx,
                                   CustomDatumFactory factory)
         throws SQLException  {
    // The factory is passed straight to the driver, which builds the returned object. On a
    // non-Oracle connection null is returned and the factory is not used.
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getCustomDatum(idx, 
                                                                   factory);
   } else
     return null;
  }

  /**
   * @param idx the output index of the parameter
   * @return the JDBC cursor ResultSet value
   * @throws SQLException if there is a database error
   */
  public ResultSet getCursor(int idx)
         throws SQLException  {
    // The returned result set belongs to the callable statement. It is closed when this cursor is
    // closed or re-created.
    if (m_conn instanceof OracleConnection) {

      if (m_stmtType != CALL_STMT)
      {
        throw new SQLException( msgs.getString("only_call_stmt") );
      }

      if (m_stmt == null)
      {
        throw new SQLException( msgs.getString("stmt_null") );
      }

      return ((OracleCallableStatement)m_stmt).getCursor(idx);
    } else
      return null;
  }

  /**
   * Executes the Query associated with this cursor and 
   * returns the results
   * as an XML string
   * 
   * @return an XML version of
   *           the query results
   * @throws 
   *     java.sql.SQLException
   */
  public String getResultAsXMLString() throws SQLException
  {
    String xml = null;

    // The query runs with the configured skip already applied. Translation therefore starts after
    // the skipped rows.
    java.sql.ResultSet rset = executeQuery();
    // The max-row limit is passed to the translator rather than set on the statement. The database
    // may still return every row, and the limit applies only to what is translated.
    xml = BeanUtil.translateToXML(m_conn, m_sql, rset, m_maxRows);
    rset.close();

    return xml;
  }

  /** 
  *  Translate to results of the supplied SQL statement into an XML string.
  * 
  * @param query the SQL statement from the cursor.
  * @return the XML result.
  * @throws SQLException if there was a database error
  */
  public String getResultAsXMLString(String query) throws SQLException {
   java.sql.ResultSet rset = null;
   String xml = null;

   // executeQuery(String) stores the query and runs it. For a plain statement the given text is
   // what runs, and that same text is passed as the query to the translator.
   rset = executeQuery(query);

   xml = BeanUtil.translateToXML(m_conn, query, rset, m_maxRows);
   if (rset != null)
   {
     rset.close();
   }
   return xml;
  }

  /** 
  *  Translate to results of the supplied SQL statement into an XML document.
  * 
  * @param query the SQL statement from the cursor.
  * @return the XML document result.
  * @throws SQLException if there was a database error
  */
  public org.w3c.dom.Document getResultAsXMLDocument(String query) 
                throws SQLException {
   java.sql.ResultSet rset = null;
   org.w3c.dom.Document doc = null;

   rset = executeQuery(query);

   // The finally block closes the result set even when translation throws, so a failed conversion
   // does not leave the cursor open on the statement.
   try
   {
     doc = BeanUtil.translateToXMLDocument(m_conn, query, 
                                                 rset, m_maxRows);
   }
   finally
   {
     if (rset != null)
     {
       rset.close();
     }
   }

   return doc;
  }

  /**
   * Translate to results of the supplied SQL statement into an HTML table
   * 
   * @param query the SQL statement
   * @return the resulting HTML table as a String
   * @throws SQLException if there is a database error
   */
  public String getResultAsHTMLTable(String query) throws SQLException {
    java.sql.ResultSet rset = null;
    String html = null;

    rset = executeQuery(query);
    // Rows come after the skip count, and the table is limited to m_maxRows by the translator.
    html = BeanUtil.translateToHTMLTable(rset, m_maxRows);
    if (rset != null)
    {
      rset.close();
    }
    return html;
  }

  /**
   * Translate to results of the sql statement for this cursor into an HTML table
   * 
   * @return the resulting HTML table as a String
   * @throws SQLException if there is a database error
   */
  public String getResultAsHTMLTable() throws SQLException
  {
    String html = null;

    // This runs the cursor's current statement. For a plain statement that is m_sql, which must
    // already be set by create or an earlier execute call.
    java.sql.ResultSet rset = executeQuery();
    html = BeanUtil.translateToHTMLTable(rset, m_maxRows);
    rset.close();

    return html;
  }

  /**
   * When this bean goes out of scope, clean up.
   */
  public void outOfScope(oracle.jsp.event.JspScopeEvent event)
  {
    // Closing at scope end cannot report a failure to anyone. Errors are dropped so that ending
    // the scope always completes.
    try
    {
      close();
    }
    catch (Exception e)
    {
    }
  }
}

/*
 * Holds one JDBC connection for a JSP page or session and hands out CursorBean objects bound to
 * it. connect() opens the connection lazily. It uses a JNDI DataSource when a data source location
 * is set, and otherwise DriverManager with the URL, user and password properties. Unless
 * commitOnClose is true, it also turns auto-commit off. close() commits or rolls back, restores
 * auto-commit and drops the connection; the JSP scope-end and session-unbinding callbacks reach
 * close() with errors suppressed. Prefetch and batch sizes are read when connecting and again in
 * getCursorBean().
 */
package oracle.jsp.dbutil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;
import javax.sql.DataSource;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/**
 * Bean containing an open connection. Used to persist a connection
 * in Session state.
 * Defining this bean in a session scope may result in a connection
 * that remains open as long as the session is open.
 *
 */
public class ConnBean implements JspScopeListener, HttpSessionBindingListener, Serializable
{
    /**
     * Transient, so a deserialized bean holds no connection and the next connect() or
     * getCursorBean() opens a new one.
     */
    protected transient Connection m_conn = null;
    protected String m_user = null;
    protected String m_password = null;
    protected String m_url = null;
    /**
     * At connect time only a positive value is applied to the connection; 0 or less leaves the
     * driver's statement cache setting alone.
     */
    protected int m_scSize = 0;
    protected String m_location = null;
    protected DataSource m_datasource = null;
    protected transient InitialContext m_context = null; 
    /**
     * When false, connect() switches auto-commit off so that close() can roll back the work done
     * through this bean.
     */
    protected boolean m_commitOnClose = false;
    /**
     * Records that connect() turned auto-commit off, so close() switches it back on before
     * releasing the connection.
     */
    protected boolean m_resetAutoCommit = false;
    /**
     * Per instance, so each bean registers the driver at most once; a failed registration leaves
     * it false and is retried on the next connect().
     */
    protected boolean m_registered = false;
    /**
     * Prefetch and batch values equal to these defaults are never pushed to the connection or to
     * cursors; only differing values are applied.
     */
    protected static  int DEFAULT_PREFETCH_SIZE = 10;
    protected static  int DEFAULT_BATCH_SIZE = 1;
    protected int m_preFetch = DEFAULT_PREFETCH_SIZE;
    protected int m_batchSize = DEFAULT_BATCH_SIZE;
    
    private static final String MSG_FILE = "oracle.jsp.dbutil.LocalStrings";
    private static ResourceBundle msgs = 
                      ResourceBundle.getBundle(MSG_FILE);

    public synchronized void setDataSource(String location)
    {
        m_location = location;
    }
    
    public synchronized String getDataSource()
    {
        return m_location;
    }
    
    public synchronized void setUser(String user)
    {
        m_user = user;
    }

    public synchronized String getUser()
    {
        return m_user;
    }

    public synchronized void setPassword(String password)
    {
        m_password = password;
    }

    public synchronized String getPassword()
    {
        return m_password;
    }

    public synchronized void setURL(String url)
    {
        m_url = url;
    }

    public synchronized String getURL()
    {
        return m_url;
    }

    public synchronized void connect() throws SQLException
    {
        // Repeated calls keep the existing connection, so prefetch and batch changes made later do
        // not reach the connection itself.
        if (m_conn != null)
            return;

        // A non-empty data source location takes precedence over the URL; user and password are
        // passed to the DataSource only when both are set.
        if (m_location != null && m_location.length() != 0)
        {
            try
            {
            	m_context = new InitialContext();
            	m_datasource = (DataSource)m_context.lookup(m_location);
            	if (m_user != null && m_password != null)
                	m_conn = m_datasource.getConnection(m_user, m_password);
            	else
                	m_conn = m_datasource.getConnection();
            }
            catch (NamingException e)
            {
                // The lookup error is rewrapped as SQLException, matching connect()'s declared
                // exception, with the localized prefix followed by the naming error text.
                throw new SQLException(msgs.getString("datasource_err")+e.toString());
            }
        }
        else
        {
            //register the driver only once
            if (!m_registered)
            {
                try
                {
                    DriverManager.registerDriver(new OracleDriver());
                    m_registered = true;
                }
                catch (Exception e)
                {
                }
            }

            //create the connection
            if (m_conn == null)
            {
                // Statement cache size, prefetch and batch size are applied only on this
                // DriverManager path, and the casts require the driver to return an
                // OracleConnection.
                m_conn = DriverManager.getConnection(m_url, m_user, m_password);

                if (m_conn == null)
                    throw new SQLException(msgs.getString("conn_fail"));
                if(m_scSize > 0)
                    ((OracleConnection)m_conn).setStmtCacheSize(m_scSize);
                if(m_preFetch != DEFAULT_PREFETCH_SIZE)
                    ((OracleConnection)m_conn).setDefaultRowPrefetch(m_preFetch);
                if(m_batchSize != DEFAULT_BATCH_SIZE)
                    ((OracleConnection)m_conn).setDefaultExecuteBatch(m_batchSize);
            }
        }
        
        // Example: with commitOnClose false and a connection that starts in auto-commit mode,
        // auto-commit is turned off and m_resetAutoCommit is set, so everything until close() is
        // one transaction that close() rolls back.
        if (m_conn!= null && !m_commitOnClose && m_conn.getAutoCommit())
        {
            m_conn.setAutoCommit(false);
            m_resetAutoCommit = true;
        }      
    }

    public synchronized void close() throws SQLException
    {
        // When the connection is already closed, or its state cannot be read, nothing is done and
        // m_conn keeps its reference.
        if (m_conn != null && !isConnectionClosed())
        {
            try
            {
                // Work is committed only when commitOnClose is true; otherwise all uncommitted
                // work is rolled back before the connection is closed.
                if (m_commitOnClose)
                    m_conn.commit();
                else
                    m_conn.rollback();

                if (m_resetAutoCommit)
                {
                    m_conn.setAutoCommit(true);
                    m_resetAutoCommit = false;
                }
                m_conn.close();
            }
            catch (Exception e)
            {
            }
            // Failures in commit, rollback or close are swallowed, and the reference is still
            // cleared so the next connect() opens a fresh connection.
            m_conn = null;
        }
    }

    public synchronized Connection getConnection()
    {
        return m_conn;
    }

    public synchronized CursorBean getCursorBean(int type, String sql) throws SQLException
    {
        // Connects on demand. This bean's prefetch and batch values are copied to the new cursor
        // only when they differ from the defaults, and batching is never set on PLAIN_STMT
        // cursors.
        if (m_conn == null)
            connect();

        CursorBean cursorBean = new CursorBean();
        cursorBean.create(this, type, sql);

        if(m_preFetch != DEFAULT_PREFETCH_SIZE)
            cursorBean.setPreFetch(m_preFetch);
        if(m_batchSize != DEFAULT_BATCH_SIZE && type != CursorBean.PLAIN_STMT)
            cursorBean.setExecuteBatch(m_batchSize);

        return cursorBean;
    }

    /**
     * Sets PreFetch Size
     * @param size 'int' value representing the prefetch size
     */
    public synchronized void setPreFetch(int size)
    {
        m_preFetch = size;
    }

    /**
     * Returns PreFetch Size  
     * @return 'int' value representing the prefetch size
     */
    public synchronized int getPreFetch()
    {
        return m_preFetch;
    }

    /**
     * Sets Execute Batch Size
     * @param size 'int' value for the Execute Batch Size
     */
    public synchronized void setExecuteBatch(int size)
    {
        m_batchSize = size;
    }

    /**
     * Returns Execute Batch Size
     * @return 'int' value for the Execute Batch Size
     */
    public synchronized int getExecuteBatch()
    {
        return m_batchSize;
    }

    public synchronized void setStmtCacheSize(int size)
        throws SQLException
    {
        m_scSize = size;
        // Unlike prefetch and batch size, the statement cache size takes effect at once on an open
        // connection, not only at the next connect.
        if(m_conn != null)
            ((OracleConnection)m_conn).setStmtCacheSize(m_scSize);
    }

    public synchronized int getStmtCacheSize()
    {
        return m_scSize;
    }

    public void setCommitOnClose(String newVal) throws IllegalArgumentException
    {
        // Only "true" or "false" in any letter case are accepted; null or other text throws
        // IllegalArgumentException and leaves the flag unchanged.
        if (newVal != null && newVal.equalsIgnoreCase("true"))
            m_commitOnClose = true;
        else if (newVal != null && newVal.equalsIgnoreCase("false"))
            m_commitOnClose = false;
        else
            throw new IllegalArgumentException("Invalid value for commitOnClose: "+newVal);
    }

    public String getCommitOnClose()
    {
        return (m_commitOnClose? "true" : "false");
    }

    public boolean isConnectionClosed()
    {
        try
        {
            // With no connection held, isClosed() throws NullPointerException, which the catch
            // turns into true; a driver SQLException also yields true.
            return m_conn.isClosed();
        }
        catch (Exception e)
        {
            return true;
        }
    }

    /**
     * Invoked when page scope ends.
     * @param jse JspScopeEvent object
     */
    public void outOfScope(JspScopeEvent jse)
    {
        closeScope();
    }


    /**
     * Closes the connection when a scope ends or the session value is unbound
     */
    private void closeScope()
    {
        // The scope and session callbacks cannot throw checked exceptions, so close() failures are
        // dropped here.
        try 
        {
            close();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Invoked when the bean is bound to a session; does nothing
     * @param event HttpSessionBindingEvent
     */
    public void valueBound(HttpSessionBindingEvent event)
    {
    }

    /**
     * Invoked when session scope ends or session value is unbound
     * @param event HttpSessionBindingEvent
     */
    public void valueUnbound(HttpSessionBindingEvent event)
    {
        // Removing the bean from the session, or invalidating the session, closes the connection
        // the same way a page scope end does.
        closeScope();
    }

	/**
	 * Replaces the held connection directly; connect() then returns at once, so auto-commit,
	 * statement cache, prefetch and batch settings are not applied to it.
	 */
	public void setConnection(Connection conn) {
		m_conn = conn;	
	}
}

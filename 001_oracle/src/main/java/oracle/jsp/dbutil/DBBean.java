/*
 * Wraps a single JDBC connection opened through DriverManager from the URL, user and password
 * properties, and runs ad hoc queries. BeanUtil renders each result as XML text or an HTML table.
 * connect() must run before either query method; without it they throw SQLException. close() and
 * the JSP scope-end callback release the connection.
 */
package oracle.jsp.dbutil;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ResourceBundle;

import oracle.jdbc.OracleDriver;
import oracle.jsp.event.JspScopeEvent;
import oracle.jsp.event.JspScopeListener;

/**
 * A simple bean that wraps a connection.  Meat of the database functionality
 * is in the various Cursor beans.
 */
public class DBBean implements JspScopeListener, Serializable
{
  /**
   * Transient, so after deserialization the bean must connect() again before running queries.
   */
  private transient Connection m_conn = null;
  private String m_user = null;
  private String m_password = null;
  private String m_url = null;

    private static final String MSG_FILE = "oracle.jsp.dbutil.LocalStrings";
    private static ResourceBundle msgs = ResourceBundle.getBundle(MSG_FILE);
    
  public DBBean()
  {
    try
    {
      // Each new bean registers the Oracle driver with DriverManager; registration errors are
      // ignored, and connect() then fails if no driver accepts the URL.
      DriverManager.registerDriver(new OracleDriver());
    }
    catch (Exception e)
    {
    }      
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
    // A second connect() keeps the existing connection even if the URL or credentials changed
    // since.
    if (m_conn == null)
    {
      m_conn = DriverManager.getConnection(m_url, m_user, m_password);
    }
  }

  public synchronized void close() throws SQLException
  {
    if (m_conn != null)
    {
      m_conn.close();
      m_conn = null;
    }
  }

  public String getResultAsXMLString(String query) throws SQLException
  {
    if (m_conn == null)
        throw new SQLException(msgs.getString("conn_null"));

    Statement stmt = null;
    ResultSet rset = null;
    String xmlResult = null;

    stmt = m_conn.createStatement();
    if (stmt == null)
        throw new SQLException(msgs.getString("cursor_null"));

    rset = stmt.executeQuery(query);
    // The query text is passed along, but BeanUtil builds the XML from the result set and
    // connection only.
    xmlResult = BeanUtil.translateToXML(m_conn, query, rset);

    rset.close();
    stmt.close();

    return xmlResult;
  }

  public String getResultAsHTMLTable(String query) throws SQLException
  {
    if (m_conn == null)
        throw new SQLException(msgs.getString("conn_null"));

    Statement stmt = null;
    ResultSet rset = null;
    String htmlResult = null;

    stmt = m_conn.createStatement();
    if (stmt == null)
        throw new SQLException(msgs.getString("cursor_null"));

    rset = stmt.executeQuery(query);
    // No row limit is given, so BeanUtil uses -1: its loop test maxRows - rowCount gives -2, -3
    // and so on and never reaches 0, so every row is rendered. An empty result gives the "No
    // matching rows" paragraph.
    htmlResult = BeanUtil.translateToHTMLTable(rset);

    rset.close();
    stmt.close();

    return htmlResult;
  }

  /**
   * Invoked when the scope ends
   * @param jse JspScopeEvent object
   */
  public void outOfScope(JspScopeEvent jse)
  {
    try
    {
      close();
    }
    catch (Exception e)
    {
    }
  }
}

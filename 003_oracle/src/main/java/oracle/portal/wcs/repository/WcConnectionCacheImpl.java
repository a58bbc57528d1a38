/*
 * Wraps an OracleDataSource with implicit connection caching for the repository. The constructor
 * copies URL, user, password and, when asked, ASO properties from the supplied info. It then turns
 * on caching under a randomized name with fixed limits. getConnection hands out connections with
 * auto-commit off. If the failure message names the ORA_DISABLED_ASO code, it resets the ASO
 * properties and tries again. close shuts the data source down.
 */
package oracle.portal.wcs.repository;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Random;

import oracle.jdbc.pool.OracleDataSource;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.portal.wcs.util.log.Logger;

/**
 * Connection cache implementation backed by OracleDataSource
 */
public class WcConnectionCacheImpl implements WcDataSource {
  // Default cache parameters
  private final static int MIN_CONN_SIZE  = 1;
  private final static int MAX_CONN_SIZE  = 10;
  private final static int INIT_CONN_SIZE = 3;
  private final static int CONN_WAIT_TO_VAL = 6; // ConnectionWaitTimeout in sec.
  private final static int STMT_CACHE_SIZE  = 10;

  // Cache Properties names
  private final static String MIN_LIMIT         = "MinLimit";        
  private final static String MAX_LIMIT         = "MaxLimit";        
  private final static String INIT_LIMIT        = "InitialLimit";    
  private final static String CONN_WAIT_TO      = "ConnectionWaitTimeout";
  private final static String MAX_STMT_LIMIT    = "MaxStatementsLimit";

  /**
   * Code searched for in a connection failure message; finding it triggers the retry with ASO
   * properties reset.
   */
  private final static String ORA_DISABLED_ASO  = "ORA-12645";

  private OracleDataSource m_ds = null;

  public WcConnectionCacheImpl(WcDataSourceInfo info)
	throws SQLException
  {
	m_ds = new OracleDataSource();
	init(info);
	setCacheProperties();
  }

  // set Cache Properties on the OracleDataSource object
  private final void setCacheProperties()
	throws SQLException 
  {
	// Set Cache
	m_ds.setConnectionCachingEnabled(true); 

	// give it a name
	String cacheName = getClass().getName();
	// randomize
	cacheName = new StringBuffer().append(cacheName).append(new Random().nextInt()).toString();
	// Appending a random int, which may be negative, gives names such as the class name followed
	// by -42. Separate instances are then unlikely to share a cache.
	m_ds.setConnectionCacheName(cacheName);

	Properties cacheProps = new Properties();
	cacheProps.setProperty(MIN_LIMIT, String.valueOf(MIN_CONN_SIZE));
	cacheProps.setProperty(INIT_LIMIT, String.valueOf(INIT_CONN_SIZE));
	cacheProps.setProperty(CONN_WAIT_TO, String.valueOf(CONN_WAIT_TO_VAL));
	
	cacheProps.setProperty(MAX_STMT_LIMIT, String.valueOf(STMT_CACHE_SIZE));

	m_ds.setConnectionCacheProperties(cacheProps);
  }

  public Connection getConnection() 
	throws SQLException
  {
	Connection conn = null;

	try			  
	{
	  conn =  m_ds.getConnection();
	}
	catch (SQLException e)
	{
	  String szMsg = e.getMessage();
	  // The message text is matched, not an error code; a null message is rethrown like any other
	  // failure.
	  if (szMsg != null && szMsg.indexOf(ORA_DISABLED_ASO) >= 0)
	  {
		Logger.instance.warn("ASO_NOT_ENABLED");

		// Set empty Properties object
		Properties props = new Properties();
		SecurityUtil.resetAso(props);
		m_ds.setConnectionProperties(props);
		// The retry goes through this same method, so the connection it returns also gets
		// auto-commit turned off.
		return getConnection();
	  }
	  else
	  { throw e; }
	}

	// With auto-commit off, callers must commit or roll back their own work.
	conn.setAutoCommit(false);
	return conn;
  }

  private void init(WcDataSourceInfo info)
	throws SQLException
  {
	if (m_ds == null || info == null)
	{ System.err.println("Cannot get Datasource Info"); }
	else
	{
	  m_ds.setURL(info.getUrl());
	  m_ds.setUser(info.getUsername());
	  m_ds.setPassword(info.getPassword());
	  // ASO properties are applied only when the info asks for them; otherwise connection
	  // properties are left untouched.
	  if (info.isUseAso())
	  {
		Properties asoProps = new Properties();
		SecurityUtil.setAso(asoProps);
		m_ds.setConnectionProperties(asoProps);
	  }
	}
  }

  public void close() throws SQLException
  { if (m_ds != null) { m_ds.close(); } }
}

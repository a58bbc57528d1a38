package oracle.webdb.reformlet.data;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import oracle.webdb.reformlet.ReformletException;

/* Keys of the connection specific properties passed to a connection handler. */
public interface ConnectionHandler
{
  /**
   * Keys under which values are looked up in the map passed to connectionToDatabase;
   * implementations and callers must use these exact strings.
   */
  public final static String USER_NAME = "userName";
  public final static String PASSWORD = "password";
  public final static String DB_CONN_URL = "dbConnURL";
  public final static String LOGIN_TIME_OUT = "loginTimeOut";
  public final static String DRIVER_CLASS_NAME = "driverClassName";
  public final static String DATASOURCE_CLASS_NAME="dataSourceClassName"; 
  public final static String DRIVER_SUB_PROTOCOL = "driverSubProtocol";
  public final static String DRIVER_CONNECT_STRING = "driverConnectString";
  public final static String DRIVER_CONN_HANDLER_CLASS_NAME = "connHandlerClassName";
  public final static String DATA_SOURCE_NAME = "dataSourceName";  // Used by our Implementation
  public final static String DRIVER_NAME = "driverName";  
  public final static String JDBC_DATA_DEFN_INSTANCE = "JDBCDataDefnInstance";  
  public final static String CONNECTION_POOL_SIZE = "connPoolSize"; 
  
  /**
   * These keys carry the portlet instance name, portal user name and locale alongside the
   * connection settings in the same map.
   */
  public final static String REFORMLET_PORTLET_INSTANCE_NAME = "reformletPortletInstanceName";
  public final static String REFORMLET_PORTAL_USER_NAME = "reformletPortalUserName";
  public final static String REFORMLET_LOCALE = "reformletLocale";
  
  /** For a given set of properties, connection handler will return a valid connection to the Data Soruce.
   *@param connSpecificProps Map
   *@exception ReformletException thrown
   *@exception SQLException throws sql exception  
   *@return Connection
   */
  public Connection connectionToDatabase(Map connSpecificProps)
        throws ReformletException, java.sql.SQLException;
}

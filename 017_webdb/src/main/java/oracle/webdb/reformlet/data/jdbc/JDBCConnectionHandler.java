package oracle.webdb.reformlet.data.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;

import javax.sql.ConnectionPoolDataSource;
import javax.sql.DataSource;

import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.data.ConnectionHandler;

/**
 * A connection handler for establishing JDBC connections
 */
public class JDBCConnectionHandler implements ConnectionHandler {

    private static final String sUserPasswordSeparator = "/";
    private static final String sPasswordDatabaseSeparator = "@";
    private static final String sDatabasePortSeparator = ":";

    /** Constructs a new, unconfigured connection handler
     */
    JDBCConnectionHandler() {
    }


    public JDBCConnectionHandler(String aUserName, String aPassword,
                                 String aDBConnURL,
                                 String aDriverConnectString,
                                 int aLoginTimeOut) {
        mUserName = aUserName;
        mPassword = aPassword;
        mDBConnURL = aDBConnURL;
        mLoginTimeOut = aLoginTimeOut;
        mDriverConnectString = aDriverConnectString;

    }

    /**
     * Connects to the database specified by the given properties.
     *
     * @param map The properties of the connection (e.g. "userName").
     * @return Connection The database connection
     * @throws ReformletException Error conditions specific to the Reformlet.
     * @throws SQLException JDBC error conditions
     */
    public Connection connectionToDatabase(Map map) throws
        ReformletException,
        SQLException {
        LogManager.debug("JDBCConnectionHandler.connectionToDataBase");
        extractValues(map);
        // Must run after extractValues, because it rewrites mUserName, mPassword and mDBConnURL
        // and derives the server name, port and JDBC URL passed to the cache.
        parseDBConnInfo(); // extracts server name and port number from db
        // connection URL and driver connect string
        Connection conn;
        DataSource dataSource =
            ReformletJDBCConnectionCache.getDataSource(mReformletPortletInstanceName,
                                                       mReformletPortalUserName,
                                                       mDBConnURL,
                                                       mUserName, mPassword,
                                                       mDriverSubProtocol,
                                                       mServerName,
                                                       mPortNumber,
                                                       mDataSourceClassName,
                                                       getLoginTimeOut(),
                                                       mConnPoolSize);
        LogManager.debug("JDBCConnectionHandler.connectionToDataBase DataSource retrieved");
        // An OracleConnectionCacheImpl hands out connections directly; any other source is assumed
        // to be a ConnectionPoolDataSource and a connection is taken from its pooled connection.
        if (dataSource instanceof OracleConnectionCacheImpl) {
            conn = dataSource.getConnection();

        } else {
            conn =
                    ((ConnectionPoolDataSource)dataSource).getPooledConnection().getConnection();

        }
        return conn;

    }

    /**
     * Extracts predetermined key-value pairs from the map. Missing entries
     * fall back to defaults: <table>
     * <tr><TD><B>Key</B></TD><TD><B>Definition</B></TD></tr>
     * <tr><tD>userName</td><td>User name under which to establish the connection</td></tr>
     * <tr><tD>password</td><td>Password for the given user name</td></tr>
     * <tr><tD>dbConnURL</td><td>Database connection URL to which to connect</td></tr>
     * <tr><tD>loginTimeOut</td><td>Time in seconds for the login function to
     * timeout - just a hint</td></tr>
     * <tr><tD>driverClassName</td><td>Name of class of JDBC driver</td></tr>
     * <tr><tD>dataSourceClassName</td><td>Name of class of the data source</td></tr>
     * <tr><tD>driverSubProtocol</td><td>JDBC sub-protocol of the driver</td></tr>
     * <tr><tD>driverConnectString</td><td>Connect string template of the driver</td></tr>
     * <tr><tD>JDBCDataDefnInstance</td><td>JDBC data definition</td></tr>
     * <tr><tD>reformletPortletInstanceName</td><td>Portlet instance name</td></tr>
     * <tr><tD>reformletPortalUserName</td><td>Portal user name</td></tr>
     * <tr><tD>connPoolSize</td><td>Size of the connection pool</td></tr>
     * </table>
     *
     * @param map Properties of the connection
     *
     * @see oracle.webdb.reformlet.data.ConnectionHandler
     */
    private void extractValues(Map map) {
        // get user name
        Object o = map.get("userName");
        mUserName = (o == null) ? null : (String) o;

        // get password
        o = map.get("password");
        mPassword = (o == null) ? null : (String) o;

        // get database connection URL
        o = map.get("dbConnURL");
        mDBConnURL = (o == null) ? null : (String) o;

        // get loginTimeOut
        o = map.get("loginTimeOut");
        // Missing timeout defaults to 10 seconds and missing pool size to 1; present values must
        // be Integer or a ClassCastException follows.
        mLoginTimeOut = (o == null) ? 10 : ((Integer) o).intValue();

        // get driver class name
        o = map.get("driverClassName");
        mDriverClassName = (o == null) ? null : (String) o;

        // get data source class name
        o = map.get("dataSourceClassName");
        mDataSourceClassName =  (o == null) ? null : (String) o;

        // get driver subprotocol
        o = map.get("driverSubProtocol");
        mDriverSubProtocol = (o == null) ? null : (String) o;

        //get driver connect string
        o = map.get("driverConnectString");
        mDriverConnectString = (o == null) ? null : (String) o;

        // get JDBC data definition
        o = map.get("JDBCDataDefnInstance");
        mJDBCDataDefinition =
                (o == null) ? null : (JDBCDataDefinition)o;

        //get reformlet portlet instance name
        o = map.get("reformletPortletInstanceName");
        mReformletPortletInstanceName = (o == null) ? null : (String)o;

        //get reformlet portal user name
        o = map.get("reformletPortalUserName");
        mReformletPortalUserName = (o == null) ? null : (String)o;

        //get connection pool size
        o = map.get("connPoolSize");
        mConnPoolSize = (o == null) ? 1 : ((Integer)o).intValue();
    }

    private void parseDBConnInfo() throws ReformletException {
        String s = mUserName;
        String username = mUserName;
        String password = mPassword;
        String database = mDBConnURL;

        // Parsing only happens when password or database is missing; then userName is expected to
        // hold "user/password@database", "user@database" or just the database, and a null userName
        // throws NullPointerException.
        if ((password != null) && (database != null)) {
            //userName doesn't need to be parsed.
        } else {
            //go ahead with parsing
            if ((s.indexOf(sUserPasswordSeparator) != -1) &&
                (s.indexOf(sUserPasswordSeparator)
                 < s.indexOf(sPasswordDatabaseSeparator))) {
                //formatted as usrname/password@database
                username = s.substring(0, s.indexOf(sUserPasswordSeparator));
                s = s.substring(mUserName.indexOf(sUserPasswordSeparator) + 1,
                                mUserName.length());
            } else if (s.indexOf(sPasswordDatabaseSeparator) != -1) {
                username =
                        s.substring(0, s.indexOf(sPasswordDatabaseSeparator));
                s = s.substring(s.indexOf(sPasswordDatabaseSeparator) + 1,
                                s.length());
            }

            // Whatever remains is "password@database" or just the database; "tiger@host:1521"
            // yields password "tiger" and database "host:1521".
            if (s.indexOf(sPasswordDatabaseSeparator) != -1) {
                //password@database
                password = s.substring(0, s.indexOf(sPasswordDatabaseSeparator));
                database =
                        s.substring(s.indexOf(sPasswordDatabaseSeparator) + 1,
                                    s.length());
            } else {
                //only the database remains
                database = s;

            }
        }

        mUserName = username;
        mPassword = password;
        mDBConnURL = database;
        LogManager.debug(Utility.concatenateStrings("JDBCConnectionHandler.parseDBInfo userName = ",
                                                    mUserName));
        LogManager.debug(Utility.concatenateStrings("JDBCConnectionHandler.parseDBInfo database = ",
                                                    database));

        //parse the database connection URL to extract server name and port number
        String portInfo = null;
        String serverName = mDBConnURL;
        if (mDBConnURL != null) {
            // The text before the first ":" is the server and the rest the port, e.g. "host:1521"
            // gives server "host" and port "1521"; without ":" the port stays null.
            if (mDBConnURL.indexOf(sDatabasePortSeparator) != -1) {
                serverName = mDBConnURL.substring(0, mDBConnURL.indexOf(sDatabasePortSeparator));
                portInfo = mDBConnURL.substring(mDBConnURL.indexOf(sDatabasePortSeparator) + 1, mDBConnURL.length());
            }
        }
        mServerName = serverName;
        mPortNumber = portInfo;

        //parse the driver connect string to compose the JDBC database connection URL
        String driverConnectString = mDriverConnectString;
        String jdbcPrefix = "jdbc";
        // driverConnectString must contain ":" and "databaseName", with the last ":" before
        // "databaseName", or substring throws; a null string throws NullPointerException.
        String jdbcProvider = driverConnectString.substring(0, driverConnectString.indexOf(':'));
        String localhost = driverConnectString.substring(driverConnectString.indexOf(':'), driverConnectString.lastIndexOf(':'));
        String driverTcpPort = driverConnectString.substring(driverConnectString.lastIndexOf(':') + 1, driverConnectString.indexOf("databaseName"));
        // Only driverTcpPort and the parsed database are used here; jdbcProvider and localhost are
        // computed but not used in the URL.
        mDBConnURL = new StringBuffer(jdbcPrefix).append(":").append(mDriverSubProtocol).append(":").append(driverTcpPort).append(mDBConnURL).toString();
        LogManager.debug(Utility.concatenateStrings("JDBCConnectionHandler.parseDBInfo actual database url = ", mDBConnURL));
    }

    /**
     * Get the login time out.
     *
     * @return int The login time out
     */
    private int getLoginTimeOut() {
        return mLoginTimeOut;
    }


    // private members ////////////////////////////////////////////////////////////////////////////

    private String mUserName;
    private String mPassword;
    private String mDBConnURL;
    private String mServerName;
    private String mPortNumber;
    private int mLoginTimeOut;
    private String mDriverClassName;
    private String mDataSourceClassName;
    private String mDriverConnectString;
    private String mDriverSubProtocol;
    private JDBCDataDefinition mJDBCDataDefinition;

    private String mReformletPortletInstanceName;
    private String mReformletPortalUserName;
    private int mConnPoolSize;



}

package oracle.webdb.reformlet.data.jdbc;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Locale;
import java.util.Map;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.data.ConnectionHandler;

/**
 * A connection handler for retrieving the Connection from a J2EE DataSource
 * looked up through JNDI, and so makes use of whatever connection pooling
 * is defined for that DataSource.
 */
public class J2EEDataSourceConnectionHandler implements ConnectionHandler {

    private static int DEFAULT_TIME_OUT = 10;
    private String mDataSourceName;
    private int mLoginTimeOut = DEFAULT_TIME_OUT;
    private Locale mLocale;

    /** Constructs a new, unconfigured connection handler
     */
    J2EEDataSourceConnectionHandler() {
    }

    /**
     * Connects to the database specified by the given properties.
     *
     * @param map The properties of the connection (e.g. "dataSourceName").
     * @return Connection The database connection
     * @throws ReformletException Error conditions specific to the Reformlet.
     * @throws SQLException JDBC error conditions
     */
    public Connection connectionToDatabase(Map map) throws ReformletException,
        SQLException {
        Connection conn = null;

        // get the data source object
        extractValues(map);

        try {
            // mDataSourceName comes from the map and may be null when "dataSourceName" is absent;
            // the naming failure is then reported as NoSuchDataSourceInstance.
            Object ds = new InitialContext().lookup(mDataSourceName);

            if (ds == null) {
                throw new ReformletException("NullJDBCDataSourceInstance",
                                             mLocale);
            } else if (!(dataSourceClass == null ? dataSourceClass =
                         classForName("javax.sql.DataSource") : dataSourceClass).isAssignableFrom(ds.
                getClass())) {
                throw new ReformletException("NotDataSourceInstance",
                                             mLocale);
            }
            DataSource dataSource = (DataSource) ds;
            // Sets the timeout on the shared DataSource object, so it affects every user of that
            // JNDI entry, not just this call.
            dataSource.setLoginTimeout(getLoginTimeOut());

            conn = dataSource.getConnection();
        } catch (NamingException ne) {
            throw new ReformletException(ne, "NoSuchDataSourceInstance",
                                         mLocale);
        }

        return conn;
    }

    /**
     * Extracts predetermined key-value pairs from the map. Missing entries
     * fall back to defaults: <table>
     * <tr><TD><B>Key</B></TD><TD><B>Definition</B></TD></tr>
     * <tr><tD>loginTimeOut</td><td>Time in seconds for the login function to
     * timeout - just a hint</td></tr>
     * <tr><tD>dataSourceName</td><td>JNDI name of the data source</td></tr>
     * <tr><tD>reformletLocale</td><td>Locale for error messages</td></tr>
     * </table>
     *
     * @param map Properties of the connection
     *
     * @see oracle.webdb.reformlet.data.ConnectionHandler
     */
    private void extractValues(Map map) {
        // get loginTimeOut
        Object o = map.get("loginTimeOut");
        // A non-Integer value under "loginTimeOut" throws ClassCastException; only a missing key
        // gets the default of 10 seconds.
        mLoginTimeOut = (o == null) ? DEFAULT_TIME_OUT : ((Integer) o).intValue();

        // get data source name
        o = map.get("dataSourceName");
        mDataSourceName = (o == null) ? null : (String) o;

        // get the locale
        o = map.get("reformletLocale");
        mLocale = (o == null) ? null : (Locale) o;
    }

    /**
     * Get the login time out.
     *
     * @return int The login time out
     */
    private int getLoginTimeOut() {
        return mLoginTimeOut;
    }

    /**
     * Lazily filled by connectionToDatabase; assignment is not synchronized, but concurrent
     * callers would only resolve the same class twice.
     */
    static Class dataSourceClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error, so a missing class aborts the caller
            // instead of being reported as a ReformletException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}

package oracle.webdb.reformlet.data.jdbc;

import java.io.Writer;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.util.ProviderSaveUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * JDBCDriverInfo holds the information necessary for Reformlets to connect
 * to a database through a JDBC driver.
 *
 * It has the following instance variables
 * <OL>
 *   <LI>mName: the name of this instance</LI>
 *   <LI>mSourceDataBase: the name of the database for which this instance
 *       is created.</LI>
 *   <LI>mSubProtocol: the sub protocol of the driver</LI>
 *   <LI>mConnectString: the URL in which Reformlets try to connect</LI>
 *   <LI>mDriverClass: the Name of the JDBC Driver class</LI>
 *   <LI>mDataSourceClass: Name of the data source class name for the jdbc connection </LI>
 *   <LI>mConnHandlerClass: Name of the connection handler class</LI>
 *   <LI>mLoginTimeOut: the Time out to be used. If unspecified the default value of 30 is used</LI>
 *   <LI>mConnPoolSize: the number of concurrent connections in the connection pool</LI>
 * </OL>
 */
public class JDBCDriverInfo
{
    /**
     * Driver-type labels; this class only declares them and never checks any field against them.
     */
    public static final String DRIVER_TYPE_JDBC_THIN = "Oracle-thin";
    public static final String DRIVER_TYPE_JDBC_THICK = "Oracle-oci8";
    public static final String DRIVER_TYPE_JDBC_ODBC = "JDBC-ODBC Bridge";

    public static final String DRIVER_TYPE_SQL_SERVER = "SQL-Server";
    public static final String DRIVER_TYPE_SYBASE_SERVER = "Sybase";

    public static final String DRIVER_TYPE_J2EE_DATA_SOURCE = "j2eeDataSource";

    /**
     * Pool size used when none is given, and the fallback when setConnPoolSize(String) gets text
     * that is not an integer.
     */
    public static final int DEFAULT_CONN_POOL_SIZE = 1;

    /**
     * Element and child-element names that toXML writes; renaming any of them changes the saved
     * XML layout.
     */
    private static final String NODE_NAME = "driverInfo";
    private static final String ATTR_NAME = "name";
    private static final String ATTR_SOURCE_DATABASE = "sourceDataBase";
    private static final String ATTR_SUB_PROTOCOL = "subProtocol";
    private static final String ATTR_CONNECT_STRING = "connectString";
    private static final String ATTR_DRIVER_CLASS_NAME = "driverClassName";
    private static final String ATTR_DATASOURCE_CLASS_NAME = "dataSourceClassName";
    private static final String ATTR_CONN_HANDLER_CLASS = "connHandlerClass";
    private static final String ATTR_CONN_POOL_SIZE = "connPoolSize";
    private static final String ATTR_LOGIN_TIME_OUT = "loginTimeOut";

    private String mName;
    private String mSourceDataBase;
    private String mSubProtocol;
    private String mConnectString;
    private String mDriverClass;
    private String mDataSourceClass;

    // Connection information
    private String mConnHandlerClass;
    /**
     * Login timeout used until a setter replaces it; the value is stored as given, with no range
     * check.
     */
    private int mLoginTimeOut = 30;
    private int mConnPoolSize = DEFAULT_CONN_POOL_SIZE;

    public JDBCDriverInfo()
    {
    }

    /**
     * The data source class name, pool size and login timeout are not constructor arguments, so
     * they keep their defaults (null, 1 and 30) until set.
     */
    public JDBCDriverInfo(String aName, String theSourceDB, String aSubProtocol,
        String aConnectString, String JDBCDriverClass, 
        String connHandlerClass)
    {
        setName(aName);
        setSourceDataBase(theSourceDB);
        setSubProtocol(aSubProtocol);
        setConnectString(aConnectString);
        setDriverClassName(JDBCDriverClass);
	setConnHandlerClass(connHandlerClass);
    }

    public void setName(String aName)
    {
        mName = aName;
    }

    public String getName()
    {
        return mName;
    }

    public void setSourceDataBase(String aDataBase)
    {
        mSourceDataBase = aDataBase;
    }

    public String getSourceDataBase()
    {
        return mSourceDataBase;
    }

    public void setSubProtocol(String aSubProtocol)
    {
        mSubProtocol = aSubProtocol;
    }

    public String getSubProtocol()
    {
        return mSubProtocol;
    }

    public void setConnectString(String aConnectString)
    {
        mConnectString = aConnectString;
    }

    public String getConnectString()
    {
        return mConnectString;
    }

    public void setDriverClassName(String JDBCDriverClass)
    {
        mDriverClass = JDBCDriverClass;
    }

    public String getDriverClassName()
    {
        return mDriverClass;
    }

    public void setDataSourceClassName(String dataSourceClass)
    {
        mDataSourceClass = dataSourceClass;
    }

    public String getDataSourceClassName()
    {
        return mDataSourceClass;
    }

    /**
     * setLoginTimeOut: sets the login time out for this instance.
     * @param timeOut String. It needs to be a valid integer.
     *
     */
    public void setLoginTimeOut(String timeOut) throws ReformletException 
    {
        // A null or non-numeric string makes Integer.parseInt throw NumberFormatException, which
        // is rethrown as a ReformletException; the stored timeout then keeps its old value.
        try {
          setLoginTimeOut(Integer.parseInt(timeOut));
          return;
        } catch (NumberFormatException nfe) {
          throw new ReformletException("Login Time out specified is not integer");
        }
    }

    /**
     * setLoginTimeOut: sets the login time out for this instance.
     * @param timeOut int
     *
     */
    public void setLoginTimeOut(int timeOut) 
    {
        mLoginTimeOut = timeOut;
    }
 
    /**
     * getLoginTimeOut: returns the login time out for this instance
     *
     */       
    public int getLoginTimeOut() 
    {
        return mLoginTimeOut;
    }

    /**
     * setConnPoolSize: sets the size of the connection pool for this instance.
     * @param connPoolSize String. It needs to be a valid integer.
     *
     */
    public void setConnPoolSize(String connPoolSize) throws ReformletException 
    {
        // Unlike setLoginTimeOut(String), bad input is not thrown back to the caller. It is logged
        // and the pool size becomes DEFAULT_CONN_POOL_SIZE, so "abc" or null gives a size of 1.
        try {
          setConnPoolSize(Integer.parseInt(connPoolSize));
        } catch(NumberFormatException nfe) {
            // log the error and fall back to the default pool size
            LogManager.severe("Conn Pool Size specified is not integer", nfe);
            setConnPoolSize(DEFAULT_CONN_POOL_SIZE);
        }
    }

    /**
     * setConnPoolSize: sets the size of the connection pool for this instance.
     * @param connPoolSize int
     *
     */
    public void setConnPoolSize(int connPoolSize) 
    {
        // Stored as given; zero or negative sizes are not rejected here.
        mConnPoolSize = connPoolSize;
    }
 
    /**
     * getConnPoolSize: returns the size of the connection pool for this instance.
     *
     */       
    public int getConnPoolSize() 
    {
        return mConnPoolSize;
    }


    public void setConnHandlerClass(String connHandlerClass)
    {
	mConnHandlerClass = connHandlerClass;
    }

    public String getConnHandlerClass()
    {
	return mConnHandlerClass;
    }

    /**
     * Prints a sample instance built from fixed literal values; no connection is opened.
     */
    public static void main (String args[])
    {
        JDBCDriverInfo driverInfo =
            new JDBCDriverInfo("oracleThin", "Oracle", "oracle:thin",
                "mainProtocol:subProtocol:@databaseName",
                "oracle.jdbc.driver.OracleDriver", 
		"oracle.webdb.reformlet.data.jdbc.JDBCConnectionHandling");

        System.out.println(Utility.concatenateStrings(new String[] {"Name=",
            driverInfo.getName(), " sourceDataBase=", 
	    driverInfo.getSourceDataBase(), " subProtocol=",
            driverInfo.getSubProtocol(), " connectString=",
	    driverInfo.getConnectString(), " driverClass=",
            driverInfo.getDriverClassName(), " connHandlerClass=",
	    driverInfo.getConnHandlerClass()}, 300));
    }

    /**
     * Lists the string fields only; the pool size and login timeout are left out. A null field
     * prints as whatever SimpleStringBuffer appends for null.
     */
    public String toString()
    {
        final String EQUAL = "=";
        final String SPACE = " ";

        SimpleStringBuffer stringBuffer = new SimpleStringBuffer(300);
        stringBuffer.append("Name").append(EQUAL).append(getName());
        stringBuffer.append(SPACE).append("sourceDataBase").append(EQUAL).append(getSourceDataBase());
        stringBuffer.append(SPACE).append("subProtocol").append(EQUAL).append(getSubProtocol());
        stringBuffer.append(SPACE).append("connectString").append(EQUAL).append(getConnectString());
        stringBuffer.append(SPACE).append("driverClass").append(EQUAL).append(getDriverClassName());
        stringBuffer.append(SPACE).append("dataSourceClass").append(EQUAL).append(getDataSourceClassName());
        stringBuffer.append(SPACE).append("connHandlerClass").append(EQUAL).append(getConnHandlerClass());

        return stringBuffer.toString();
    }
 
    /**
     * toXML: writes the information in this instance to the given writer
     *
     */
    public void toXML(Writer out) throws ReformletException 
    {
        String fullClassName = new SimpleStringBuffer(" class=\"").append(getClass().getName()).append("\"").toString();
 
        try {
            // Opens the driverInfo element, with the runtime class name as its "class" attribute.
            // It is closed by hand after the children, so every child must be written between
            // these two points.
            ProviderSaveUtils.writeNodeWithAttribute(out, NODE_NAME, "class", 
                getClass().getName(), false, false);
            ProviderSaveUtils.writeNode(out, ATTR_NAME, getName(), false);
            ProviderSaveUtils.writeNode(out, ATTR_SOURCE_DATABASE, 
                getSourceDataBase(), false);
            ProviderSaveUtils.writeNode(out, ATTR_SUB_PROTOCOL, 
                getSubProtocol(), false);
            ProviderSaveUtils.writeNode(out, ATTR_CONNECT_STRING, 
                getConnectString(), false);
            ProviderSaveUtils.writeNode(out, ATTR_DRIVER_CLASS_NAME, 
                getDriverClassName(), false); 
            ProviderSaveUtils.writeNode(out, ATTR_DATASOURCE_CLASS_NAME, 
                getDataSourceClassName(), false); 
            ProviderSaveUtils.writeNode(out, ATTR_CONN_HANDLER_CLASS,
                getConnHandlerClass(), false);
            // Numbers are written as decimal text, e.g. pool size 1 becomes "1".
            ProviderSaveUtils.writeNode(out, ATTR_CONN_POOL_SIZE, 
                Integer.toString(getConnPoolSize()), false); 
            ProviderSaveUtils.writeNode(out, ATTR_LOGIN_TIME_OUT, 
                Integer.toString(getLoginTimeOut()), false); 
            // Closes the element opened by writeNodeWithAttribute above.
            out.write("</" + NODE_NAME + ">");
            out.flush();
        } catch( Exception excp ) {
            // Any failure, including I/O on the writer, is logged and rethrown under the
            // "XmlBadSerialize" key. Part of the element may already have been written to out.
            LogManager.severe(
                Utility.concatenateStrings(
                    "Unable to write JDBCDriverInfo. Exception is : ", 
                    excp.toString()));
            throw new ReformletException ( excp, "XmlBadSerialize");
 
        }
    }
}

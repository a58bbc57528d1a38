/*
 * Checks and connects to the Web Clipping Repository database and supplies JDBC helpers for the
 * rest of the repository package. testDbConnection picks a WcDataSourceInfo through
 * getDataSourceInfo, opens a connection with buildDbConnection, then maps the result of
 * checkListOfTables or any failure to one of the status constants. getDataSourceInfo chooses the
 * RAA path, a custom URL, user and password, or a debug fallback, depending on application
 * properties. The finallyClose overloads and rollback log SQL errors instead of throwing them, so
 * they can run in finally blocks without hiding the first exception.
 */
package oracle.portal.wcs.repository;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import oracle.jdbc.driver.OracleDriver;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.util.SecurityUtil;
import oracle.portal.wcs.util.log.Logger;

public class WcRepositoryUtils {
    /**
     * Status codes returned by testDbConnection; checkListOfTables produces the last five, from
     * DB_USER_NOT_CORRECT onward.
     */
    public final static int RAA_SCHEMA_NOT_EXIST = -1;
    public final static int RAA_SCHEMA_INIT_FAILED = 0;
    public final static int DB_USER_NOT_DEFINED = 1;
    public final static int DB_USER_NOT_CORRECT = 2;
    public final static int DB_USER_SCHEMA_WRONG = 3;
    public final static int DB_USER_SCHEMA_EMPTY = 4;
    public final static int DB_USER_TEST_SUCCEED = 5;
    public final static int DB_USER_SCHEMA_90240 = 6;

    /**
     * Tables that must all exist for the schema to count as installed; entries are upper case to
     * match the names collected in checkListOfTables.
     */
    static private List ms_dbTables;
    /**
     * Tables that must also exist for the schema to count as current; if they are absent,
     * checkListOfTables reports DB_USER_SCHEMA_90240.
     */
    static private List ms_db904Tables;

    static final String SSL_KEY = "repository.key";

    static {
        ms_dbTables = Arrays.asList((new String[] {
            "WWWCP_BROWSE_URL$"
           ,"WWWCP_CLIPPING$"
           ,"WWWCP_CLIPPING_LOCATOR$"
           ,"WWWCP_CUSTOMIZATION$"
           ,"WWWCP_CUSTOMIZATION_MAP$"
           ,"WWWCP_DEFAULT_URL_PARAMETER$"
           ,"WWWCP_OBFUSCATION$"
           ,"WWWCP_URL_PARAMETER$"
        }));
        ms_db904Tables = Arrays.asList(new String[] {
            "WWWCP_ELEMENT_PATH$"
           ,"WWWCP_RENDER_LOG$"
        });
    }

    /**
     * <code>padForEncrypt</code> pads the UTF-8 bytes of <code>szParamValue</code>
     * with zero bytes up to a multiple of 8 so it can be encrypted.
     *
     * @return  Returns <code>szParamValue</code> unchanged if it is not
     *      encrypted, is <code>null</code> or needs no padding;
     *      otherwise returns the padded value
     *
     */
    static String padForEncrypt(boolean bEncrypted, String szParamValue)
    {
       if (!bEncrypted || szParamValue == null)
       {
          return szParamValue;
       }
       else
       {
          try
          {
             // Padding is counted in encoded bytes, not characters, so multi-byte characters
             // change the amount of padding.
             byte[] bytes = szParamValue.getBytes("UTF-8");
             // The result is always between 1 and 8; for example, 10 bytes give 8 - 2 = 6 pad
             // bytes for a total of 16, while 16 bytes give 8, which means no padding is needed.
             int iPadSize = 8-(bytes.length % 8);
             if (iPadSize == 8) //bytes.length % 8 == 0, no need to pad.
             {
                return szParamValue;
             }
             else
             {
                ByteArrayOutputStream baos = new ByteArrayOutputStream(bytes.length+iPadSize);
                for (int i=0; i<bytes.length; i++)
                {
                   baos.write(bytes[i]);
                }
                for (int i=0; i<iPadSize; i++)
                {
                   baos.write(0);
                }
                // Each zero byte decodes to a NUL character, so the returned string is longer than
                // the input by iPadSize characters.
                return baos.toString("UTF-8");
             }
          }
          catch (UnsupportedEncodingException ueee)
          {
             return szParamValue;
          }
       }
    }

    /**
     * Binds the four key fields in a fixed order, starting at iStartingIndex, and returns the next
     * free index; starting at 1 fills parameters 1 to 4 and returns 5, so callers can keep binding
     * after the key.
     */
    static int setKeyValues(PreparedStatement ps, ClippingKey key, int iStartingIndex) throws SQLException
    {
        ps.setString(iStartingIndex++, key.getProviderId());
        ps.setString(iStartingIndex++, key.getPortletId());
        ps.setString(iStartingIndex++, key.getPortletInstanceName());
        ps.setString(iStartingIndex++, key.getPortalUserId());

        return iStartingIndex;
    }

    public static int testDbConnection (ApplicationContext appCtx) {
        WcDataSourceInfo dataSource = null;

        try {
            // Strict mode makes a missing RAA class throw instead of returning null, so that case
            // can be reported as RAA_SCHEMA_INIT_FAILED rather than DB_USER_NOT_DEFINED.
            dataSource = getDataSourceInfo(true);
        } catch (ClassNotFoundException cnfe) {
            return RAA_SCHEMA_INIT_FAILED;
        } catch (SecurityException e) {
            Logger.instance.log(e);
            return RAA_SCHEMA_INIT_FAILED;
        } catch (Throwable t) {
            Logger.instance.log(t);
            // Any other failure while choosing the data source, including one thrown by the RAA
            // constructor, is reported as RAA_SCHEMA_NOT_EXIST.
            return RAA_SCHEMA_NOT_EXIST;
        }

        if (dataSource == null) {
            Logger.instance.log("WARNING", "WCS Database connection is not defined");
            return DB_USER_NOT_DEFINED;
        }

        Connection conn = null;
        try {
            conn = buildDbConnection(dataSource);
            // It reaches here means WCS user exsits, check if it's schema created OK.
            return checkListOfTables(conn);
        } catch (SQLException sqle) {
            // Problem : WCS user was not created or wrong information is passed.
            Logger.instance.log("WARNING", "WCS Database User is not created correctly yet or wrong information is passed");
            Logger.instance.log(sqle);
            return DB_USER_NOT_CORRECT;
        } finally {
            // The connection opened here is closed on every path, including after
            // checkListOfTables returns.
            finallyClose(conn);
        }
    }

    public static final WcDataSourceInfo getDataSourceInfo() throws Exception
    {
        return getDataSourceInfo(false);
    }

    /**
     * When bStrict is false, RAA problems are logged and null is returned; when it is true, they
     * are rethrown to the caller.
     */
    public static final WcDataSourceInfo getDataSourceInfo(boolean bStrict) throws Exception
    {
        ApplicationContext appCtx = ApplicationContext.getInstance();

        if (appCtx.isTrue("wcr.db.use.raa"))
        {
            Logger.instance.log("INFO", "Use RAA to access Web Clipping Repository");
            String szUseAso = appCtx.getProperty("wcr.db.use.aso");
            Boolean bUseAso = Boolean.valueOf(szUseAso);
            // The Class object is looked up once and cached in wcRepositoryUtilsClass; its package
            // name is used to build the fully qualified name of WcRaaDataSourceInfo.
            Class clThis = (wcRepositoryUtilsClass == null)?(wcRepositoryUtilsClass=loadClassByName("oracle.portal.wcs.repository.WcRepositoryUtils")):wcRepositoryUtilsClass;
            String szClThis = clThis.getName();
            szClThis = szClThis.substring(0, szClThis.lastIndexOf(".")+1) + "WcRaaDataSourceInfo";
            String szRaaClass = "oracle.ias.repository.SchemaManager";
            try {
                // This probes for the RAA SchemaManager class before the RAA data source class is
                // loaded, so a missing RAA installation becomes a warning plus either null or
                // ClassNotFoundException.
                Class.forName(szRaaClass);
            } catch (ClassNotFoundException e) {
                Logger.instance.warn("RAA_NOT_AVAILABLE");
                if (bStrict) {
	            throw e;
		} else {
                    return null;
		}
            }

            try
            {
                ClassLoader classLoader = ((wcRepositoryUtilsClass == null)?(wcRepositoryUtilsClass=loadClassByName("oracle.portal.wcs.repository.WcRepositoryUtils")):wcRepositoryUtilsClass).getClassLoader();
                Class cls = classLoader.loadClass( szClThis );
                // The constructor is found by its primitive boolean parameter; reflection unboxes
                // the Boolean argument passed on the next line.
                Constructor ctor = cls.getConstructor(new Class[] {boolean.class});
                return (WcDataSourceInfo) ctor.newInstance(new Object[] {bUseAso});
            }
            catch (InvocationTargetException ite)
            {
                // This unwraps the exception thrown inside the WcRaaDataSourceInfo constructor, so
                // callers see the real cause instead of the reflection wrapper.
                Throwable t = ite.getTargetException();
                Logger.instance.warn("RAA_FAILED");
                if (bStrict) {
		    throw (Exception)t;
		} else {
                    Logger.instance.log(t);
                    return null;
		}
            }
        }

        String szDbUrl = appCtx.getProperty("wcr.db.url");
        String szDbUser = appCtx.getProperty("wcr.db.username");
        String szDbPass = appCtx.getProperty("wcr.db.password");
        String szDbAso = appCtx.getProperty("wcr.db.use.aso", String.valueOf(false));

        // All three settings must be non-blank; a single blank or missing one means no custom
        // repository is configured.
        if (szDbUrl == null || szDbUrl.trim().length() == 0 ||
            szDbUser == null || szDbUser.trim().length() == 0 ||
            szDbPass == null || szDbPass.trim().length() == 0) {
            // The back-door data source is used only when the "debug" system property is set;
            // otherwise the caller gets null, which testDbConnection reports as
            // DB_USER_NOT_DEFINED.
            if (System.getProperty("debug") != null) {
                Logger.instance.log("INFO", "Using BackDoorDataSourceInfo");
                return new WcBackDoorDataSourceInfo();
            } else {
                return null;
            }
        }

        Logger.instance.log("INFO", "Access a custom Web Clipping Repository");
        return new WcDefaultDataSourceInfo(szDbUser, szDbPass, szDbUrl, Boolean.valueOf(szDbAso).booleanValue());
    }

    public static final void enableConstraint(Connection conn, String szTable, String szConstraint) throws SQLException
    {
        modifyConstraint(conn, "ENABLE", szTable, szConstraint);
    }

    public static final void disableConstraint(Connection conn, String szTable, String szConstraint) throws SQLException
    {
        modifyConstraint(conn, "DISABLE", szTable, szConstraint);
    }

    private static final void modifyConstraint(Connection conn
                                             , String     szAction
                                             , String     szTable
                                             , String     szConstraint) throws SQLException
    {
        PreparedStatement stmt = null;
        try
        {
            // The table and constraint names are joined directly into the DDL text, so they must
            // be valid SQL identifiers.
            stmt = conn.prepareStatement("ALTER TABLE " + szTable + " " + szAction + " CONSTRAINT " + szConstraint);
            stmt.execute();
        }
        finally
        {
            // This closes the caller's connection as well as the statement, so the connection
            // cannot be used after enableConstraint or disableConstraint returns.
            finallyClose(stmt, conn);
        }
    }

    private static int checkListOfTables(Connection conn) throws SQLException {
        Statement stmt = null;
        ResultSet rsListOfTable = null;

        int iNumTables = 0;
        
        try {
            stmt = conn.createStatement();
            // Lists the current user's tables whose names start with WWWCP and end with $, which
            // is the naming pattern of both required lists.
            rsListOfTable = stmt.executeQuery("SELECT tname FROM tab WHERE tname LIKE 'WWWCP%$'");
            if (!rsListOfTable.next()) {
                Logger.instance.log("INFO", "WCS Database user is created and ready to install WCS schema");
                // No matching tables means the user exists but no schema has been installed yet.
                return DB_USER_SCHEMA_EMPTY;
            } else {
                List alResult = new ArrayList();
                do {
                    String szTable = rsListOfTable.getString(1);
                    if (szTable != null) {
                        // Names are upper-cased so that containsAll compares them with the
                        // upper-case entries in the required lists.
                        alResult.add(szTable.toUpperCase());
                    }
                } while (rsListOfTable.next());

                // The checks run in order: the base tables first, then the newer tables, so a
                // schema missing both is reported as wrong rather than as needing an upgrade.
                if (!alResult.containsAll(ms_dbTables)) {
                    Logger.instance.log("WARNING", "WCS Database Schema is not installed correctly");
                    return DB_USER_SCHEMA_WRONG;
                }

                if (!alResult.containsAll(ms_db904Tables)) {
                    Logger.instance.log("WARNING", "WCS Database Schema needs to be upgraded");
                    return DB_USER_SCHEMA_90240;
                }

                Logger.instance.log("INFO", "WCS Database Schema is ready to use");
                return DB_USER_TEST_SUCCEED;
            }
        } catch (SQLException e) {
            // A query failure, such as one caused by missing privileges, is reported the same way
            // as a failed login.
            return DB_USER_NOT_CORRECT;
        } finally {
            // Only the result set and statement are closed here; the connection belongs to the
            // caller.
            finallyClose(rsListOfTable);
            finallyClose(stmt);
        }
    }

    /**
     * Does nothing when conn is null, and logs rollback errors instead of throwing them.
     */
    static void rollback(Connection conn) {
        try
        {
            if (conn != null)
            {
                conn.rollback();
            }
        }
        catch (SQLException e)
        {
            logException(e, "rolling back Transaction...");
        }
    }

    public static void logException(SQLException e, String szCtx)
    {
        Logger.instance.log("ERROR", "Exception occured in " + szCtx);
        Logger.instance.log("ERROR", "SQL Error Code = \"" + e.getErrorCode()+ "\"");
        Logger.instance.log(e);
    }

    public static void finallyClose(Statement ps)
    {
        try
        {
            if (ps != null)
            {
                ps.close();
            }
        }
        catch (SQLException e)
        {
            logException(e, "closing PreparedStatement");
        }
    }

    /**
     * The statement is closed before its connection; each close logs its own error, so a failure
     * closing the statement does not stop the connection from being closed.
     */
    public static void finallyClose(Statement ps, Connection conn)
    {
        finallyClose(ps);
        finallyClose(conn);
    }

    static void finallyClose(Connection conn)
    {
        try
        {
            if (conn != null)
            {
                conn.close();
            }
        }
        catch (SQLException e)
        {
            logException(e, "closing Connection");
        }
    }

    static void finallyClose(ResultSet rs)
    {
        try
        {
            if (rs != null)
            {
                rs.close();
            }
        }
        catch (SQLException e)
        {
            logException(e, "closing ResultSet");
        }
    }


    /**
     * Opens and immediately closes a connection to check the given settings; unlike the other
     * overload, it throws any failure instead of returning a status code.
     */
    public static void testDbConnection(boolean bUseRaa,
                                        String szUrl,
                                        String szUsername,
                                        String szPassword,
                                        boolean bUseAso)
        throws Exception {
        Connection conn = null;
        WcDataSourceInfo info = null;

        try {
            if (bUseRaa) {
                info = new WcRaaDataSourceInfo(bUseAso);
            } else {
                info = new WcDefaultDataSourceInfo(szUsername, szPassword, szUrl, bUseAso);
            }

            conn = buildDbConnection(info);
        } finally {
            finallyClose(conn);
        }
    }

    private static Connection buildDbConnection(WcDataSourceInfo info) throws SQLException {
        Properties props = new Properties();
        props.put("user", info.getUsername());
        props.put("password", info.getPassword());
        // Native encryption settings are added to the connection properties only when the data
        // source asks for them.
        if (info.isUseAso()) {
            SecurityUtil.setAso(props);
        }
        // The Oracle driver is registered again on every call, before DriverManager looks up a
        // driver for the URL.
        DriverManager.registerDriver(new OracleDriver());
        return DriverManager.getConnection(info.getUrl(), props);
    }


    /**
     * Expects the database URL, user name and password as the first three arguments, and fails
     * with an index error if fewer are given.
     */
    public static void main(String[] args) {
        System.out.println("db url = " + args[0]);
        System.out.println("db user = " + args[1]);
        System.out.println("db pwd = " + args[2]);
        System.setProperty("wcs.dbaccess.backdoor", "true");

        ApplicationContext appCtx = ApplicationContext.getInstance();

        appCtx.setProperty("wcr.db.url", args[0]);
        appCtx.setProperty("wcr.db.username", args[1]);
        appCtx.setProperty("wcr.db.password", args[2]);

        System.out.println("test result = " + testDbConnection(appCtx));
    }

     static Class loadClassByName(String szClassName) {
        try {
            return Class.forName(szClassName);
        } catch (ClassNotFoundException e) {
            // Turns the checked lookup failure into an Error, so callers of this lazy class lookup
            // do not have to declare it.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Holds this class's Class object; it is null until the first RAA lookup in getDataSourceInfo
     * fills it.
     */
    static Class wcRepositoryUtilsClass;
}

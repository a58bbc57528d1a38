/*
 * Static helpers that open a JDBC connection through a configurable handler class, test connection
 * settings, read a query's column metadata and run queries. getConnection first builds a property
 * map from the settings and the driver info found in the JDBCDataDefinition. It then loads the
 * handler class named in that map through the thread's context class loader and calls its
 * connectionToDatabase(Map) method by reflection. Both testConnection overloads open a connection
 * and close it at once. getMetaData and executeQuery both put the parameter values into the query
 * text and pass it, with the bind variables, to a new JDBCQueryHandler; a SQLException comes back
 * as a ReformletException with a message key.
 */
package oracle.webdb.reformlet.data.jdbc;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;

/**
 * Holds no state: every method is static, so calls from several threads share nothing here.
 */
public class JDBCUtils
{
   //Checks for Connection Parameters.
    public static boolean testConnection(JDBCDataDefinition jdbcDefinition, 
                                         String portletInstanceName,
                                         String portalUser,
                                         String user, 
                                         String pswd,
                                         String dbConnUrl, 
                                         String driverProviderClassName)
    {
        try
        {
            // Uses DBURL mode with pool size 1, no data source name and no locale;
            // createPropertyMap requires non-blank user, password, URL, instance name and portal
            // user, so any blank one makes the test fail.
            Connection conn = getConnection(jdbcDefinition,
                                            portletInstanceName,
                                            portalUser,
                                            user,
                                            pswd,
                                            dbConnUrl,
                                            null,
                                            driverProviderClassName,
                                            "DBURL", 
                                            1,
                                            null);            
                                            
                                            
           // The connection only has to open; closing it at once means each test leaves no
           // connection behind.
           closeConnection(conn);
            return true;
        }
        catch (ReformletException re)
        {
          // Any ReformletException is logged and reported as false rather than thrown, including a
          // JdbcConnectionException for a blank field and a failure inside the handler.
          LogManager.log(Utility.concatenateStrings("JDBCUtils.testConnection1 : Unable to Get Connection",
                                                     re.toString()));
            return false;
        }
    }


    public static boolean testConnection(JDBCDataDefinition jdbcDefinition,
                                         String dataSourceName)
    {
        try
        {
            // DATASOURCE mode under the driver name "j2eeDataSource"; createPropertyMap forces
            // that name for DATASOURCE anyway, so the definition needs driver info registered
            // under it, and only dataSourceName is checked.
            Connection conn = getConnection(jdbcDefinition,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            dataSourceName, 
                                            "j2eeDataSource", 
                                            "DATASOURCE", 
                                            1,
                                            null);
           closeConnection(conn);
            return true;
        }
        catch (ReformletException re)
        {
          LogManager.log(Utility.concatenateStrings("JDBCUtils.testConnection2 : Unable to Get Connection",
                                                     re.toString()));
            return false;
        }
    }
   
 
    //Get the query metadata from the connection
    public static ResultSetMetaData getMetaData(JDBCDataDefinition jdbcDefinition,                                                
                                                Connection conn, 
                                                String query,
                                                Map paramValues,
                                                List bindVariables) throws ReformletException
    {

  // The start time feeds the perf log written after the metadata is copied.
  long start = System.currentTimeMillis();
    String queryText = query;	

        try 
        {
          //substitute the parameter values in the queryString.
          String paramSubstitutedQuery = Utility.substituteParamValue(query,
                                                                      paramValues);
          LogManager.debug(Utility.concatenateStrings("JDBCUtils.getMetadata QueryStringAfterParamSubstitution=", 
                                                      paramSubstitutedQuery));             
            // A new handler is built for each call from the substituted text, while the bind
            // variables are passed separately on the next line.
            JDBCQueryHandler jdbcQueryHandler = new JDBCQueryHandler(paramSubstitutedQuery);
            // Opens a statement inside the handler, which is closed further down once the values
            // have been copied out.
            ResultSetMetaData queryMetaData =  jdbcQueryHandler.getQueryMetaData(conn, bindVariables);

            //now populate the data object
            DefaultResultSetMetaData drsm = new DefaultResultSetMetaData();
            // JDBC columns are numbered from 1 but the arrays from 0; for colCount 3 the loop
            // reads columns 1 to 3 into indexes 0 to 2, and for 0 columns all arrays stay empty.
            int colCount = queryMetaData.getColumnCount();
            String[] names = new String[colCount];
            String[] labels = new String[colCount];
            int[] types = new int[colCount];
            int[] precisions = new int[colCount];
            int[] scales = new int[colCount];
            int[] displaySizes = new int[colCount];
            for (int i = 1; i<=colCount; i++)
            {
                names[i-1] = queryMetaData.getColumnName(i);
                labels[i-1] = queryMetaData.getColumnLabel(i);
                types[i-1] = queryMetaData.getColumnType(i);
                precisions[i-1] = queryMetaData.getPrecision(i);
                scales[i-1] = queryMetaData.getScale(i);
                displaySizes[i-1] = queryMetaData.getColumnDisplaySize(i);

            }
            drsm.setNames(names);
            drsm.setLabels(labels);
            drsm.setTypes(types);
            drsm.setPrecisions(precisions);
            drsm.setScales(scales);
            drsm.setDisplaySizes(displaySizes);
            // Runs only after all six arrays have been set on drsm.
            drsm.makeValidColumnNames();
            jdbcQueryHandler.closeStatement(); // close the statement that got created when queryHandler.getQueryMetaData.
       long end = System.currentTimeMillis();
       LogManager.perf(Utility.concatenateStrings("GET METADATA Time Taken=",
                                                  (new Long(end-start)).toString(),
                                                  " ms"));
            // drsm holds only copied strings and ints, so it can still be read after the statement
            // has been closed.
            return drsm;
        }
        catch (java.sql.SQLException se) 
        {
            LogManager.severe(se.toString(),se);
            // The SQLException is logged and wrapped under the key "UnableToParseJDBCQuery", with
            // the driver's localized message as its argument.
            throw new ReformletException(se, "UnableToParseJDBCQuery", se.getLocalizedMessage());
        }
    }


    //Run the query and return its result set
    public static ResultSet executeQuery(JDBCDataDefinition jdbcDefinition,
                                      Connection conn, 
                                      String query, 
                                      Map paramValues,
                                      List bindVariables) throws ReformletException
    {
  long start = System.currentTimeMillis();
  String queryText = query;
        try 
        {
            /*insert the parameter values in the queryString.
             */
            String paramSubstitutedQuery = Utility.substituteParamValue(query,paramValues);
            LogManager.debug(Utility.concatenateStrings("JDBCUtils.getMetadata QueryStringAfterParamSubstitution=",
                                                         paramSubstitutedQuery));
            JDBCQueryHandler jdbcQueryHandler = new JDBCQueryHandler(paramSubstitutedQuery);
            // bindVariables.toString() is called directly, so this method needs a non-null list.
            LogManager.debug(Utility.concatenateStrings("JDBCUtil.executeQuery List of Bind Variables",
                    bindVariables.toString()) ); 
            // Unlike getMetaData, nothing is closed here, so the returned ResultSet stays open and
            // the caller must finish with it.
            ResultSet result = jdbcQueryHandler.executeQuery(conn, bindVariables);
      long end = System.currentTimeMillis();
      LogManager.perf(Utility.concatenateStrings("EXECUTE QUERY Time Taken=",
                                                  ( new Long(end-start)).toString(),
                                                  " ms"));
            return result;
        }
        catch (java.sql.SQLException se) 
        {
            LogManager.severe(se.toString(), se);
            // Wrapped under "UnableToExecuteJDBCQuery", with the driver's localized message.
            throw new ReformletException(se,"UnableToExecuteJDBCQuery", se.getLocalizedMessage());
        }

    }

    //Create DB Connection
    //Load the connection handler class and get a connection from it.
    public  static Connection getConnection(JDBCDataDefinition m_jdbcDefinition,
                              String portletInstanceName, 
                              String portalUserName,
                              String userName,
                              String password, 
                              String dbConnURL, 
                              String dataSourceName,
                              String driverName, 
                              String dbConnType,
                              int    connPoolSize,
                              Locale locale)
                              throws ReformletException
    {
    //log the Params
LogManager.debug(Utility.concatenateStrings (new String[]{"JDBCUtils.getConnection: dbConnType=",dbConnType ,
             "=userName=",userName,
             "=dbConnURL=",dbConnURL,
             "=dataSourceName=", dataSourceName,
                                               "=driverName=", driverName}, 200));
    
        // The timing covers building the property map, loading the handler and opening the
        // connection.
        long startTime = System.currentTimeMillis();
       // Built outside the try block, so its validation exceptions reach the caller without the
       // severe log below.
       Map jdbcProps = createPropertyMap(m_jdbcDefinition,
                                          portletInstanceName,
                                          portalUserName,
                                          userName,
                                          password, 
                                          dbConnURL,
                                          dataSourceName,
                                          driverName,
                                          dbConnType,
                                          connPoolSize,
                                          locale);
        try
        {
          // Invoke the connection Handler class.
       Class cls = Class.forName((String)jdbcProps.get("connHandlerClassName"),
                                                 true,
                                                 Thread.currentThread().getContextClassLoader());
       
       // Each call creates a new handler object, so the handler class needs a public no-argument
       // constructor.
       Object clsObject = cls.newInstance();
       
       // The method is looked up by its exact parameter type java.util.Map, so the handler must
       // declare connectionToDatabase(Map) as a public method; its return value is checked only
       // after the call.
       Object jdbcConnection =cls.getMethod("connectionToDatabase",
                                             Class.forName("java.util.Map")).invoke(clsObject, 
                               jdbcProps);

      // A null result and a result that is not a Connection are each reported under their own
      // message key in the caller's locale.
      if(jdbcConnection == null)
      {             
         throw new ReformletException("NullJDBCConnectionObject",locale);
      }        
      else if (!(jdbcConnection instanceof Connection))
      {
         throw new ReformletException("NotOfTypeJDBCConnection",locale);
      }

      long endTime = System.currentTimeMillis();
      LogManager.perf(Utility.concatenateStrings("GET CONNECTION Time Taken=",
                                                (new Long(endTime-startTime)).toString(),
                                                " ms"));

      // The cast cannot fail here because of the instanceof check above.
      return (Connection)jdbcConnection;
    }
    catch(ReformletException re1)
    {
      // Rethrown unchanged after logging, so the null and wrong-type keys reach the caller as they
      // are.
      LogManager.severe("JDBCUtils.getConnection: Exception occured ",re1);
      throw re1;
    }
        catch(ClassNotFoundException ce)
        {
            LogManager.severe("JDBCUtils.getConnection:Connectionclass not found",ce);
            // Each kind of reflection failure is logged with its own text but wrapped under the
            // same key, "UnableToGetJDBCConnection".
            throw new ReformletException(ce,"UnableToGetJDBCConnection");
           
        }
        catch(NoSuchMethodException me)
        {
            LogManager.severe("JDBCUtils.getConnection:connectToDataBase method not found",me);
            throw new ReformletException(me,"UnableToGetJDBCConnection");
           
        }
        catch(IllegalAccessException ie)
        {
            LogManager.severe("JDBCUtils.getConnection:illegalAccessToClass ",ie);
            throw new ReformletException(ie,"UnableToGetJDBCConnection");
            
        }
        catch(InstantiationException ie)
        {
            LogManager.severe("JDBCUtils.getConnection:Couldn't instantiate  ConnectionHandler class",ie);
            throw new ReformletException(ie,"UnableToGetJDBCConnection");
            
        }
        catch(InvocationTargetException ite)
        {
             LogManager.severe("JDBCUtils.getConnection:Couldn't invoke method ",ite);
            // getTargetException gives the exception the handler itself threw, so its message, not
            // the reflection wrapper's, becomes the message argument.
            Throwable originalException = ite.getTargetException();
            throw new ReformletException(ite,
                                         "UnableToGetJDBCConnection", 
                                         originalException.getLocalizedMessage()); 
           
        }
    }
    
  
  
  /**
   *  Builds the property map passed to the ConnectionHandler class.
   */
  private static Map createPropertyMap(JDBCDataDefinition m_jdbcDefinition,
                                          String portletInstanceName, 
                                          String portalUserName, 
                                          String userName,
                                          String password, 
                                          String dbConnURL, 
                                          String dataSourceName,
                                          String driverName, 
                                          String dbConnType,
                                          int    connPoolSize,
                                          Locale locale)
                                          throws ReformletException
  {
    // The locale goes in first, so every map returned holds it, whatever the connection type.
    Map jdbcProps = new HashMap(); 
    jdbcProps.put("reformletLocale", locale);
    
    // dbConnType must be non-null; for DATASOURCE any supplied driverName is replaced by
    // "j2eeDataSource".
    if(dbConnType.equals("DATASOURCE"))
      driverName = "j2eeDataSource";
 
    // Checked after that replacement, so only DBURL or other types can reach this with a null
    // name.
    if (driverName == null) 
    throw new JdbcConnectionException ("NullJDBCDriverClassName", locale);

    String thisDriverClass = driverName;
    // Driver info is found by driver name; an unknown name stops the build with
    // "UnableToLoadJDBCDriver".
    JDBCDriverInfo driverInfo = m_jdbcDefinition.getDriverInfo(thisDriverClass);
    if (driverInfo == null) 
    {
      throw new ReformletException("UnableToLoadJDBCDriver", locale);
    }
    else
    {
        // The login timeout is stored for every type that gets past the driver info check.
        jdbcProps.put("loginTimeOut", new Integer(driverInfo.getLoginTimeOut()));
      String connectionHandlerClass = driverInfo.getConnHandlerClass();
      // A null or blank handler class name is rejected here, before getConnection tries to load it
      // with Class.forName.
      if (connectionHandlerClass == null || connectionHandlerClass.trim().equals(""))
      {
        throw new ReformletException("NullJDBCConnectionHandlerClassName", locale);
      }
      else
      {
        jdbcProps.put("connHandlerClassName",connectionHandlerClass);
    
                    // For DBURL the fields are checked in a fixed order and the first blank one is
                    // reported; user name, password and URL raise JdbcConnectionException, while
                    // instance and portal user names raise a plain ReformletException.
                    if(dbConnType.equals("DBURL")) 
                    {
                        if (userName == null || userName.trim().equals(""))
                        {
                            throw new JdbcConnectionException("NullJDBCUserName", locale);
                        }
                        if (password == null || password.trim().equals(""))
                        {
                            throw new JdbcConnectionException("NullJDBCPassword", locale);
                        }
                        if (dbConnURL == null || dbConnURL.trim().equals(""))
                        {
                            throw new JdbcConnectionException("NullJDBCDBConnURL", locale);
                        }
                        if (portletInstanceName == null || portletInstanceName.trim().equals(""))
                        {
                            throw new ReformletException("NullReformletPortletInstanceName", locale);
                        }

                        if (portalUserName == null || portalUserName.trim().equals(""))
                        {
                            throw new ReformletException("NullReformletPortalUserName", locale);
                        }

                        // These keys are the map contract that the handler class reads.
                        jdbcProps.put("userName",userName);
                        jdbcProps.put("password",password);
                        jdbcProps.put("dbConnURL",dbConnURL);
                          jdbcProps.put("driverClassName",driverInfo.getDriverClassName());
                        jdbcProps.put("dataSourceClassName",driverInfo.getDataSourceClassName());
                          jdbcProps.put("driverSubProtocol",driverInfo.getSubProtocol());
                          jdbcProps.put("driverConnectString",driverInfo.getConnectString());

                        // The definition itself is passed to the handler.
                        jdbcProps.put("JDBCDataDefnInstance",m_jdbcDefinition);
                        jdbcProps.put("reformletPortletInstanceName",portletInstanceName);
                        jdbcProps.put("reformletPortalUserName",portalUserName);
                          jdbcProps.put("driverName",driverName);
                          // The pool size is stored as an Integer because a Map holds only
                          // objects.
                          jdbcProps.put("connPoolSize",new Integer(connPoolSize));
                    }
                    else if(dbConnType.equals("DATASOURCE")) 
                    {
                        // DATASOURCE needs only a non-blank data source name beyond the shared
                        // entries.
                        if (dataSourceName == null || dataSourceName.trim().equals(""))
                        {
                            throw new ReformletException("NullJDBCDataSourceName", locale);
                        }
                        jdbcProps.put("dataSourceName",dataSourceName);
                    }
      }//End of Else construct
    }//End of Else construct
    // Any other dbConnType returns a map holding only the locale, login timeout and handler class
    // name.
    return jdbcProps;
  }

	//Close Database Connection
    public static void closeConnection(Connection conn)
    {
        try
        {
			// A null or already closed connection is skipped, so a second call on the same
			// connection does nothing.
			if ((conn != null) && (! conn.isClosed())) 
				conn.close();
        }
        catch(SQLException e)
        {
           // A failed close is only logged, so a connection test that opened fine still returns
           // true.
           LogManager.severe ("JDBCUtils.closeConnection", e);
        }
    }
}

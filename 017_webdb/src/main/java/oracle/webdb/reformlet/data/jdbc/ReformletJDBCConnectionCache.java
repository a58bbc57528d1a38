package oracle.webdb.reformlet.data.jdbc;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import oracle.jdbc.pool.OracleConnectionCacheImpl;
import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Central cache of the reformlet JDBC data sources.
 *
 *  Data sources are looked up by URL, user and password combination and are
 *  reference counted; a data source is closed when its reference count drops to zero.
 *  The data source used by each portlet instance and portal user combination is
 *  also recorded, so that it can be released later.
 */

public class ReformletJDBCConnectionCache
{
	public static final int DEFAULT_CONNECTION_POOL_SIZE = 5;
    public static final int DEFAULT_LOGIN_TIME_OUT = 10; // Default login time out for a connection to database.
  private static ReformletJDBCConnectionCache sReformletJDBCConnectionCache = new ReformletJDBCConnectionCache();
	private Map mDataSourceMap = new HashMap(20);
  private Map mDataSourceReferenceMap = new HashMap(20);
  private Map mPIAndUserDataSourceMap = new HashMap(20); //keyed by portlet instance name + portal user name.
  private Object mDataSourceMapLock = new Object(); //for multi-threaded access. same datasource can be asked by two user-instance combinations.
  private Object mPIAndUserDataSourceMapLock = new Object(); // for the above reason.
  
  private static final String DEFAULT_USER = "oracle.webdb.reformlet.data.jdbc.ReformletJDBCConnectionCache._default_user_";

  // ends the portlet instance name in a key, so the keys of one instance do not begin those of another
  private static final String KEY_SEPARATOR = "\u0000";

 
    
  public static ReformletJDBCConnectionCache getInstance()
  {
      return sReformletJDBCConnectionCache;
  }

	/**
	 * Gets the data source for the connection information (a cached one is reused)
	 * and records it for the portlet instance and portal user.
	 */
	public static DataSource getDataSource ( String portletInstanceName,
                                    		 String portalUser,
                                    		 String dbConnURL,
                                    		 String user, 
                                    		 String pswd,
                                    		 String driverProviderClassName,
                                    		 String serverName,
                                    		 String portNumber,
                                    		 String dataSourceClassName,
                                         int maxLoginTimeOut,
                                         int maxConnectionPoolSize)  
                                         throws SQLException
    {
    	DataSource ds = null;
    	
    	LogManager.debug (Utility.concatenateStrings(new String[]{"ReformletJDBCConnectionCache:getDataSource=",
    																															portletInstanceName,
    																															"=",
    																																portalUser,
    																																"=",
    																																dbConnURL,
    																																"=",
    																																user}, 100));
    	ds = getDataSource(dbConnURL,
                    			 user, 
				                 pswd,
                    				 driverProviderClassName,
                    				 serverName,
                    				 portNumber,
                    				 dataSourceClassName,
                    				 maxLoginTimeOut,
                             maxConnectionPoolSize);

    	String piAndUserKey = Utility.concatenateStrings(portletInstanceName,
                                                          KEY_SEPARATOR,
                                                          portalUser);
    
      synchronized (getInstance().mPIAndUserDataSourceMapLock)
      {
          Object dataSourceObject = getInstance().mPIAndUserDataSourceMap.get(piAndUserKey);
      	  if (dataSourceObject == null)
      	  {
    		    LogManager.debug("ReformletJDBCConnectionCache:getDataSource portlet instance + userName doesn't have datasource");
				    /*since the portlet instance and user have no datasource, check against the default user*/
            String piAndUserKeyWithDefaultUser = Utility.concatenateStrings(portletInstanceName,
                                                                             KEY_SEPARATOR,
                                                                             DEFAULT_USER);
            Object dataSourceObjectExistingInPIUserKey =  getInstance().mPIAndUserDataSourceMap.get(piAndUserKeyWithDefaultUser);
            if(dataSourceObjectExistingInPIUserKey == null)
    		    {
        			LogManager.debug("ReformletJDBCConnectionCache:getDataSource portlet instance + defaultUser doesn't have datasource");
					    //even the default user doesn't exist.
    				  //put as default user.
					    getInstance().mPIAndUserDataSourceMap.put(piAndUserKeyWithDefaultUser,ds);
    		    }
          else
    		    {
    				  LogManager.debug("ReformletJDBCConnectionCache:getDataSource portlet instance + defaultUser has datasource");
    				  DataSource dataSourceExisting = (DataSource) dataSourceObjectExistingInPIUserKey;
    				  if(dataSourceExisting != ds)
    				  {
        					LogManager.debug("ReformletJDBCConnectionCache:getDataSource portlet instance+userName's data source doesn't match with defaultUser's dataSource");
        					getInstance().mPIAndUserDataSourceMap.put(piAndUserKey,ds);
    				  }
              else//already recorded for the default user
              {
                    releaseDataSource(dataSourceExisting);
              }
    		    }
    	  }//end of if for piAndUserDataSource is null for the ds fetched
        else //not null
        {
      		  LogManager.debug("ReformletJDBCConnectionCache:getDataSource portlet instance + userName has datasource");
      		  DataSource dataSourceExisting = (DataSource)dataSourceObject;
      		  //check if the data source has changed for that instance + user
      		  if (dataSourceExisting != ds)
      		  {
        			LogManager.debug("ReformletJDBCConnectionCache:getDataSource portlet instance+userName's data source has changed");
        			getInstance().mPIAndUserDataSourceMap.put(piAndUserKey,ds);
      		  }
            releaseDataSource(dataSourceExisting);
        } //end of if for piAndUserDataSource not null
      }//synch block
    	return ds;
    }

	/**
   * Gets the data source with the default login timeout and max pool size.
	 */
	public static DataSource getDataSource(String dbConnURL,
                                    		 String user, 
                                    		 String pswd,
                                    		 String driverProviderClassName,
                                    		 String serverName,
                                    		 String portNumber,
                                    		 String dataSourceClassName)
                                    		throws SQLException
    {
    return getDataSource(dbConnURL,
                          user, 
    				              pswd,
    				              driverProviderClassName,
    				              serverName,
    				              portNumber,
    				              dataSourceClassName,
    				              DEFAULT_LOGIN_TIME_OUT,
                          DEFAULT_CONNECTION_POOL_SIZE);
    }

  /**
   *   Creates the data source or reuses the cached one, and increments its reference count.
   */
  public static DataSource getDataSource(String dbConnURL,
                                         String user,
                                         String pswd,
                                         String driverProviderClassName,
                                         String serverName,      
                                         String portNumber,      
                                         String dataSourceClassName,
                                         int loginTimeOut,
                                         int connPoolSize)   				        
                                        throws SQLException
  {
  
    String dataSourceKey = Utility.concatenateStrings(new String[]{
                                                                   dbConnURL.toUpperCase(),
                                                                   user,
                                                                   pswd}, 100).toString();
      DataSource ds = null;
      //For multi-threaded scenario where different users are trying to fetch same datasource
      synchronized (getInstance().mDataSourceMapLock)
      {
          Object dataSourceObject = getInstance().mDataSourceMap.get(dataSourceKey);
          if (dataSourceObject != null) //re-use existing data source
          {
            ds = (DataSource)dataSourceObject;
            LogManager.debug(Utility.concatenateStrings(new String[]{
                                                                             "ReformletJDBCConnectionCache.getDataSource()",
                                                                             " : DataSource Found"
                                                                             }, 100));
          }//end of alive data source present
          else //does not exist. so create a new object
          {
              LogManager.debug("ReformletJDBCConnectionCache.getDataSource() :  DataSource not found. So Get a new DataSource Instance");
            if(dataSourceClassName == null || dataSourceClassName.length() <=0)
            {
                  //No data source class given: use the Oracle connection cache
                    ds = new OracleConnectionCacheImpl();                                                            
                    ((OracleConnectionCacheImpl)ds).setURL(dbConnURL);
                    ((OracleConnectionCacheImpl)ds).setUser(user);
                    ((OracleConnectionCacheImpl)ds).setPassword(pswd);
					ds.setLoginTimeout(loginTimeOut);
                    ((OracleConnectionCacheImpl)ds).setMaxLimit(connPoolSize);
               
            }//end of dataSourceClassName == null
            else
            {
                 //the given data source class is configured through reflection.
                 int portNum = 0;
                 if(portNumber != null && portNumber.length() > 0)
                 {
                     try
                     {
                      portNum = Integer.valueOf(portNumber).intValue(); 
                     }
                     catch(Exception exp)
                     {
                        LogManager.warning(new SimpleStringBuffer(64).
                                              append("Non-numeric value is used for portNumber ").append(portNumber).toString());
                     }
                 }
                 try
                    {
                        java.lang.Class cls = java.lang.Class.forName(dataSourceClassName,true,
                        Thread.currentThread().getContextClassLoader());
                        ds =(DataSource)cls.newInstance();

                     cls.getMethod("setServerName",Class.forName("java.lang.String")).invoke(ds, serverName);
                     cls.getMethod("setPortNumber",Integer.TYPE).invoke(ds, new Integer(portNum));
                     cls.getMethod("setUser",Class.forName("java.lang.String")).invoke(ds, user);
                     cls.getMethod("setPassword",Class.forName("java.lang.String")).invoke(ds, pswd);
                                 cls.getMethod("setLoginTimeout",Integer.TYPE).invoke(ds,new Integer(loginTimeOut));
                    cls.getMethod("setMaxPoolSize",Integer.TYPE).invoke(ds,new Integer(connPoolSize));
                    }
                    catch(Exception e)//throw the exception to the caller
                    {
                        throw new java.sql.SQLException(e.getLocalizedMessage());
                    }
            }
            getInstance().mDataSourceMap.put(dataSourceKey,ds); //add to alive DataSource
         }//end of else for dataSourceObject == null
                  
          //increment the reference count.
       acquireDataSource(ds);  
	   
      } //end of synchronized block
      return ds;
   }
  
    /**
     * increment the count of the number of instances a datasource is being used.
     */
    private static void acquireDataSource(DataSource dataSource)
    throws java.sql.SQLException
    
    {
        int refcount = 0;
        Object dataSourceReferenceObject = getInstance().mDataSourceReferenceMap.get(dataSource);
        if(dataSourceReferenceObject == null)
        {
            LogManager.debug("ReformletJDBCConnectionCache.acquireDataSource() Current refCount=0");
        }
        else
        {
            int[] refcountobj = (int[])dataSourceReferenceObject;
            refcount = refcountobj[0];
            LogManager.debug(Utility.concatenateStrings(new String[] {
                                                                  "ReformletJDBCConnectionCache.acquireDataSource()",
                                                                  " Current refCount=",
                                                                  (new Integer(refcount)).toString()},100));
        }
        ++refcount;
        getInstance().mDataSourceReferenceMap.put(dataSource, new int[]{refcount});
    }
  
  /**
   *  decrements the reference count upon release of one instance
   *  as soon as the reference count turns zero, it closes the dataSource and removes it from the cache
   */
  public static void releaseDataSource(DataSource dataSource) throws SQLException
  {
    synchronized (getInstance().mDataSourceMapLock)
    {    
        Object dataSourceReferenceObject = getInstance().mDataSourceReferenceMap.get(dataSource);
        if(dataSourceReferenceObject == null)
        {
            LogManager.severe("ReformletJDBCConnectionCache.releaseDataSource() Current refCount=0");
        }
      else
      {
        int[] refCountArray = (int[])dataSourceReferenceObject;
        int newRefCount = refCountArray[0];
        LogManager.debug(Utility.concatenateStrings(new String[] {
                                            "ReformletJDBCConnectionCache.releaseDataSource()",
                                            " Current refCount=",
                                              (new Integer(newRefCount)).toString()},100));
          newRefCount--;
          if(newRefCount <= 0)
          {
             //no more users - so delete the entire cache for that connection.
             LogManager.debug("ReformletJDBCConnectionCache.releaseDataSource(): The new refcount is zero or negative, so close the data  source.");
            //clear from alive refcount
            getInstance().mDataSourceReferenceMap.remove(dataSource);
            //clear from alive connection pool
            getInstance().mDataSourceMap.values().remove(dataSource);
            //close the connections within the connection pool
              if(dataSource instanceof OracleConnectionCacheImpl)
              {
                  ((OracleConnectionCacheImpl)dataSource).close();
              }
              else
              {
                  try
                  {
                      dataSource.getClass().getMethod("close").invoke(dataSource);
                  }
                  catch(Exception exp)
                  {
                      LogManager.warning(new SimpleStringBuffer(64).
                                            append("Could not close data source ").append(exp.toString()).toString());
                  }
              }
          }
          else
          {
            getInstance().mDataSourceReferenceMap.put(dataSource, new int[] { newRefCount});
          }
      }
    }
  }

  public static void releaseDataSource( String dbConnURL,
                                        String user, 
                                        String pswd
                                    ) throws SQLException
  {
    String dataSourceKey = Utility.concatenateStrings(new String[]{
                                                                   dbConnURL.toUpperCase(),
                                                                   user,
                                                                   pswd}, 100).toString();
  
    LogManager.debug("ReformletJDBCConnectionCache.releaseDataSource() With Connection String");
    Object dataSourceObject = null;
  
    synchronized (getInstance().mDataSourceMapLock)
    {    
        dataSourceObject = getInstance().mDataSourceMap.get(dataSourceKey);
      }
  
      if(dataSourceObject == null)
        {
            LogManager.severe(Utility.concatenateStrings(new String[] {
                                                                      "ReformletJDBCConnectionCache.releaseDataSource()",
                                                                      " :  There is no alive DataSource with this connection information",
                                                                      dbConnURL, "=", user
                                                                      }, 250));
        }
      else
      {
            releaseDataSource((DataSource)dataSourceObject);
        }
  }//releaseDataSource

  /**
   *  releases the data sources recorded for keys starting with the portlet instance name and the separator
   */
  public static void releaseDataSource(String portletInstanceName)
    throws SQLException
    {
        synchronized (getInstance().mPIAndUserDataSourceMapLock)
        {
            for (Iterator<String> it = ((Set<String>) getInstance().mPIAndUserDataSourceMap.keySet()).iterator();
                 it.hasNext();)
            {
                String piAndUserKey = it.next();
                if(piAndUserKey.startsWith(Utility.concatenateStrings(portletInstanceName, KEY_SEPARATOR)))
                {
          
                    releaseDataSource((DataSource)getInstance().mPIAndUserDataSourceMap.get(piAndUserKey));
                    it.remove();
                }//user has DataSource
            }//end of for
        }//end of synch block
        
    }//releaseDataSource


	public void finalize()
    {
    	//release the resources
      if(mDataSourceMap.size() > 0)
      {
          for (OracleConnectionCacheImpl aliveDataSource : (Collection<OracleConnectionCacheImpl>) mDataSourceMap.values())
          {
        		try
                {
						  aliveDataSource.close();
        		}
        		catch(SQLException exp)
        		{
             	  LogManager.severe ("Error in closing connection Cache ", exp);
        	 	}
       	}//end of for
        mDataSourceMap.clear();
        mDataSourceReferenceMap.clear();
        mPIAndUserDataSourceMap.clear();
      }
    }//end of finalize

  private ReformletJDBCConnectionCache()
  {
  }
}//end of class

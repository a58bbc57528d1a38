package oracle.webdb.reformlet.data;

import java.io.Writer;
import java.sql.ResultSetMetaData;
import java.util.Iterator;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;

/**
 * This class is a wrapper of some specific DataSourceDefinition. The prupose fo this class 
 * is to perform some common tasks for all DataSources.
 */
public class DataSourceDefinitionWrapper extends BaseDataDefinition implements DataSourceDefinition {
  /**
   * Target of every forwarded call; nothing in this class sets the inherited support flags, so
   * they stay false.
   */
  private DataSourceDefinition mDataSource;

  /**
   * Keeps outside callers from creating a wrapper without a delegate.
   */
  private DataSourceDefinitionWrapper() {
  }

  /**
   * Constructs a DataSourceDefinitionWrapper.
   *
   * @param dataSource a DataSourceDefinition
   */
  public DataSourceDefinitionWrapper(DataSourceDefinition dataSource) {
    mDataSource = dataSource;
  }

  /**
   * Perform getDataSource operation
   */
  public DataSourceDefinition getDataSource() {
    return mDataSource;
  }

  /** To perform the getName operation */
  public String getName() {
    // A failure in the delegate is logged and swallowed, and null is returned.
    String nm = null;
  	try {  
  		nm = mDataSource.getName();    
  	}  
  
  	catch(Exception e)  {  
  		Reformlet.log(e.toString());  
  	}
  
    return nm;
  }

  /**
   * Changes/Sets the name of the query
   * @param name String containing the name of the query
   */
  public void setName(String name) {
      // A failure is only logged, so the name may stay unchanged without the caller knowing.
      try {  
          mDataSource.setName(name);  
      }  
      
      catch(Exception e){  
          Reformlet.log(e.toString());  
      }  
  }

  /** Perform the toXML operation */
  public void toXML(Writer writer) throws Exception {
    // Failures are logged and rethrown.
    try {  
        mDataSource.toXML(writer);
    }  
    catch(Exception e) {
        Reformlet.log(e.toString());  
        throw e;
    }  
  }

  /** Perform the toXML operation */
  public void toXML(Writer writer, ReformletPersonalizationObject po) throws Exception {
    
    // Unlike the one-argument toXML, failures here are logged as severe before being rethrown.
    try
    {
      mDataSource.toXML(writer, po);
    } catch (Exception e) {
      LogManager.severe("Error in DataSourceDefinitionWrapper.toXML()", e);
      throw e;
    }
  }

  /** Gets the params */
  public String[] getParameters(ReformletPersonalizationObject po) throws Exception {
    return mDataSource.getParameters(po);
  }

  /** performs the getmetadata operation */
  public ResultSetMetaData getMetaData(ReformletPersonalizationObject po, Map params)
                                throws Exception {
    ResultSetMetaData rs = mDataSource.getMetaData(po, params);
    
    return rs;           
  }



  /** creates the context */
  public DataSourceContext createContext(ReformletPersonalizationObject po,Map params,
																				 PortletRenderRequest rndReq) throws Exception {
    DataSourceContext dataSrcContext = null;
    try  
    {
      // Only the delegate's createContext is timed.
      long  currentTimeStamp = System.currentTimeMillis();
      dataSrcContext = mDataSource.createContext(po, params, rndReq);
 			
      long timeSpan = System.currentTimeMillis() - currentTimeStamp;
      Reformlet.log(0, "Data Source: " + 
										mDataSource.getName() + " create context, " + timeSpan + " msec used");
      
      // A null or empty map logs a single line; otherwise each parameter is logged at level 2.
      if (params != null && params.size() != 0) {
        Reformlet.log(1, "Data source requested parameters:"); 
        for (Iterator i = params.keySet().iterator(); i.hasNext();) {
          String key = (String) i.next();
          Object obj = params.get(key);
          // A null value passes this check but is skipped below; values that are not String[] are
          // not logged.
          if (null == obj || obj instanceof String[]) {
            String strVals[] = (String[])obj;
            if (key == null || strVals == null) {
              continue;
            }
            StringBuffer sbLog = new StringBuffer();
            sbLog.append(key + ":");
            for (int j = 0; j < strVals.length; j++) {
              // Null entries are skipped; each kept value is followed by a space, for example key
              // "id" with {"3", null, "7"} logs "id:3 7 ".
              if (strVals[j] == null) {
                continue;
              }
              sbLog.append(strVals[j] + " ");
            }
            Reformlet.log(2, sbLog.toString());
          }
        }
      } else {
        Reformlet.log(1, "No data source requested parameters.");
      }
         
    }
    catch(Exception e)
    {
      throw e;
    }
   
    // The context is wrapped so its executions are timed and logged as well.
    return new DataSourceContextWrapper(dataSrcContext);
  }

  
  /*Deregisters the data source definition for the given portlet and personalization object */
 public void deregister(DefaultPortletInstance pi, ReformletPersonalizationObject po)
	  throws Exception
    {
      
    }
    
  
 /**
  * Forwarded to the wrapped definition.
  */
 public boolean isCustomDataSource()
 {
   return mDataSource.isCustomDataSource();
  }
  
  /**
   * Does nothing; the wrapped DataSourceDefinition is kept.
   */
  public void dispose()
  {
  }
}

/*
 * Wraps another DataSourceContext and passes calls through to it, timing each execute and
 * executeXML call and logging the elapsed milliseconds with LogManager.perf. The log line takes
 * its name from getDefinition, which also comes from the wrapped context. The raw result set is
 * returned inside a ResultSetWrapper.
 */
package oracle.webdb.reformlet.data;

import java.sql.ResultSet;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.api.data.DataSourceContext;
import oracle.webdb.reformlet.api.data.DataSourceDefinition;
import oracle.webdb.utils.SimpleStringBuffer;
import oracle.xml.parser.v2.XMLDocument;

/**
 * Wraps a DataSourceContext and logs the time used by its executions.
 */
 

public class DataSourceContextWrapper implements DataSourceContext {
   /**
    * Set once by the constructor; all methods except getEstimatedNumberOfRows delegate to it.
    */
   private DataSourceContext mDSCtx;

   public DataSourceDefinition getDefinition() {
     return mDSCtx.getDefinition();
   }

 public DataSourceContextWrapper(DataSourceContext contxt) {
   mDSCtx = contxt;
 }
 
  public DataSourceContext getBaseDataSourceContext()
  {
    return mDSCtx;
  }
 /** executes the data source
 * @return ResultSet wrapping the result of the data source
 * @exception Exception thrown if any
 */
 public ResultSet execute(int startRow, int maxRows) 
   throws Exception
 {
   long  currentTimeStamp = System.currentTimeMillis();
   // If the wrapped execute throws, nothing is logged and the exception propagates unchanged.
   ResultSet resultSet = mDSCtx.execute(startRow, maxRows);    
   
   long timeSpan = System.currentTimeMillis() - currentTimeStamp;
   
   // A maxRows of -1 is logged as all rows; startRow 1 with maxRows 50 logs "start from row: 1 for
   // maximum: 50 rows".
   LogManager.perf("Data Source: " + 
                   getDefinition().getName() + " execute" + 
                   ", start from row: " +
                   startRow + 
                   (maxRows ==-1 ? 
                    " for all rows" : 
                    " for maximum: " + maxRows + " rows") + 
                   ", " + timeSpan + " msec used.");
   
   // The wrapper passes itself along with the raw result set.
   return new ResultSetWrapper(this, resultSet);
 }
 
  public void dispose() {
    mDSCtx.dispose();
  }
 
 /** executes the data source
* @return XMLDocument contains formatted XML document
* @exception ReformletException thrown
*/
public XMLDocument executeXML(int startRow, int maxRows)  
   throws ReformletException  
{
  XMLDocument doc = null;
  long  currentTimeStamp = System.currentTimeMillis();
  doc = mDSCtx.executeXML(startRow, maxRows);  
  long timeSpan = System.currentTimeMillis() - currentTimeStamp;
  // Only the logging sits in this try; a logging failure becomes a ReformletException.
  try {
    LogManager.perf( new SimpleStringBuffer("Data Source: ").append( 
                getDefinition().getName()).append(
                " execute, start from row: ").append(
								startRow).append(
								(maxRows ==-1 ? 
								 " for all rows" : 
								 " for maximum: " + maxRows + " rows")).append(
							  ", ").append(timeSpan ).append(
								" msec used.").toString());
								
  }catch (Exception e) {
    throw new ReformletException(e, e.getLocalizedMessage());
  }
	
	return doc;                 
}

 public int getEstimatedNumberOfRows(int startRow)
									throws ReformletException
 {
   // Always returns 0, whatever startRow is, without asking the wrapped context.
   return 0;
 }
 
}

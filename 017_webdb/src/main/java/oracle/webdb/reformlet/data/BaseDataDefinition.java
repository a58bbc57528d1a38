package oracle.webdb.reformlet.data;

import java.io.Writer;
import java.util.Map;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.Utility;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.utils.SimpleStringBuffer;

/** This class contains common data definition information. <br>
 * For example, in JDBC case, there are some parameters I want the derived class
 * to expose so that some Data Source Providers can access them.
 * And for the sake of code commonality,  so do I prefer the derived class to expose them.
 * */

public abstract class BaseDataDefinition
{

  /**
   * Tag name of the element saveToXML writes around the basic search value.
   */
  public static final String ATTR_BASIC_SEARCH = "basicSearch";
    protected String mBasicSearch = null;
            
   /**
    * Both flags default to false; their getters only report the values a subclass assigns.
    */
   protected boolean mSupportsFetchByRange = false;
 protected boolean mSupportEstimatedNumberOfRows = false; 
 
 /**
   * Sets basic search field
   * @param basicSearch String
   */
   
 public void setBasicSearch(String basicSearch)
   {
       mBasicSearch = basicSearch;
   }
 
 /**
   * Returns basic search field
   * @return String
   */
   public String getBasicSearch()
   {
     return mBasicSearch;
   }
   
   /* Pass info about weather the underlying data source defninition (say, DataSourceDefinitionWrapper) 
   is supports fetch by range.
    */
    public boolean supportsFetchByRange()
   {
     return mSupportsFetchByRange;
   }
   
   /* Pass info about weather the underlying data source defninition (say, DataSourceDefinitionWrapper) 
   is supports estimated number of rows
    */
    public boolean supportEstimatedNumberOfRows()
   {
     return mSupportEstimatedNumberOfRows;
   }
   
  /** writes the query description in Xml format for storing in po.    
  * @param po ReformletPersonalizationObject
  *@exception ReformletException thrown
  */
  public void saveToXML(Writer writer,
                        ReformletPersonalizationObject po)
    throws ReformletException
  {    
     try {
      /* write the basic data*/
       if(null != getBasicSearch())
       {
         writer.write("<"+ATTR_BASIC_SEARCH +">");
         writer.write(Utility.escapeXML(getBasicSearch()));
         writer.write("</"+ATTR_BASIC_SEARCH+">");
         }
         
      }
      catch(Exception e)
      {
        // Any failure, including an IOException from the writer, is logged with the concrete class
        // name.
        String classAttr =  new SimpleStringBuffer(" class=\"").append(this.getClass().getName()).append("\"").toString();
        LogManager.severe(Utility.concatenateStrings("Unable to write "+ classAttr+" thisDataSourceDefinition from po." +
                                                   " Exception is : ", e.toString() ));
        // Callers always see a ReformletException keyed "FailedToSavePortlet", never the raw
        // cause.
        throw new ReformletException(e, "FailedToSavePortlet");
      }
  }     

  /**
   * Does nothing here; subclasses may override it to prepare before running.
   */
  protected void prepareRunTime(ReformletPersonalizationObject po,
                                Map requestParams, 
																PortletRenderRequest rndReq)
  {
     
  }
}
